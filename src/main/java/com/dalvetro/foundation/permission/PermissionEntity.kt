/*
 * Maps Android permission strings to the channel's protobuf permission types, and to display
 * entries that carry a hint and the current grant state. Only storage read, storage write, camera
 * and microphone are recognized. Both functions repeat that set, so supporting another permission
 * means extending both.
 */
package com.dalvetro.foundation.permission

import android.Manifest
import android.content.Context

import com.dc.pb.proto.local.PbPermission.PbChannelPermissionType
import com.dalvetro.foundation.R
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.hjq.permissions.XXPermissions

/**
 * @Desc: 权限对应的实体
 */
class PermissionEntity(val permission: String, val hint: String, val checked: Boolean = false) {
    companion object {

        /**
         * 权限String转换为pb
         */
        fun permissionStr2Pb(permission: String): PbChannelPermissionType {
            // Any other string, including READ_MEDIA_IMAGES, maps to none. Callers therefore turn
            // media-image reads back into READ_EXTERNAL_STORAGE before calling this.
            return when (permission) {
                Manifest.permission.READ_EXTERNAL_STORAGE -> PbChannelPermissionType.readExtStorage
                Manifest.permission.CAMERA -> PbChannelPermissionType.camera
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> PbChannelPermissionType.writeExtStorage
                Manifest.permission.RECORD_AUDIO -> PbChannelPermissionType.mic
                else -> PbChannelPermissionType.none
            }
        }
        /**
         * 权限转换为实体列表
         */
        fun permissionToEntity(context: Context?, permissions: Array<String>): List<PermissionEntity> {
            // A null context or an empty array returns an empty list at once, before any grant
            // check.
            if (permissions.isEmpty() || context == null) {
                return emptyList()
            }
            return mutableListOf<PermissionEntity>().apply {
                permissions.map {
                    when (it) {
                        // Entries keep input order, and checked holds the grant state at call time
                        // from XXPermissions.isGranted. Unrecognized permissions are skipped, so
                        // the result can be shorter than the input.
                        Manifest.permission.READ_EXTERNAL_STORAGE -> add(PermissionEntity(it, AppResHelper.getStr(R.string.read_memory_card_permissions), XXPermissions.isGranted(context, it)))
                        Manifest.permission.CAMERA -> add(PermissionEntity(it, AppResHelper.getStr(R.string.enable_camera_permissions), XXPermissions.isGranted(context, it)))
                        Manifest.permission.WRITE_EXTERNAL_STORAGE -> add(PermissionEntity(it, AppResHelper.getStr(R.string.write_memory_card_permissions), XXPermissions.isGranted(context, it)))
                        Manifest.permission.RECORD_AUDIO -> add(PermissionEntity(it, AppResHelper.getStr(R.string.enable_microphone_permissions), XXPermissions.isGranted(context, it)))
                        else -> {}
                    }
                }
            }
        }

    }
}
