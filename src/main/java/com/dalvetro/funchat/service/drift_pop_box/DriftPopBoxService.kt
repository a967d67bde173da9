/*
 * Shows queued drift notices one at a time as an SVGA animation in a thin overlay window added to
 * an Activity's window manager. addDriftPopBoxToQueue appends a DriftModel and, when no overlay
 * view exists, posts true to popBoxStateChange so an observer can call showPopBox. showPopBox
 * attaches the overlay if needed, and createSVGAPopBox decodes the asset for the head entry, fills
 * an SVGADynamicEntity with texts and Coil-loaded images, and starts playback. When playback
 * finishes or decoding fails, onPopBoxFinished drops the head, frees the drawables, and either
 * removes the overlay or posts true again for the next entry.
 */
package com.dalvetro.funchat.service.drift_pop_box

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.base.service.drift_pop_box.DriftModel
import com.dalvetro.funchat.base.service.drift_pop_box.DriftType
import com.dalvetro.funchat.base.service.drift_pop_box.IDriftPopBoxService
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.R
import com.dalvetro.funchat.utils.extension.dp2px
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.screenHeight
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Registered as a service and as a lifecycle observer in onCreate, and unregistered in onStop; the
 * head of driftQueue is the entry being shown or about to be shown.
 */
class DriftPopBoxService : IComponent, IDriftPopBoxService, ActivityLifecycleObserver {

    /**
     * Inflated in createSVGAPopBox and reused across entries; only dismissVisitorPopBox resets it
     * to null, and whether it is null decides if adding an entry posts a show signal.
     */
    private var popBoxView: View? = null
    /**
     * Rebuilt for each entry and cleared by releaseDrawables; the Coil callbacks write into
     * dynamicDrawer through a null-safe call, so images that arrive after release are dropped.
     */
    private var popBoxDrawable: SVGADrawable? = null
    private var dynamicDrawer: SVGADynamicEntity? = null

    /**
     * Only true is ever posted here, each time a queued entry is waiting for showPopBox.
     */
    private val popBoxStateChange = UnPeekLiveData<Boolean>()

    override fun getPopBoxStateChange(): UnPeekLiveData<Boolean> = popBoxStateChange
    /**
     * Entries are appended at the back and removed only from the front, in onPopBoxFinished.
     */
    private val driftQueue = mutableListOf<DriftModel>()

    /**
     * Of the four hooks, only onFinished acts; it moves on to the next queued entry.
     */
    private var svgaCallback: SVGACallback = object : SVGACallback {
        override fun onPause() {
        }

        override fun onFinished() {
            onPopBoxFinished()
        }

        override fun onRepeat() {
        }

        override fun onStep(frame: Int, percentage: Double) {
        }

    }

    /**
     * The head is removed before the emptiness check. With one entry queued, the queue empties and
     * the overlay is removed; with two, one remains and true is posted to show it. Decode errors
     * and unknown types also come here, so a bad entry is skipped instead of blocking the queue.
     * removeFirst needs a non-empty queue.
     */
    private fun onPopBoxFinished() {
        popBoxView?.visibility = View.GONE
        driftQueue.removeFirst()
        releaseDrawables()
        if (driftQueue.isEmpty()) {
            dismissVisitorPopBox()
        } else {
            popBoxStateChange.postValue(true)
        }
    }

    /**
     * Returns a fresh, empty entity for each entry; the image loaders and drawTexts then fill it
     * by layer key.
     */
    private fun createDynamicDrawer(model: DriftModel, activity: Activity) = SVGADynamicEntity()

    @SuppressLint("InflateParams")
    private fun createSVGAPopBox(activity: Activity?) {
        activity ?: return
        var svgaView: SVGAImageView? = null
        val pendingModel = driftQueue.first()
        if (popBoxView == null) {
            popBoxView = LayoutInflater.from(activity).inflate(R.layout.layout_svga_pop_box, null).apply {
                svgaView = findViewById<SVGAImageView>(R.id.ivSvga)
                // The listener reads the queue head at click time, so it follows whichever entry
                // is playing rather than the one queued at inflation.
                svgaView?.setOnClickListener { view -> driftQueue.firstOrNull()?.let { onPopBoxClicked(it, view) } }
                svgaView?.callback = svgaCallback
            }
        }
        // Looked up again because svgaView is only assigned inside the inflation block when the
        // view is new.
        svgaView = popBoxView?.findViewById<SVGAImageView>(R.id.ivSvga)
        try {
            val svgaFileName = getSvgaFileName(pendingModel.type)
            // Types without an asset (VIP_USER_ONLINE or null) give an empty name, and their entry
            // is skipped.
            if (svgaFileName.isEmpty()) {
                onPopBoxFinished()
                return
            }
            // Decoding finishes asynchronously, and only onComplete makes the view VISIBLE again
            // after the previous entry hid it.
            SVGAParser(activity).decodeFromAssets(svgaFileName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The drawer is created and filled before SVGADrawable is built from it. Images arrive
                    // later and are added to the same drawer.
                    dynamicDrawer = createDynamicDrawer(pendingModel, activity)
                    loadAvatarImage(pendingModel, activity)
                    loadGiftImage(pendingModel, activity)
                    drawTexts(pendingModel, activity)
                    popBoxDrawable = SVGADrawable(videoItem, dynamicDrawer!!).apply {
                        svgaView?.setImageDrawable(this)
                    }
                    svgaView?.startAnimation()
                    popBoxView?.visibility = View.VISIBLE
                }

                // A failed decode skips the entry the same way a finished animation does.
                override fun onError() {
                    onPopBoxFinished()
                }

            })
        } catch (exception: Exception) {
            DCLog.e("DriftPopBoxService", "createSVGAPopBox error:$exception")
            onPopBoxFinished()
        }
    }

    /**
     * Anchors open the sender's user page. Other users are sent to recharge, with FLOAT_WINDOW
     * recorded as the gold source first.
     */
    private fun onPopBoxClicked(model: DriftModel, view: View) {
        val isAnchor =
            Services.account.account?.isAnchor() == true
        if (isAnchor) {
            Services.route.pushRoute("/user", mapOf("uid" to model.fromUid))
        } else {
            OrderSourceHelper.goldSource = GoldSource.FLOAT_WINDOW
            Services.route.pushRoute("/recharge")
        }
    }

    private fun getSvgaFileName(type: DriftType?) = when (type) {
        DriftType.GIFT_PUSH -> "gift_giving.svga"
        DriftType.BUY_VIP -> "buy_vip.svga"
        DriftType.VIP_USER_FORTUNE_LEVEL_UP -> "level_upgrade.svga"
        DriftType.RECHARGE_PUSH -> "recharge.svga"
        else -> ""
    }

    /**
     * Both nicknames are cut to 7 characters plus "...", so "Alexandrina" (11 chars) becomes
     * "Alexand...". Gift pushes ignore msg and join sender, the giving resource, receiver and the
     * gift resource; every other type appends msg to the sender name.
     */
    private fun buildPopBoxText(model: DriftModel): String {
        val nameBuilder = StringBuilder(model.fromNickName ?: "")
        val msg = model.msg ?: ""
        if (nameBuilder.length > 7) {
            nameBuilder.replace(7, nameBuilder.length, "...")
        }
        val receiverNicknameBuilder = StringBuilder(model.receiverNickname ?: "")
        if (receiverNicknameBuilder.length > 7) {
            receiverNicknameBuilder.replace(7, receiverNicknameBuilder.length, "...")
        }
        return when (model.type) {
            DriftType.BUY_VIP -> nameBuilder.toString() + msg
            DriftType.VIP_USER_FORTUNE_LEVEL_UP -> nameBuilder.toString() + msg
            DriftType.RECHARGE_PUSH -> nameBuilder.toString() + msg
            DriftType.GIFT_PUSH -> nameBuilder.toString() +
                    AppResHelper.getStr(R.string.giving) +
                    receiverNicknameBuilder.toString() +
                    AppResHelper.getStr(R.string.gift)

            DriftType.VIP_USER_ONLINE -> nameBuilder.toString() + msg
        }
    }

    /**
     * Clears the SVGA drawable and the entity's dynamic images and texts before dropping both
     * references.
     */
    private fun releaseDrawables() {
        popBoxDrawable?.clear()
        dynamicDrawer?.clearDynamicObjects()
        popBoxDrawable = null
        dynamicDrawer = null
    }

    /**
     * Only URLs starting with "http" (which includes https) are loaded. Once Coil delivers the
     * image, its bitmap replaces the SVGA image layer keyed QFtouxiang, possibly after playback
     * has begun.
     */
    private fun loadAvatarImage(model: DriftModel, activity: Activity) {
        val url = model.avatar ?: ""
        if (url.isNotEmpty() && url.startsWith("http")) {
            val options = ImageRequest.Builder(activity)
                .data(url)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                    }

                    override fun onError(error: Drawable?) {
                    }

                    override fun onSuccess(result: Drawable) {
                        dynamicDrawer?.setDynamicImage((result as BitmapDrawable).bitmap, "QFtouxiang")
                    }
                })
                .build()
            Coil.imageLoader(activity).enqueue(options)
        }
    }

    /**
     * Works like the avatar loader but runs only for GIFT_PUSH, and fills the liwu layer.
     */
    private fun loadGiftImage(model: DriftModel, activity: Activity) {
        val url = model.giftImg ?: ""
        if (model.type == DriftType.GIFT_PUSH && url.isNotEmpty() && url.startsWith("http")) {
            val options = ImageRequest.Builder(activity)
                .data(url)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                    }

                    override fun onError(error: Drawable?) {
                    }

                    override fun onSuccess(result: Drawable) {
                        dynamicDrawer?.setDynamicImage((result as BitmapDrawable).bitmap, "liwu")
                    }
                })
                .build()
            Coil.imageLoader(activity).enqueue(options)
        }
    }

    /**
     * Fills the text layer for every type; gift pushes also get the count, so giftNum 3 gives "x3"
     * in the shuliang layer. The text is white, centered and 30 px.
     */
    private fun drawTexts(model: DriftModel, activity: Activity) {
        val popText = buildPopBoxText(model)
        val popNumber = model.giftNum.toString()
        val textPaint = TextPaint().apply {
            color = ContextCompat.getColor(activity, android.R.color.white)
            textSize = 30F
            textAlign = Paint.Align.CENTER
        }
        dynamicDrawer?.setDynamicText(popText, textPaint, "text")
        if (model.type == DriftType.GIFT_PUSH) {
            dynamicDrawer?.setDynamicText("x$popNumber", textPaint, "shuliang")
        }
    }

    /**
     * While an overlay exists, the new entry just waits; onPopBoxFinished posts for it when its
     * turn comes.
     */
    override fun addDriftPopBoxToQueue(model: DriftModel) {
        driftQueue.add(model)
        if (popBoxView == null) {
            popBoxStateChange.postValue(true)
        }
    }

    /**
     * An attached overlay only gets its content replaced. Otherwise the view is inflated, or
     * reused if it is detached, and added as a new window.
     */
    override fun showPopBox(activity: Activity?) {
        activity ?: return
        if (popBoxView != null && popBoxView!!.isAttachedToWindow) {
            createSVGAPopBox(activity)
        } else {
            if (activity.isFinishing || activity.isDestroyed) {
                dismissVisitorPopBox()
                return
            }
            // Must run before addView, because it is what inflates popBoxView the first time.
            createSVGAPopBox(activity)
            val layoutParams = WindowManager.LayoutParams().apply {
                // Touches outside the 35dp strip reach the windows behind it, and the strip never
                // takes input focus.
                flags =
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                format = PixelFormat.TRANSLUCENT
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = activity.dp2px(35)
                gravity = Gravity.START
                // Gravity has no vertical part, so y offsets from the vertical center. With a 2000
                // px screen and 85.dp=255, y=-745 places the box near the top.
                y = -(activity.screenHeight / 2) + 85.dp
            }
            popBoxView?.run {
                try {
                    // A failed add is only logged; popBoxView stays set, so later additions will
                    // not post a show signal until dismissVisitorPopBox clears it.
                    activity.windowManager.addView(this, layoutParams)
                } catch (e: Exception) {
                    DCLog.e("DriftPopBoxService", "飘屏报错:$e")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Removes the overlay only while its Activity is alive and the view is attached. popBoxView is
     * cleared on every path, so the next entry inflates a fresh view.
     */
    override fun dismissVisitorPopBox() {
        popBoxView?.apply {
            val activity = if (context is Activity) context as Activity else {
                popBoxView = null
                return
            }
            if (activity.isFinishing || activity.isDestroyed || !isAttachedToWindow) {
                popBoxView = null
                return
            }
            activity.windowManager.removeView(this)
            popBoxView = null
        }
    }

    /**
     * Only the destruction of an activity whose simple class name is MainActivity tears down the
     * overlay.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity.javaClass.simpleName == "MainActivity") {
            dismissVisitorPopBox()
        }
    }

    /**
     * Registers under IDriftPopBoxService and starts receiving activity lifecycle callbacks;
     * onStop undoes both.
     */
    override fun onCreate() {
        ServiceController.addService(IDriftPopBoxService::class.java, this)
        ActivityPoolManager.addObserver(this)
    }

    override fun onStop() {
        ServiceController.removeService(IDriftPopBoxService::class.java)
        ActivityPoolManager.removeObserver(this)
    }
}
