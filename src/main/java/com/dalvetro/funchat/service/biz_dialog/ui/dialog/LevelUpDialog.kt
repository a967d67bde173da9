/*
 * Plays a full-screen level-up SVGA animation with the new level name drawn into it. build takes
 * its context only from FlutterBoost's current activity and returns null when none exists.
 * initView stretches the window, wires the close button and starts decoding an asset that depends
 * on whether the account is an anchor. When decoding completes while the dialog is still showing,
 * a dynamic entity draws levelName in an account-dependent colour and the animation starts.
 * dismiss releases the entity and drawable and clears both fields.
 */
package com.dalvetro.funchat.service.biz_dialog.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import androidx.appcompat.widget.AppCompatImageView
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.funchat.base.service.biz_dialog.model.BizDialogWrapper
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.R
import com.dalvetro.funchat.service.biz_dialog.constants.BizDialogPriority
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class LevelUpDialog(
    context: Context,
    className: String,
    private val levelName: String
) : BizDialog(context, className) {

    companion object {

        fun build(
            levelName: String
        ): BizDialogWrapper? {

            // Always uses FlutterBoost.instance().currentActivity() as the context, since the caller passes none;
            // with no activity in front there is no dialog.
            val contexts = FlutterBoost.instance().currentActivity() ?: return null

            return BizDialogWrapper(
                0,
                priority = BizDialogPriority.LEVEL_UP.value,
                window = LevelUpDialog(contexts, contexts.javaClass.name, levelName)
            )
        }

    }

    /**
     * Both stay null until decoding completes, and dismiss resets them to null.
     */
    private var svgaEntity: SVGADynamicEntity? = null
    private var svgaDrawable: SVGADrawable? = null


    override fun initView() {
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window?.setLayout(-1, -1)

        rootView.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismissBizDialog()
        }

        loadSvga()
    }

    /**
     * A null account counts as non-anchor, matching the file choice in getSvgaFileName.
     */
    private fun getTextColor(): Int {
        return Color.parseColor(
            if (Services.account.account?.isAnchor() == true) {
                "#FFA159FB" // 主播：紫色
            } else {
                "#FFEEAA2B" // 普通用户：金色
            }
        )
    }

    /**
     * A bold, centred paint with textSize 60 in pixels.
     */
    private fun createTextPaint() = TextPaint().apply {
        color = getTextColor()
        textSize = 60f
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }

    /**
     * levelName replaces the layer keyed "variabledown" in the SVGA file, drawn with the paint
     * above.
     */
    fun createSVGADynamicEntity(): SVGADynamicEntity = SVGADynamicEntity().apply {
        setDynamicText(getLevelName(), createTextPaint(), "variabledown")
    }

    private fun loadSvga() {

        // The try only covers exceptions thrown synchronously by decodeFromAssets; parse failures
        // reported through onError leave the dialog without an animation.
        val parser = SVGAParser(context)

        try {

            parser.decodeFromAssets(
                getSvgaFileName(),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // Decoding finishes asynchronously, so without this check a late result
                        // would recreate fields that dismiss has already cleared.
                        if (!isShowing) {
                            return  // 如果弹窗已不再显示，直接返回
                        }

                        svgaEntity = createSVGADynamicEntity()
                        // svgaEntity was assigned on the line above, so the non-null assertion
                        // holds here.
                        svgaDrawable = SVGADrawable(videoItem, svgaEntity!!)
                        rootView.findViewById<SVGAImageView>(R.id.ivSvga).apply {
                            setImageDrawable(svgaDrawable)
                            startAnimation()
                        }
                    }

                    override fun onError() {}
                })

        } catch (e: Exception) {
            DCLog.e("LevelUpDialog", "createSVGAPopBox error:$e")
        }
    }

    private fun getSvgaFileName(): String {
        return if (Services.account.account?.isAnchor() == true) {
            "anchor_level_up.svga"
        } else {
            "level_up.svga"
        }
    }


    override fun layoutId(): Int {
        return R.layout.dialog_level
    }

    /**
     * After the window is dismissed, the dynamic text is cleared and the drawable is released, and
     * both fields are nulled.
     */
    override fun dismiss() {
        super.dismiss()

        svgaEntity?.let {
            it.clearDynamicObjects()
        }

        svgaDrawable?.let {
            it.clear()
        }

        svgaDrawable = null
        svgaEntity = null

    }


    private fun getLevelName(): String {
        return levelName
    }

    /**
     * Routes a click to dismissBizDialog, the same path the ivClose button takes.
     */
    inner class ProxyClick {
        fun onClickDismiss() {
            dismissBizDialog()
        }
    }
}
