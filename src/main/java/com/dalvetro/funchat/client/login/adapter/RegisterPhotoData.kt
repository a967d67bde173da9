package com.dalvetro.funchat.client.login.adapter

import com.luck.picture.lib.entity.LocalMedia

/**
 * 注册图片数据
 */
data class RegisterPhotoData(var data: LocalMedia? = null, var url: String? = null, var isReject: Boolean = false, var isUnderReview: Boolean = false)
