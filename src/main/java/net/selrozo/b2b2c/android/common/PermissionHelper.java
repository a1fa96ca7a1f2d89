package net.selrozo.b2b2c.android.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Each check returns true when the permission is granted; otherwise it asks for that one
 * permission (when the context is an Activity, whose onRequestPermissionsResult gets the answer
 * under the matching code) and returns false.
 */
public class PermissionHelper {

    /**
     * Request codes that onRequestPermissionsResult gets back; keep them distinct so the answers
     * can be told apart.
     */
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    public static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 2;
    public static final int USE_CAMERA = 3;

    public static boolean checkLocationPermission(Context context) {
        return checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION, WRITE_COARSE_LOCATION_REQUEST_CODE);
    }

    public static boolean checkStoragePermission(Context context) {
        return checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
    }

    public static boolean checkCameraPermission(Context context) {
        return checkPermission(context, Manifest.permission.CAMERA, USE_CAMERA);
    }

    /**
     * Checks one permission at a time; false only means not granted yet, not that the user
     * refused.
     */
    private static boolean checkPermission(Context context, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // From a non-Activity context nothing is asked and false is returned, so no callback ever
        // comes.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        }
        return false;
    }
}
