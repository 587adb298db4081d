package com.example.bluelive.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * 缺少权限
 *@param mContexts    上下文
 *@param mPermissions 权限
 *@return true 不缺少任何权限 false 缺少一个或多个权限
 */
fun lacksPermissions(mContexts: Context, mPermissions: Array<String>): Boolean {
    // Returns as soon as one permission is denied. An empty array returns true.
    for (mPermission in mPermissions) {
        if (lacksPermission(mContexts, mPermission)) {
            return false

        }
    }
    return true
}

/**
 *返回 true 缺少权限
 *@param mContexts  上下文
 *@param permission 权限
 */
fun lacksPermission(mContexts: Context, permission: String): Boolean {
    // Only PERMISSION_DENIED counts as lacking, and any other result counts as granted.
    return ContextCompat.checkSelfPermission(
        mContexts,
        permission
    ) == PackageManager.PERMISSION_DENIED
}
