/*
 * Maps each channel permission type to the Android manifest permission string that has to be
 * requested for it.
 */
package com.dalvetro.pb.extension

import android.Manifest
import android.os.Build

import com.dc.pb.proto.local.PbPermission.PbChannelPermissionType

fun PbChannelPermissionType.getPermission(): String {
    // Any type not listed yields an empty string instead of a permission name.
    return when (this) {
        PbChannelPermissionType.mic -> {
            Manifest.permission.RECORD_AUDIO
        }

        PbChannelPermissionType.camera -> {
            Manifest.permission.CAMERA
        }

        PbChannelPermissionType.readExtStorage -> {
            // From API 33 onward, image reading maps to READ_MEDIA_IMAGES; older versions use
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        }

        PbChannelPermissionType.writeExtStorage -> {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        else -> ""
    }
}
