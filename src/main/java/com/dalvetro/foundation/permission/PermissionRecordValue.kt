package com.dalvetro.foundation.permission

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @Desc: 权限申请记录的数据类
 *
 */
@Parcelize
data class PermissionRecordValue(val permission: String) : Parcelable
