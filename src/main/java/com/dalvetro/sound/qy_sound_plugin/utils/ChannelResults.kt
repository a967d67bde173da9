/*
 * Builds serialized PBChannelOptResult bytes, each a status code paired with a message, for
 * returning over a channel. parseFailure and paramTypeError share code 90004, and a null method
 * prints as null in the message.
 */
package com.dalvetro.sound.qy_sound_plugin.utils

import com.dalvetro.sound.qy_sound_plugin.proto.ChannelResult

/**
 * 通道错误工具类
 */
object ChannelResults {

    /**
     * 成功回调
     */
    @get:JvmName("successResultBytes")
    private val successResult: ByteArray by lazy { createResult(200, "success") }

    /**
     * 返回解析channel的请求数据错误
     */
    fun parseFailure(method: String?): ByteArray {
        return createResult(90004, "无法解析channel的请求数据: $method")
    }

    /**
     * 返回参数类型错误
     */
    fun paramTypeError(method: String?, expected: String?): ByteArray {
        return createResult(90004, "$method: 参数类型错误，期望：$expected")
    }


    /**
     * 音频文件不存在
     */
    fun audioFileMissing(path: String): ByteArray {
        return createResult(90001, "音频文件不存在路径上$path")
    }

    /**
     * 成功回调
     */
    fun getSuccessResult(): ByteArray {
        // Returns the one lazily built array, so every caller shares the same instance and a
        // change to it would show in later results.
        return successResult
    }

    /**
     * 操作失败
     */
    fun operationFailed(message: String): ByteArray {
        // The message is prefixed, so "disk" becomes 操作失败:disk.
        return createResult(201, "操作失败:$message")
    }

    /**
     * 不能同时录制多个音频
     */
    fun recordingLimitExceeded(): ByteArray {
        return createResult(90005, "不能同时录制多个音频")
    }

    fun audioTaskNotFound(id: String): ByteArray {
        return createResult(90002, "音频任务不存在:$id")
    }

    private fun createResult(code: Int, message: String): ByteArray {
        return ChannelResult.PBChannelOptResult.newBuilder()
            .setCode(code)
            .setMessage(message)
            .build().toByteArray()
    }
}
