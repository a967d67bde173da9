/*
 * Reports local recording progress as duration and file size, and state changes with a code.
 */
package com.dalvetro.funchat.base.service.chat.modules.zego

interface IChatZegoRecordListener {
    fun onRecordProgressUpdate(duration: Long, fileSize: Long)
    fun onRecordStateUpdate(state: RecordState, code: Int)
}
