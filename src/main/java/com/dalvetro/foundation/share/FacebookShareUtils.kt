/*
 * Wraps Facebook share content builders: each method builds one content object from a link, photo
 * or video URI and shows it in the ShareDialog the caller supplies, which the caller owns.
 */
package com.dalvetro.foundation.share

import android.net.Uri
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.facebook.share.widget.ShareDialog

object FacebookShareUtils {

    fun shareLink(shareDialog: ShareDialog, uriString: String) {
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(uriString))
            .build()
        shareDialog.show(content)
    }

    /**
     * A null URI is passed straight to the builder.
     */
    fun sharePhoto(shareDialog: ShareDialog, photoFileUri: Uri?) {
        val photo = SharePhoto.Builder()
            .setImageUrl(photoFileUri)
            .build()
        val content = SharePhotoContent.Builder()
            .addPhoto(photo)
            .build()
        shareDialog.show(content)
    }

    /**
     * Videos take a local URL, so the URI should point to a file on the device.
     */
    fun shareVideo(shareDialog: ShareDialog, videoFileUri: Uri) {
        val video = ShareVideo.Builder()
            .setLocalUrl(videoFileUri)
            .build()
        val content = ShareVideoContent.Builder()
            .setVideo(video)
            .build()
        shareDialog.show(content)
    }

    /**
     * Photo and video go into a single media post, photo first, built the same way as in
     * sharePhoto and shareVideo.
     */
    fun shareMedia(shareDialog: ShareDialog, photoFileUri: Uri?, videoFileUri: Uri) {
        val photo = SharePhoto.Builder()
            .setImageUrl(photoFileUri)
            .build()
        val video = ShareVideo.Builder()
            .setLocalUrl(videoFileUri)
            .build()
        val content = ShareMediaContent.Builder()
            .addMedium(photo)
            .addMedium(video)
            .build()
        shareDialog.show(content)
    }
}
