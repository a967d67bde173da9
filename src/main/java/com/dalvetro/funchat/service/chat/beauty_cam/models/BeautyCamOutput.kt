package com.dalvetro.funchat.service.chat.beauty_cam.models

import com.dalvetro.funchat.service.chat.beauty_cam.constants.BeautyCamFormat
import com.dalvetro.funchat.utils.extension.MB

/**
 * Format of default output result
 */
data class BeautyCamOutput(
    val filePath: String,
    val format: BeautyCamFormat,
    val fileSize: Long,
    val duration: Long,
    val code: Int
) {

    /**
     * Update current code of record result
     * @param fileSize used for custom size update
     * @param duration used for custom duration update
     * @param code custom result code, used to update status of a running result
     */
    fun update(
        fileSize: Long? = null,
        duration: Long? = null,
        code: Int? = null
    ): BeautyCamOutput {
        // A null argument keeps the current value; filePath and format are always carried over
        // unchanged.
        return BeautyCamOutput(
            filePath = filePath,
            format = format,
            fileSize = fileSize ?: this.fileSize,
            duration = duration ?: this.duration,
            code = code ?: this.code
        )
    }

    companion object {
        /**
         * Placeholder with an empty path; fileSize and duration are preset to 10.MB and 60 rather
         * than zero.
         */
        fun getDefault(): BeautyCamOutput = BeautyCamOutput(
            filePath = "",
            format = BeautyCamFormat.FLV,
            fileSize = 10.MB,
            duration = 60L,
            code = 0
        )
    }
}
