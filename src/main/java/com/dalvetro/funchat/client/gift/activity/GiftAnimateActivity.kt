/*
 * Shows queued gift animations over the current screen, fading in when Builder opens it and fading
 * out in finish. playGiftVideo reads the head of the Services.gift queue and starts either the
 * svga view or pagView. When playback ends or a PAG download fails, playNextOrFinish consumes the
 * head and either asks the service to decode the next gift or closes the screen. The service calls
 * back through onGiftAnimationUpdate to start playback or close, and moving to the background
 * closes the screen. All registrations are dropped in onDestroy.
 */
package com.dalvetro.funchat.client.gift.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvetro.foundation.extension.findActionStrByKey
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.foundation.mvvm_infrastructure.lifecycle.ApplicationLifecycle
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.gift.protocols.IGiftObserver
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.databinding.ActivityGiftAnimBinding
import com.opensource.svgaplayer.SVGACallback
import org.libpag.PAGFile
import org.libpag.PAGText
import org.libpag.PAGView
import java.io.File

/**
 * Plays queued gift animations one at a time, PAG or SVGA told apart as GiftService does, and
 * finishes once the queue is empty or the app leaves the foreground.
 */
class GiftAnimateActivity : BaseActivity<BaseViewModel, ActivityGiftAnimBinding>(),
    IGiftObserver, ApplicationLifecycle.Observer {

    /**
     * Set false on backgrounding; the end callbacks check it so they do not advance the queue
     * after finish has already been requested.
     */
    private var appInForeground: Boolean = true

    class Builder {
        fun build(context: Activity) {
            context.startActivity(Intent(context, GiftAnimateActivity::class.java))
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_silent)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_silent, R.anim.fade_out)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ApplicationLifecycle.instance.addObserver(this)
        playGiftVideo()
    }

    override fun onApplicationStateUpdated(foreground: Boolean) {
        appInForeground = foreground
        if (!foreground) {
            finish()
        }
    }

    private val pagViewListener = object : PAGView.PAGViewListener {
        override fun onAnimationCancel(view: PAGView) {
        }

        override fun onAnimationEnd(view: PAGView) {
            if (!appInForeground) {
                return
            }
            // Hidden here because playGiftVideo makes it visible again only when the next gift is
            // a PAG one.
            mDatabind.pagView.visibility = View.GONE
            mDatabind.pagView.clearAnimation()
            playNextOrFinish()
        }

        override fun onAnimationRepeat(view: PAGView) {
        }

        override fun onAnimationStart(view: PAGView) {
        }

        override fun onAnimationUpdate(view: PAGView) {
        }
    }

    override fun createObserver() {
        Services.gift.addObserver(this)
        mDatabind.svga.callback = object : SVGACallback {
            override fun onFinished() {
                if (!appInForeground) {
                    return
                }
                mDatabind.svga.visibility = View.GONE
                playNextOrFinish()
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
        mDatabind.pagView.addListener(pagViewListener)
    }

    /**
     * consumeGiftQueue is called for the gift that just ended. A non-null result means another
     * gift is waiting, and handlerDecodeFromURL prepares it; playback restarts only through
     * onGiftAnimationUpdate. A null result closes the screen.
     */
    private fun playNextOrFinish() {
        val nextGift = Services.gift.consumeGiftQueue()
        if (nextGift != null) {
            Services.gift.handlerDecodeFromURL()
        } else {
            finish()
        }
    }


    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun layoutId(): Int {
        return R.layout.activity_gift_anim
    }


    private fun playGiftVideo() {
        Log.d("GA", "playGiftVideo")
        // Peeks rather than consumes, so the gift stays at the head until playNextOrFinish or
        // onDestroy consumes it.
        val videoGift = Services.gift.peekGiftAnimateQueue()
        if (videoGift != null) {

            val effect = videoGift.effect

            // Effects without "pag" play in the SVGA view from the already decoded videoEntity; a
            // call while it is animating is ignored so the running gift is not restarted.
            if (!effect.contains("pag")) {
                if (!mDatabind.svga.isAnimating) {
                    mDatabind.svga.visibility = View.VISIBLE
                    mDatabind.svga.videoItem = videoGift.videoEntity
                    mDatabind.svga.startAnimation()
                }

            } else {
                mDatabind.pagView.visibility = View.VISIBLE
                Glide.with(this)
                    .download(effect)
                    .into(object : CustomViewTarget<PAGView, File>(mDatabind.pagView) {

                        override fun onResourceCleared(placeholder: Drawable?) {
                            view.stop()
                        }

                        // A failed download advances the queue like a finished animation, so the
                        // screen does not stall.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            mDatabind.pagView.visibility = View.GONE
                            mDatabind.pagView.clearAnimation()
                            playNextOrFinish()
                        }

                        override fun onResourceReady(
                            resource: File,
                            transition: Transition<in File>?
                        ) {
                            val pagFile = PAGFile.Load(resource.absolutePath)
                            // The name goes into text layer 0 only when it is present. If that
                            // throws, the exception is printed and the finally block still sets
                            // and plays the composition, just without the name.
                            try {
                                if (videoGift.name.isNotEmpty()) {
                                    val nicknameData: PAGText = pagFile.getTextData(0)
                                    nicknameData.text = videoGift.name.findActionStrByKey()
                                    pagFile.replaceText(0, nicknameData)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                view.composition = pagFile
                                view.play()
                            }
                        }
                    })

            }
        }
    }

    override fun onGiftAnimationUpdate(isPlayable: Boolean) {
        if (isPlayable) {
            playGiftVideo()
        } else {
            // Skips a second finish when the activity is already closing, for example after a
            // background switch.
            if (isFinishing || isDestroyed) {
                return
            }
            finish()
        }
    }

    override fun onDestroy() {
        // Consumes the current head even if its animation was cut short, then unregisters and
        // detaches callbacks before the base teardown.
        Services.gift.consumeGiftQueue()
        Services.gift.removeObserver(this)
        ApplicationLifecycle.instance.removeObserver(this)
        mDatabind.svga.callback = null
        mDatabind.pagView.removeListener(pagViewListener)
        super.onDestroy()
    }

}
