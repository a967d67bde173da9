/*
 * Callbacks from PermissionDialog, each made after the dialog has already been dismissed.
 */
package com.dalvetro.foundation.permission

interface PermissionDialogListener {

    /**
     * 关闭
     */
    fun onClickClose()

    /**
     * 权限开启
     */
    fun onClickPermissions()

    /**
     * item点击
     */
    fun onClickItem(permission: String)

}
