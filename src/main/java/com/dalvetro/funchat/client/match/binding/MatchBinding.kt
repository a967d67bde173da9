/*
 * Data-binding adapters that load animations from app assets into views. The SVGA adapter picks
 * its asset by Env.isAnchor and decodes it asynchronously. Each of the three PAG adapters points
 * the view at a fixed asset, applies the bound repeat count and starts playback at once.
 */
package com.dalvetro.funchat.client.match.binding

import androidx.databinding.BindingAdapter
import com.dalvetro.Env
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import org.libpag.PAGView
import java.net.MalformedURLException

object MatchBinding {

    @BindingAdapter("playMatchingSvga")
    @JvmStatic
    fun playMatchingSvga(svgaImageView: SVGAImageView, autoPlay: Boolean) {
        try {
            val parser = SVGAParser(svgaImageView.context)
            // Decoding finishes later in a callback, so the view has no video item when this
            // method returns; with autoPlay false the item is set but nothing here starts it.
            parser.decodeFromAssets(
                if (Env.isAnchor) "girl_matching.svga" else "boy_matching.svga",
                object : SVGAParser.ParseCompletion {
                    // A decode failure is ignored, which leaves the view without any animation.
                    override fun onError() {
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        svgaImageView.setVideoItem(videoItem)
                        if (autoPlay) {
                            svgaImageView.startAnimation()
                        }
                    }
                })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    @BindingAdapter("setFemaleMatchPAG")
    @JvmStatic
    fun setFemaleMatchPAG(pagView: PAGView, repeatCount: Int) {
        // Each PAG adapter sets the path, then the repeat count, then calls play, so playback
        // begins as soon as the binding runs.
        pagView.setPath("assets://female_match.pag")
        pagView.setRepeatCount(repeatCount)
        pagView.play()
    }

    @BindingAdapter("setMatchVideoButtonPAG")
    @JvmStatic
    fun setMatchVideoButtonPAG(pagView: PAGView, repeatCount: Int) {
        pagView.setPath("assets://match_video.pag")
        pagView.setRepeatCount(repeatCount)
        pagView.play()
    }

    @BindingAdapter("setRipplePAG")
    @JvmStatic
    fun setRipplePAG(pagView: PAGView, repeatCount: Int) {
        pagView.setPath("assets://ripple.pag")
        pagView.setRepeatCount(repeatCount)
        pagView.play()
    }
}
