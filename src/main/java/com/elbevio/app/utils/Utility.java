/*
 * Static UI and content helpers: a progress dialog that callers show and later dismiss, a
 * file-path lookup for Uris, a blank-string check and a long toast shown on the application
 * context.
 */
package com.elbevio.app.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.elbevio.app.analytics.MyApplication;

public class Utility {

    public static ProgressDialog showProgress(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // The dialog cannot be cancelled by the user, so the caller must keep the returned dialog
        // and pass it to dismissProgress.
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    public static void dismissProgress(Context context, ProgressDialog progressDialog) {
        // A null or already hidden dialog is skipped, so repeated calls do nothing more; the
        // context argument is not used.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries its path, so no query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Other Uris are queried for the DATA column of their first row; a null cursor, no rows or
        // any exception all end in null, and try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isValidString(String value) {
        // Whitespace-only text counts as invalid: "  " fails, while " a" passes.
        return value != null && value.trim().length() > 0;
    }

    public static void showMessageL(String message) {
        // Uses the application instance as context, so it works without an activity.
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }
}
