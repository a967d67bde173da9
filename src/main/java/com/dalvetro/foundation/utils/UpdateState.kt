/*
 * Outcome of AppUpdateHelper's latest update check; it is reset to NONE whenever a new check
 * starts.
 */
package com.dalvetro.foundation.utils

enum class UpdateState {
    /**
     * 未处理
     */
    NONE,

    /**
     * 新版本
     */
    NEW_VERSION,

    /**
     * 不可更新
     */
    NO_UPDATE,

    /**
     * 已下载，可更新
     */
    DOWNLOADED
}
