/*
 * Shows a profile card for one user, with their avatar, nick, age and an idle status, offering a
 * chat button and a video-call button. build wraps it in a BizDialogWrapper at ideal-girl priority
 * and uses FlutterBoost's current activity when no context is given. initView loads the avatar
 * asynchronously with Coil and paints rounded GradientDrawable backgrounds in code. It then wires
 * the close, chat and video actions, and every action ends with dismissBizDialog.
 */
package com.dalvetro.funchat.service.biz_dialog.ui.dialog

import android.content.Context
import coil.Coil
import coil.request.ImageRequest
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.idlefish.flutterboost.FlutterBoost
import com.google.android.material.textview.MaterialTextView
import com.dalvetro.funchat.base.service.biz_dialog.model.BizDialogWrapper
import com.dalvetro.funchat.base.service.chat.constants.ChatType
import com.dalvetro.funchat.base.service.im.constants.IMChatType
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.service.R
import com.dalvetro.funchat.service.biz_dialog.constants.BizDialogPriority
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.view.setOnClickNoRepeat
import com.dalvetro.funchat.utils.helper.AppResHelper

class IdealGirlDialog(
    context                  : Context,
    className                : String,
    private val uid          : Long,
    private val nick         : String,
    private val avatar       : String,
    private val age          : String,
) : BizDialog(context, className ) {

    companion object {

        fun build(
            context: Context?,
            uid: Long,
            nick: String,
            avatar: String,
            age: String

        ): BizDialogWrapper {

            // With no context given, FlutterBoost.instance().currentActivity() is used, and its class name becomes className.
            val contexts = context ?: FlutterBoost.instance().currentActivity()


            return BizDialogWrapper(
                0,
                priority = BizDialogPriority.IDEAL_GIRL.value,
                window      = IdealGirlDialog(contexts, contexts.javaClass.name, uid,nick,avatar,age)
            )
        }
    }


    override fun initView() = with(rootView) {

        findViewById<ImageView>(R.id.iv_avatar).apply {

            val url = avatar

            // The avatar string is passed to Coil unchanged as the request data, and the image is
            // delivered into this ImageView once loading finishes.
            Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
                .data(url).target(this).build())

        }

        findViewById<AppCompatTextView>(R.id.tv_nick).text = nick
        findViewById<AppCompatTextView>(R.id.tv_age).text = age

        findViewById<ConstraintLayout>(R.id.layout).apply {
            background = GradientDrawable().apply {
                setDCColor(this@IdealGirlDialog.context, R.color.white_80) // 设置背景颜色为白色80%透明
                setDCRadius(this@IdealGirlDialog.context, 18) // 设置圆角半径为18
            }

        }


        // The inner card uses the same radius as the outer layout but an opaque white fill.
        findViewById<ConstraintLayout>(R.id.inner).apply {
            background = GradientDrawable().apply {
                setDCColor(this@IdealGirlDialog.context, android.R.color.white)
                setDCRadius(this@IdealGirlDialog.context,  18)
            }

        }

        // findViewById infers its type from each parameter, so these ids must be a View, a
        // MaterialTextView and a LinearLayout respectively.
        bindStatusView(
            dot = findViewById(R.id.v_status_dot),
            statusText = findViewById(R.id.tv_status),
            statusBg = findViewById(R.id.ll_status_bg)
        )


        // Close uses a plain listener, while chat and video use setOnClickNoRepeat.
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismissBizDialog()
        }


        // Opens a private IM chat with uid, then dismisses; the video action below instead sends a
        // VIDEO chat invite to the same uid.
        findViewById<View>(R.id.iv_chat).setOnClickNoRepeat{
            Services.im.openChatPage(targetId = uid, chatType = IMChatType.PRIVATE)
            dismissBizDialog()
        }

        findViewById<View>(R.id.ll_video).setOnClickNoRepeat{
            Services.chat.sendChatInvite(uid = uid, chatType = ChatType.VIDEO)
            dismissBizDialog()
        }

    }

    /**
     * The status is fixed: the pair always holds R.color.idle and the idle string, so the dot,
     * text and badge look the same for every user.
     */
    private fun bindStatusView(
        dot: View,
        statusText: MaterialTextView,
        statusBg: LinearLayout
    ) {

        val (color, statusStr) = R.color.idle to
                AppResHelper.getStr(R.string.idle)


        // The dot gets radius 5 in the idle colour, and the badge behind the text gets black_66
        // with radius 10.
        dot.background = GradientDrawable().apply {
            setDCColor(dot.context,color)
            setDCRadius(dot.context,  5)
        }


        statusText.text = statusStr


        statusBg.background = GradientDrawable().apply {
            setDCColor(statusBg.context, R.color.black_66)
            setDCRadius(statusBg.context,  10)
        }
    }


    override fun layoutId(): Int {
        return R.layout.dialog_ideal_girl
    }


}
