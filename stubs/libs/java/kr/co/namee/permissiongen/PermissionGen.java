// Stand-in for the PermissionGen library (kr.co.namee.permissiongen): runs the @PermissionSuccess
// method when the permissions are granted, else asks the system for them; the system's answer,
// handed on by the activity, runs the @PermissionSuccess or @PermissionFail method.
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;

public class PermissionGen {

    public static void needPermission(Activity activity, int requestCode, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // This requests every permission in the array again; the library asks only for the
                // ones still denied.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        run(activity, requestCode, true);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = true;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        run(activity, requestCode, granted);
    }

    private static void run(Activity activity, int requestCode, boolean granted) {
        for (Method method : activity.getClass().getDeclaredMethods()) {
            PermissionSuccess success = method.getAnnotation(PermissionSuccess.class);
            PermissionFail fail = method.getAnnotation(PermissionFail.class);
            if (granted ? success != null && success.requestCode() == requestCode
                    : fail != null && fail.requestCode() == requestCode) {
                try {
                    method.setAccessible(true);
                    method.invoke(activity);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}
