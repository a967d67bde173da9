package com.dalvetro.funchat.service.chat.beauty_cam

import com.dalvetro.funchat.base.service.chat.models.VideoWindow
import com.dalvetro.funchat.base.service.chat.modules.zego.IChatZegoRecordListener
import com.dalvetro.funchat.base.service.chat.modules.zego.RecordState
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.service.chat.beauty_cam.constants.BeautyCamFormat
import com.dalvetro.funchat.service.chat.beauty_cam.models.BeautyCamOutput
import com.dalvetro.funchat.service.chat.beauty_cam.models.BeautyCamRecordResult
import com.dalvetro.funchat.utils.extension.MB

/**
 * 用于定义聊天过程的轻美颜以及录制接口
 */
interface IBeautyCam : IChatZegoRecordListener {

    /**
     * 当前录制的上限时间，单位毫秒
     */
    var limitedTime: Int

    /**
     * 当前录制的上限字节大小
     */
    var limitedSize: Long

    /**
     * Reset by startRecordImpl, updated by each progress and state callback, and returned by
     * stopRecordImpl and onRecordStoppedWithOutput.
     */
    var pendingOutput: BeautyCamOutput

    /**
     * 录制的文件路径。方法 buildFilePathWith 默认使用该路径作为前缀
     */
    val outputFilePath: String

    /**
     * 录制录像的最长时间，单位毫秒
     * @param duration 当前已经录制的时间
     */
    fun onReachTimeLimitation(duration: Long) {}

    /**
     * 录制录像的最大大小，单位字节
     * @param fileSize 当前已经录制的大小
     */
    fun onReachFileSizeLimitation(fileSize: Long) {}

    /**
     * 返回当前的录制时间，单位毫秒
     * @param duration 当前已经录制的时间
     */
    fun onRecordDurationUpdate(duration: Long) {}

    /**
     * 返回当前的录制状态
     *
     * @param state 从Chat进程返回的录制状态
     * @see RecordState 可能取的值
     */
    fun onRecordStateUpdate(state: RecordState) {}

    /**
     * 录制结束
     * @param output 最终输出
     */
    fun onRecordStoppedWithOutput(output: BeautyCamOutput) {}

    //<editor-fold  desc="Public API">

    /**
     * 检查输入的配置是否符合逻辑
     * @param limitTime 限制录像时间 (毫秒)
     * @param limitSize 限制录像文件的大小(字节)
     */
    fun checkRecordConfig(limitTime: Int = 60 * 1000, limitSize: Long = 10.MB): BeautyCamRecordResult {
        // Checks run in this order and the first failure is returned, so an empty path is reported
        // even when the limits are also invalid.
        if (outputFilePath.isEmpty()) return BeautyCamRecordResult.INVALID_OUTPUT_PATH
        if (limitTime <= 0) return BeautyCamRecordResult.INVALID_DURATION
        if (limitSize <= 0) return BeautyCamRecordResult.INVALID_SIZE
        return BeautyCamRecordResult.OK
    }

    /**
     * 创建预览，准备开始录制
     * @return 当前本地预览的窗口
     */
    fun startPreview(): VideoWindow? {
        return startPreviewImpl()
    }

    /**
     * 结束预览
     */
    fun stopPreview() {
        stopPreviewImpl()
    }

    /**
     * 切换前后置摄像头
     */
    fun switchCameraFace() {
        Services.chat.switchCameraFace(!Services.chat.isUsingFrontCamera())
    }

    /**
     * 定制文件保存路径+前缀
     */
    fun buildFilePathWith(fileName: String?, format: BeautyCamFormat): String {
        // Trailing slash is dropped so the join below yields a single separator, e.g. "/rec/ "
        // becomes "/rec".
        val trimPath = outputFilePath.trim().removeSuffix("/")
        // A null name falls back to the current epoch millis, e.g. "1700000000000.mp4".
        val trimName = (fileName?.trim() ?: System.currentTimeMillis().toString()).let {
            // Any known suffix found anywhere in the name keeps it as is. So "clip.flv" stays .flv
            // even when format is MP4, while "clip" becomes "clip.mp4".
            if (it.contains(BeautyCamFormat.FLV.suffix) ||
                it.contains(BeautyCamFormat.AAC.suffix) ||
                it.contains(BeautyCamFormat.MP4.suffix)
            ) {
                return@let it
            }
            // Here we follow format type to avoid filename's error extension suffix
            it + format.suffix
        }
        return "$trimPath/$trimName"
    }

    /**
     * 开始录制指定的文件名
     * @param fileName 自定义的文件名，前缀以及后缀类型会根据format以及 buildFilePathWith 函数构建
     * @param format 录制文件保存的格式
     * @see BeautyCamFormat 查看支持的格式有哪些
     * @return 录制结果
     */
    fun startRecord(
        fileName: String? = null,
        format: BeautyCamFormat = BeautyCamFormat.MP4
    ): BeautyCamRecordResult {
        // Limits come from the limitedTime and limitedSize properties, not the startRecordImpl
        // defaults. The default format here is MP4, while startRecordImpl defaults to FLV.
        return startRecordImpl(
            fileName, format, limitTime = limitedTime, limitSize = limitedSize
        )
    }

    /**
     * 结束录制视频
     */
    fun stopRecord(): BeautyCamOutput {
        return stopRecordImpl()
    }

    //</editor-fold>

    //<editor-fold desc="Internal API">

    /**
     * 实际运行开始预览的函数
     */
    fun startPreviewImpl(): VideoWindow? {
        return Services.chat.startLocalPreview()
    }

    /**
     * 结束预览的实现
     */
    fun stopPreviewImpl() {
        Services.chat.stopLocalPreview()
    }

    /**
     * 内部运行的录制逻辑
     * @param fileName 自定义的文件名，前缀以及后缀类型会根据format以及 buildFilePathWith 函数构建
     * @param format 生成的文件格式
     * @param limitTime 最长允许录制的时间，单位毫秒
     * @param limitSize 允许录制文件的最大大小，单位字节
     * @return 录制结果
     * @see BeautyCamFormat 查看支持的格式有哪些
     */
    fun startRecordImpl(
        fileName: String? = null,
        format: BeautyCamFormat = BeautyCamFormat.FLV,
        limitTime: Int = 60 * 1000,
        limitSize: Long = 10.MB
    ): BeautyCamRecordResult {
        val checkResult = checkRecordConfig(limitTime, limitSize)
        // Compared by code, so any non-OK result stops before the listener is set or recording
        // starts.
        if (checkResult.code != BeautyCamRecordResult.OK.code) {
            return checkResult
        }
        // Get the trimmed path
        val formatPath: String = buildFilePathWith(fileName, format)
        // The listener is registered before starting so that progress and state callbacks reach
        // this instance.
        Services.chat.setRecordListener(this)
        Services.chat.startRecordWith(formatPath)
        pendingOutput = BeautyCamOutput(
            filePath = formatPath,
            format = format,
            fileSize = 0L,
            duration = 0L,
            code = 0
        )
        return BeautyCamRecordResult.OK
    }

    /**
     * Returns the output as known now; the final size and code arrive later through callbacks and
     * onRecordStoppedWithOutput.
     */
    fun stopRecordImpl(): BeautyCamOutput {
        Services.chat.stopRecord()
        return pendingOutput
    }
    //</editor-fold>

    //<editor-fold desc="Handle events callback">

    override fun onRecordProgressUpdate(duration: Long, fileSize: Long) {
        pendingOutput = pendingOutput.update(fileSize = fileSize, duration = duration)
        // Time is checked before size, so when both limits are passed only onReachTimeLimitation
        // fires. No duration update is sent for that tick.
        if (duration >= limitedTime) {
            onReachTimeLimitation(duration)
            stopRecordImpl()
            return
        } else if (fileSize >= limitedSize) {
            onReachFileSizeLimitation(fileSize)
            stopRecordImpl()
            return
        }
        // Otherwise, notify the out progress update
        onRecordDurationUpdate(duration)
    }

    /**
     * Every state updates the code, but only SUCCESS detaches the listener and delivers the final
     * output.
     */
    override fun onRecordStateUpdate(state: RecordState, code: Int) {
        pendingOutput = pendingOutput.update(code = code)
        onRecordStateUpdate(state)
        if (state == RecordState.SUCCESS) {
            Services.chat.setRecordListener(null) // Remove current listener then send result for this session
            onRecordStoppedWithOutput(pendingOutput)
        }
    }
    //</editor-fold>
}
