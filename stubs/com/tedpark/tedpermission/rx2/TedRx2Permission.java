// Stand-in for TedPermission's Rx2 entry point: checks runtime permissions and asks Android for the missing ones.
package com.tedpark.tedpermission.rx2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class TedRx2Permission {

    static SingleEmitter<TedPermissionResult> pending;

    private final Context context;
    private String[] permissions = new String[0];

    private TedRx2Permission(Context context) {
        this.context = context;
    }

    public static TedRx2Permission with(Context context) {
        return new TedRx2Permission(context);
    }

    public TedRx2Permission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Single<TedPermissionResult> request() {
        return Single.create(emitter -> {
            List<String> denied = denied(context, permissions);
            // With no permissions set, this stub reports them as granted at once, whereas
            // TedPermission throws an IllegalArgumentException asking for setPermissions().
            if (denied.isEmpty()) {
                emitter.onSuccess(new TedPermissionResult(denied));
                return;
            }
            pending = emitter;
            Intent intent = new Intent(context, PermissionRequestActivity.class)
                    .putExtra(PermissionRequestActivity.EXTRA_PERMISSIONS, denied.toArray(new String[0]));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        });
    }

    static List<String> denied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static class TedPermissionResult {
        private final List<String> deniedPermissions;

        TedPermissionResult(List<String> deniedPermissions) {
            this.deniedPermissions = deniedPermissions;
        }

        public boolean isGranted() {
            return deniedPermissions.isEmpty();
        }

        public List<String> getDeniedPermissions() {
            return deniedPermissions;
        }
    }
}
