// Stand-in for the PermissionUtils library (com.github.kayvannj.permission_utils, not served by any
// registry here): only the members this app calls.
package com.github.kayvannj.permission_utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * with(host).request(permissions).onAllGranted(f).onAnyDenied(g).ask(code): when every permission
 * is already granted, f runs at once; otherwise the host asks the system, and the host's
 * onRequestPermissionsResult must hand the answer to the returned object, which runs f when all
 * were granted and g otherwise.
 */
public class PermissionUtil {

    public static PermissionRequestObject with(Activity activity) {
        return new PermissionRequestObject(activity, null);
    }

    public static PermissionRequestObject with(Fragment fragment) {
        return new PermissionRequestObject(null, fragment);
    }

    public static class PermissionRequestObject {
        private final Activity activity;
        private final Fragment fragment;
        private String[] permissions = new String[0];
        private Func grantFunc;
        private Func denyFunc;
        private int requestCode = -1;

        PermissionRequestObject(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public PermissionRequestObject request(String... permissions) {
            this.permissions = permissions == null ? new String[0] : permissions;
            return this;
        }

        public PermissionRequestObject onAllGranted(Func func) {
            this.grantFunc = func;
            return this;
        }

        public PermissionRequestObject onAnyDenied(Func func) {
            this.denyFunc = func;
            return this;
        }

        public PermissionRequestObject ask(int requestCode) {
            this.requestCode = requestCode;
            Context context = activity != null ? activity : fragment.requireContext();
            boolean allGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                if (grantFunc != null) {
                    grantFunc.call();
                }
            } else if (activity != null) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            } else {
                fragment.requestPermissions(permissions, requestCode);
            }
            return this;
        }

        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != this.requestCode) {
                return;
            }
            boolean allGranted = grantResults != null && grantResults.length > 0;
            if (grantResults != null) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            Func func = allGranted ? grantFunc : denyFunc;
            if (func != null) {
                func.call();
            }
        }
    }
}
