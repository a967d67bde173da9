/*
 * Records a short verification video through the IBeautyCam interface this activity implements,
 * and returns the chosen file path to the caller with setResult. Once camera, audio and storage
 * permissions are granted, it either shows the thumbnail of an existing video or starts the camera
 * preview. The existing video is a path passed as key_video_url or a file already recorded.
 * videoClick starts a take, and the camera reports back through onRecordDurationUpdate,
 * onReachFileSizeLimitation and onRecordStoppedWithOutput. Short takes reset the screen, and full
 * ones switch to the thumbnail with restart and upload buttons. The recording flag, rejectReason
 * and pendingOutput decide which views show and which path is returned.
 */
package com.dalvetro.funchat.helpers.video_record

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout

import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.funchat.R
import com.dalvetro.funchat.databinding.ActivityVideoRecordBinding
import com.dalvetro.funchat.helpers.video_record.view_model.VideoRecordViewModel
import com.dalvetro.funchat.service.chat.beauty_cam.IBeautyCam
import com.dalvetro.funchat.service.chat.beauty_cam.models.BeautyCamOutput
import com.dalvetro.funchat.service.chat.beauty_cam.models.BeautyCamRecordResult
import com.dalvetro.funchat.service.chat.beauty_cam.models.getResultFromCode
import com.dalvetro.funchat.utils.extension.MB
import com.dalvetro.funchat.utils.file.FileUtil
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.uikit.callback.CommonBackOnClick
import kotlin.math.roundToInt

class VideoRecordActivity : BaseActivity<VideoRecordViewModel, ActivityVideoRecordBinding>(),
    IBeautyCam {
    private var rejectReason: String? = null

    companion object {
        const val KEY_VIDEO_RECORD_RESULT = "key_video_record_result"
        /**
         * Request code for startActivityForResult; the caller reads the path from the result under
         * KEY_VIDEO_RECORD_RESULT.
         */
        const val VIDEO_RECORD = 18

        /**
         * url is an existing video to show as a thumbnail. A non-empty reject text is shown in
         * tvReject, and recording is offered again.
         */
        fun start(from: Activity, url: String?, reject: String? = null) {
            val intent = Intent(from, VideoRecordActivity::class.java)
            if (url != null) {
                intent.putExtra("key_video_url", url)
            }
            if (reject != null) {
                intent.putExtra("key_reject", reject)
            }
            from.startActivityForResult(intent, VIDEO_RECORD)
        }
    }

    override fun layoutId() =
        R.layout.activity_video_record

    override fun initData() {
        // If external storage is unavailable, the output directory becomes an empty string.
        outputFilePath = getVideoDir(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(mDatabind.toolbar.toolBarLayout)

        rejectReason = intent.getStringExtra("key_reject")
        mDatabind.pageInfo = this
        mDatabind.toolbar.title.text = getString(R.string.video_certification)
        mDatabind.toolbar.setBack(object : CommonBackOnClick {
            override fun onClickBack() {
                // Backing out mid-take stops the recorder and deletes the pending file, so the
                // partial take is not left on disk.
                if (recording) {
                    stopRecord()
                    FileUtil.delFile(pendingOutput.filePath)
                } else {
                    stopPreview()
                }
                finish()
            }
        })
        PermissionHelper.nativeCheck(
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) { granted ->
            if (!granted) {
                DCToast.fail(AppResHelper.getStr(R.string.no_permission_to_use_this_feature))
                finish()
                return@nativeCheck
            }
            // With an existing video, the screen shows its thumbnail and status views and never
            // starts the preview.
            val path = resolveVideoPath()
            if (!path.isNullOrEmpty()) {
                mViewModel.getVideoThumb(resolveVideoPath()!!)
                updateStatusViews()
                return@nativeCheck
            }
            resumePreview()
        }
    }

    override fun createObserver() {
        // true means the upload succeeded and the screen closes; false keeps it open with a
        // failure toast.
        mViewModel.uploadLivedata.observe(this) {
            DCDialog.dismiss()
            if (it){
                finish()
            }else{
                DCToast.fail(AppResHelper.getStr(R.string.video_upload_failed))
            }
        }
        mViewModel.thumbData.observe(this){ bitmap ->
            val iv = mDatabind.ivVideoRecordThumbnail
            Coil.imageLoader(iv.context)
                .enqueue(ImageRequest.Builder(iv.context).data(bitmap).target(iv).build())
        }
    }

    override fun createViewModel() = VideoRecordViewModel()

    /**
     * Both onResume and the permission callback call resumePreview. The first call, from whichever
     * comes first, only clears this flag; later calls start the preview.
     */
    private var firstResume = true
    override fun onResume() {
        super.onResume()
        resumePreview()
    }

    private fun resumePreview() {
        if (firstResume) {
            // 避免第一次进入的时候执行下面的逻辑
            firstResume = false
            return
        }
        // A visible thumbnail means a finished video is on screen, so the camera preview must not
        // replace it.
        if (mDatabind.flVideoThumbnail.visibility == View.VISIBLE) {
            // 如果flVideoThumbnail可见，即代表已经录制完成，不执行下面的逻辑
            return
        }
        // The preview view fills the container (-1 is MATCH_PARENT). A null view means the preview
        // failed and the activity closes.
        val view = startPreview()?.view
        if (view != null) {
            mDatabind.videoRecordLayout.removeAllViews()
            mDatabind.videoRecordLayout.addView(view, FrameLayout.LayoutParams(-1, -1))
        } else {
            DCToast.fail(BeautyCamRecordResult.START_PREVIEW_FAILED.message)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        if (recording) {
            stopRecord()
        } else {
            stopPreview()
        }
    }

    /**
     * 录制状态
     */
    private var recording = false
    private var recordDurationMs = 0L
    /**
     * Scale for the progress bar; it matches limitedTime of 10 * 1000 ms.
     */
    private val maxRecordSeconds = 10

    /**
     * Keeps the recording field in step with the views: the timer is shown while recording, the
     * status hint otherwise.
     */
    private fun updateRecordingViews(recording: Boolean) {
        this.recording = recording
        mDatabind.tvTime.visibility = if (recording) View.VISIBLE else View.GONE
        mDatabind.tvRecordStatus.visibility = if (recording) View.GONE else View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun videoClick() {
        // A second tap during a take does not stop it. The take runs until a limit in the
        // callbacks stops it, and the user only sees a toast.
        if (!recording) {
            // In rejected mode the thumbnail layout is still up, so restart switches back to the
            // record layout first.
            if (!rejectReason.isNullOrEmpty()) {
                restart()
            }

            val result = startRecord()
            if (result.code != BeautyCamRecordResult.OK.code) {
                DCToast.fail(getResultFromCode(result.code).message)
                return
            }
            // recording is false on this branch, so this sets it to true.
            updateRecordingViews(!recording)
            mDatabind.tvTime.text = "0s"
        } else {
            DCToast.show(getString(R.string.record_not_enough_10s))
        }
    }

    override var outputFilePath: String = ""

    /**
     * Length in ms that ends a take and that a take must reach to be kept; shorter takes are reset
     * in onRecordStoppedWithOutput.
     */
    override var limitedTime = 10 * 1000

    override var limitedSize = 30.MB

    override var pendingOutput: BeautyCamOutput = BeautyCamOutput.getDefault()

    override fun onReachFileSizeLimitation(curFileSize: Long) {
        // Stops the take once the reported size reaches 30.MB.
        if (curFileSize >= limitedSize) {
            DCToast.show(AppResHelper.getStr(R.string.video_size_has_reached_the_limit))
            stopRecord()
        }
    }

    override fun onRecordDurationUpdate(curRecordDurationMS: Long) {
        // Worked example: 4600 ms gives 4.6, which rounds to "5s". The progress is 4.6 / 10 * 100
        // = 46.
        mDatabind.tvTime.text = "${(curRecordDurationMS / 1000.toDouble()).roundToInt()}s"
        recordDurationMs = curRecordDurationMS

        val value = (recordDurationMs / 1000.toDouble()) / maxRecordSeconds
        val percent = value * 100
        mDatabind.videoRecordProgress.progress = percent.toInt()

        // At 10000 ms or more the take is stopped from here.
        if (curRecordDurationMS >= limitedTime) {
            DCToast.show(AppResHelper.getStr(R.string.recording_duration_has_reached_the_limit))
            stopRecord()
        }
    }

    private fun resetRecording() {
        // Passing 0 sets the text to "0s" and the progress to 0, and it stays below limitedTime,
        // so it does not trigger stopRecord.
        onRecordDurationUpdate(0L)
        updateRecordingViews(false)
        restart()
        // 录制时长不够时执行的回调
    }

    override fun onRecordStoppedWithOutput(output: BeautyCamOutput) {
        recordDurationMs = 0L
        // A take reported at 9500 ms is under 10000 and resets to a fresh preview. Only takes that
        // reach limitedTime go on to the result-code check.
        if (output.duration < limitedTime) {
            resetRecording()
        } else {
            if (output.code != BeautyCamRecordResult.OK.code) {
                DCToast.fail(getResultFromCode(output.code).message)
                resetRecording()
            } else {
                updateRecordingViews(false)
                mDatabind.videoRecordProgress.progress = 0
                // Clearing the reason makes updateStatusViews take the branch with the restart and
                // upload buttons.
                rejectReason = null
                updateStatusViews()
                // The thumbnail is built from the file just recorded; the preview is stopped
                // because the thumbnail now covers the screen.
                mViewModel.getVideoThumb(pendingOutput.filePath)
                stopPreview()
            }
        }
    }

    private fun updateStatusViews() {
        // A non-empty reason shows the record controls with the reason text; otherwise the restart
        // and upload buttons show. Both branches end with the thumbnail visible.
        if (!rejectReason.isNullOrEmpty()) {
            mDatabind.tvRecordStatus.text = getString(R.string.video_restart)
            mDatabind.tvReject.text = rejectReason

            mDatabind.tvRecordStatus.visibility = View.VISIBLE
            mDatabind.flVideoRecord.visibility = View.VISIBLE
            mDatabind.tvReject.visibility = View.VISIBLE
            mDatabind.videoRecordProgress.visibility = View.VISIBLE
            mDatabind.ivRecord.visibility = View.VISIBLE
            mDatabind.tvTime.visibility = View.VISIBLE

            mDatabind.btnVideoRecordRestart.visibility = View.GONE
            mDatabind.btnVideoRecordUpload.visibility = View.GONE
            mDatabind.tvVideoRecordRestart.visibility = View.GONE
            mDatabind.tvVideoRecordUpload.visibility = View.GONE

        } else {
            mDatabind.tvRecordStatus.text = getString(R.string.click_to_start_record)

            mDatabind.tvRecordStatus.visibility = View.GONE
            mDatabind.flVideoRecord.visibility = View.GONE
            mDatabind.tvReject.visibility = View.GONE
            mDatabind.videoRecordProgress.visibility = View.GONE
            mDatabind.ivRecord.visibility = View.GONE
            mDatabind.tvTime.visibility = View.GONE

            mDatabind.btnVideoRecordRestart.visibility = View.VISIBLE
            mDatabind.btnVideoRecordUpload.visibility = View.VISIBLE
            mDatabind.tvVideoRecordRestart.visibility = View.VISIBLE
            mDatabind.tvVideoRecordUpload.visibility = View.VISIBLE
        }
        mDatabind.flVideoThumbnail.visibility = View.VISIBLE
    }

    private fun resolveVideoPath(): String? {
        val path = pendingOutput.filePath
        // A path recorded in this session takes priority over the key_video_url passed in.
        return if (path.isEmpty()) intent.getStringExtra("key_video_url") else path
    }

    fun upload() {
        var filePath = pendingOutput.filePath
        if (filePath.isEmpty()) {
            filePath = resolveVideoPath() ?: ""
        }
        if (filePath.isEmpty()) {
            // With no path, the screen shows a toast and stays open instead of returning an empty
            // result.
            DCToast.fail("filePath=${filePath}")
            return
        }

        val intent = Intent()
        // The caller reads the file path under KEY_VIDEO_RECORD_RESULT.
        intent.putExtra(KEY_VIDEO_RECORD_RESULT, filePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Restores the pre-record layout and hides the thumbnail. This lets the thumbnail check in
     * resumePreview pass, so the camera preview restarts.
     */
    fun restart() {
        mDatabind.videoRecordProgress.visibility = View.VISIBLE
        mDatabind.ivRecord.visibility = View.VISIBLE
        mDatabind.tvTime.visibility = View.GONE
        mDatabind.tvRecordStatus.visibility = View.VISIBLE
        mDatabind.flVideoRecord.visibility = View.VISIBLE

        mDatabind.btnVideoRecordRestart.visibility = View.GONE
        mDatabind.btnVideoRecordUpload.visibility = View.GONE
        mDatabind.tvVideoRecordRestart.visibility = View.GONE
        mDatabind.tvVideoRecordUpload.visibility = View.GONE

        mDatabind.flVideoThumbnail.visibility = View.GONE
        resumePreview()
    }

    private fun getVideoDir(context: Context): String {
        return context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path ?: ""
    }

    fun showVideoPreview() {
        // Opens whichever video resolveVideoPath picks; nothing happens when both sources are
        // empty.
        resolveVideoPath()?.let {
            VideoPreviewActivity.start(this,it)
        }
    }
}
