/*
 * Thin wrappers over XXPermissions that request permissions with a callback, check whether they
 * are granted, list the denied ones and detect permanent denial.
 */
package com.example.bluelive.ext

import android.app.Activity
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

fun getPermissions(
    context: Context,
    permissionCallback: OnPermissionCallback,
    vararg permission: String
) {
    // The vararg array is passed on as is, so callers list each permission as a separate argument.
    XXPermissions.with(context)
        .permission(permission)
        .request(permissionCallback)
}

/**
 * True only when every listed permission is granted.
 */
fun judgePermissionsGranted(context: Context, vararg permission: String):Boolean =
    XXPermissions.isGranted(context, permission)

fun getPermissionsNoGranted(context: Context, vararg permission: String): List<String> =
    XXPermissions.getDenied(context, permission)


/**
 * Needs an Activity rather than a Context, unlike the checks above.
 */
fun judgePermissionsRefused(activity: Activity, vararg permission: String): Boolean =
    XXPermissions.isPermanentDenied(activity, permission)
