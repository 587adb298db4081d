// Stand-in for TUIChat's PermissionHelper (TUIKit is a source module that cannot be had here):
// tells whether the app holds a kind of permission (2 camera, 3 storage, 4 location, 1 microphone).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class PermissionHelper {
    public static final int PERMISSION_MICROPHONE = 1;
    public static final int PERMISSION_CAMERA = 2;
    public static final int PERMISSION_STORAGE = 3;
    public static final int PERMISSION_LOCATION = 4;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Only checks whether the permission is already held and calls back at once. It never asks the
     * user, unlike TUIChat's helper, which shows the system permission request.
     */
    public static void requestPermission(int type, PermissionCallback callback) {
        String permission;
        switch (type) {
            case PERMISSION_MICROPHONE:
                permission = Manifest.permission.RECORD_AUDIO;
                break;
            case PERMISSION_CAMERA:
                permission = Manifest.permission.CAMERA;
                break;
            case PERMISSION_STORAGE:
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            case PERMISSION_LOCATION:
                permission = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
            default:
                callback.onDenied();
                return;
        }
        if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}
