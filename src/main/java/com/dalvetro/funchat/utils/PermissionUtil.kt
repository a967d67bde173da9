/*
 * Checks runtime permissions with the application context from ApplicationWrapper.
 */
package com.dalvetro.funchat.utils

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dalvetro.library.base.ApplicationWrapper

object PermissionUtil {
    /**
     * 是否已获得全部权限
     */
    fun hasPermission(permissions: Array<String>): Boolean {
        val context = ApplicationWrapper.getContext()
        // An empty array yields true; otherwise all stops at the first permission not granted.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
