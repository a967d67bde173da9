/*
 * Maps a numeric result code back to its BeautyCamRecordResult entry, and the file annotation
 * exposes it to Java under the class name BeautyCamRecordResultKt.
 */
@file:JvmName("BeautyCamRecordResultKt")

package com.dalvetro.funchat.service.chat.beauty_cam.models

/**
 * Any code without its own branch falls through to NONE, including NONE's own -10000 and unknown
 * values such as 42.
 */
fun getResultFromCode(code: Int): BeautyCamRecordResult = when (code) {
    BeautyCamRecordResult.OK.code -> BeautyCamRecordResult.OK
    BeautyCamRecordResult.BUSY_RECORD.code -> BeautyCamRecordResult.BUSY_RECORD
    BeautyCamRecordResult.BUSY_CHAT.code -> BeautyCamRecordResult.BUSY_CHAT
    BeautyCamRecordResult.INVALID_SIZE.code -> BeautyCamRecordResult.INVALID_SIZE
    BeautyCamRecordResult.INVALID_DURATION.code -> BeautyCamRecordResult.INVALID_DURATION
    BeautyCamRecordResult.INVALID_OUTPUT_PATH.code -> BeautyCamRecordResult.INVALID_OUTPUT_PATH
    BeautyCamRecordResult.START_PREVIEW_FAILED.code -> BeautyCamRecordResult.START_PREVIEW_FAILED
    else -> BeautyCamRecordResult.NONE
}
