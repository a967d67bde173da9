package com.dalvetro.funchat.service.chat.beauty_cam.models

import com.dalvetro.funchat.service.chat.R
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * Result codes of beauty cam recording
 */
enum class BeautyCamRecordResult(val code: Int, val message: String) {
    /**
     * Messages are resolved through AppResHelper when the enum is first initialised. OK carries an
     * empty message.
     */
    OK(0, ""),

    // Other reasons or unknown reason
    NONE(-10000, AppResHelper.getStr(R.string.unknown_error)),

    // Already recording
    BUSY_RECORD(10001, AppResHelper.getStr(R.string.recording)),

    // Chat process is busy with another chat
    BUSY_CHAT(10002, AppResHelper.getStr(R.string.on_a_call)),

    // Invalid input file size limit
    INVALID_SIZE(10100, AppResHelper.getStr(R.string.invalid_file_size)),

    // Invalid input duration
    INVALID_DURATION(10101, AppResHelper.getStr(R.string.invalid_recording_duration)),

    // Invalid output path
    INVALID_OUTPUT_PATH(10102, AppResHelper.getStr(R.string.invalid_file_output_path)),

    // Start preview failed
    START_PREVIEW_FAILED(10200, AppResHelper.getStr(R.string.failed_to_launch_local_preview))
}
