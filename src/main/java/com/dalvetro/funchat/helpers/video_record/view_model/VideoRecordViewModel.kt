/*
 * Extracts a frame from near the start of a video on a background thread pool and publishes it
 * through LiveData. getVideoThumb hands the work to the cached executor. createVideoThumbnail
 * chooses how to open the source from the shape of the string and returns null on any failure.
 * Only non-null bitmaps are posted to thumbData.
 */
package com.dalvetro.funchat.helpers.video_record.view_model

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import java.util.concurrent.Executors

/**
 * 视频录制VM
 */
class VideoRecordViewModel : BaseViewModel() {
    //上传成功/上传失败
    val uploadLivedata = MutableLiveData<Boolean>()
    //视频封面
    val thumbData = MutableLiveData<Bitmap?>()

    /**
     * The cached pool creates threads on demand and reuses idle ones, so several calls can run at
     * once and their results may post in any order.
     */
    private val executor = Executors.newCachedThreadPool()

    /**
     * 生成视频第一帧缩略图
     */
    private fun createVideoThumbnail(video: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            if (video.startsWith("/")) {
                retriever.setDataSource(video)
            } else if (video.startsWith("file://")) {
                retriever.setDataSource(video.substring(7))
            } else {
                retriever.setDataSource(video,  HashMap<String, String>())
            }
            // getFrameAtTime takes microseconds, so 1000 asks for a frame 1 ms into the video.
            bitmap = retriever.getFrameAtTime(1000)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        } finally {
            // Release runs whether or not reading succeeded, and a failure while releasing is
            // swallowed so the bitmap is still returned.
            try {
                retriever.release()
            } catch (ex: RuntimeException) {
                // Ignore failures while cleaning up.
                ex.printStackTrace()
            }
        }
        return bitmap
    }

    fun getVideoThumb(video: String) {
        executor.execute {
            // A null thumbnail posts nothing, so observers keep whatever value they had before.
            createVideoThumbnail(video).let { bitmap ->
                bitmap?.let {
                    thumbData.postValue(bitmap)
                }
            }
        }

    }
}
