// Stand-in for TedPermission's invisible screen: shows Android's permission dialog and reports the outcome.
package com.tedpark.tedpermission.rx2;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

/**
 * Requests the intent's permissions and reports the denied ones, with none of TedPermission's
 * rationale or denied-message dialogs.
 */
public class PermissionRequestActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (TedRx2Permission.pending != null) {
            TedRx2Permission.pending.onSuccess(new TedRx2Permission.TedPermissionResult(
                    TedRx2Permission.denied(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS))));
            TedRx2Permission.pending = null;
        }
        finish();
    }
}
