/*
 * Anchor-side voice call screen built on BaseAudioChatFragment. It exposes its bound views through
 * the base class's abstract properties, wires the layout's view model and click proxy, and styles
 * the toolbar. Toolbar text and visibility branch on isAnchor(), using prices, balances and gift
 * totals from chatService. A reward banner follows chatServiceViewModel.callRewardContent.
 * updateCountDownData shows remaining time on a 60-second scale and stops the chat when time runs
 * out and chatService.isPGCScene is set.
 */
package com.dalvetro.funchat.client.chat.fragment.anchor

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.client.chat.callback.ChatToolbarClickListener
import com.dalvetro.funchat.client.chat.fragment.base.BaseAudioChatFragment
import com.dalvetro.funchat.databinding.FragmentAnchorAudioChatBinding
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * 主播语音聊天
 */
class AnchorAudioChatFragment : BaseAudioChatFragment<FragmentAnchorAudioChatBinding>() {
    /**
     * Each getter reads mDatabind on every access instead of caching the view.
     */
    override val listView: RecyclerView
        get() = mDatabind.listView
    override val bigAvatarImg: ImageView
        get() = mDatabind.bigAvatarImg
    override val avatarBgIv: ImageView
        get() = mDatabind.ivAvatarBg
    override val bigNameTv: TextView
        get() = mDatabind.bigNameTv
    override val countDownLayout: View
        get() = mDatabind.countDownLayout
    override val progress: CircularProgressIndicator
        get() = mDatabind.progress
    override val progressTv: TextView
        get() = mDatabind.progressTv
    /**
     * Toolbar views come from the included toolbar binding rather than the root layout.
     */
    override val smallAvatar: AppCompatImageView
        get() = mDatabind.toolbar.smallAvatar
    override val smallName: AppCompatTextView
        get() = mDatabind.toolbar.smallName
    override val hasFollowImg: AppCompatImageView
        get() = mDatabind.toolbar.hasFollowImg
    override val timeTv: AppCompatTextView
        get() = mDatabind.toolbar.timeTv
    override val consumeTv: AppCompatTextView
        get() = mDatabind.toolbar.consumeTv
    override val timeLayout: View
        get() = mDatabind.toolbar.timeLayout
    override val speakerImg: ImageView
        get() = mDatabind.speakerImg
    override val muteImg: ImageView
        get() = mDatabind.muteImg



    override fun layoutId(): Int = R.layout.fragment_anchor_audio_chat

    /**
     * 设置布局数据源
     */
    override fun setDataBindingVM() {
        // Hands the fragment's view model to the layout so its binding expressions can read it.
        mDatabind.setVm(mViewModel)
    }

    /**
     * 设置会话数据
     */
    override fun setDataBindingSession(session: ChatSession) {

    }

    /**
     * 设置点击事件Click
     * ProxyClick() 为当前类下的内部类
     * 直接给mDatabind设置该内部类的实例，实现相应的点击事件
     */
    override fun setDataBindingClick() {
        // Anchor 的 proxyClick只包含 挂断、送礼等
        mDatabind.click = ProxyClick()
    }

    /**
     * Set on the layout as its click target. Each handler forwards to the fragment method of the
     * same name. It also implements ChatToolbarClickListener, so toolbar taps go through this same
     * object.
     */
    inner class ProxyClick : ChatToolbarClickListener {
        fun onClickGift() {
            this@AnchorAudioChatFragment.onClickGift()
        }

        fun onClickSpeakerButton() {
            this@AnchorAudioChatFragment.onClickSpeakerButton()
        }

        fun onClickMicButton() {
            this@AnchorAudioChatFragment.onClickMicButton()
        }

        fun hideCD(){
            this@AnchorAudioChatFragment.hideCD()
        }

        override fun onClickZoomOut() {
            this@AnchorAudioChatFragment.onClickZoomOut()
        }

        override fun onClickAvatar() {

        }

        override fun onClickFollow() {
            this@AnchorAudioChatFragment.onClickFollow()
        }

        override fun onClickRecharge() {
            this@AnchorAudioChatFragment.onClickRecharge()
        }

        override fun onClickReport() {
            this@AnchorAudioChatFragment.onClickReport()
        }

        override fun onClickHungUp() {
            this@AnchorAudioChatFragment.onClickHungUp()
        }

    }

    override fun createObserver() {
        // Calling super first keeps the base class's observers registered alongside this one.
        super.createObserver()
        // Observed with the fragment as lifecycle owner. Empty or null text hides the reward
        // layout; any other text is shown in it.
        chatServiceViewModel.callRewardContent.observe(this) {
            mDatabind.tvRewardContent.text = it
            mDatabind.clCallReward.visibility =
                if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE

        }
    }

    override fun initToolbar() {

        // 设置顶部的padding
        setStatusBarTopPadding(mDatabind.toolbar.layout)

        activity?.let {

            // Each view gets its own drawable because a drawable instance tracks the bounds and
            // callback of a single view. bg0 and bg1 look alike, dark with radius 16, while
            // recharge uses the primary color with radius 14.
            val bg0 = GradientDrawable()
            bg0.setDCColor(it, R.color.black_4d)
            bg0.setDCRadius(it, 16)

            val bg1 = GradientDrawable()
            bg1.setDCColor(it, R.color.black_4d)
            bg1.setDCRadius(it, 16)

            val bg2 = GradientDrawable()
            bg2.setDCColor(it, R.color.primary)
            bg2.setDCRadius(it, 14)

            val bg3 = GradientDrawable()
            bg3.setDCColor(it, R.color.black_4d)
            bg3.setDCRadius(it, 14)

            mDatabind.toolbar.infoLayout.background = bg0
            mDatabind.toolbar.timeLayout.background = bg1
            mDatabind.toolbar.consumeLayout.background = bg3
            mDatabind.toolbar.rechargeTv.background = bg2

            // Recharge is offered only to the non-anchor side.
            mDatabind.toolbar.rechargeTv.visibility = if (!isAnchor()) View.VISIBLE else View.GONE
        }

        // 设置价格
        val price: Long = chatService.price
        val revenueDollar: Double = chatService.revenueDollar

        // Anchors get revenueDollar per minute and others get price per minute. The label is
        // visible only for non-anchors, so the anchor text is set but stays hidden.
        mDatabind.toolbar.priceTv.text =
            if (isAnchor()) "$revenueDollar/min" else String.format("$price/min")
        mDatabind.toolbar.priceTv.visibility = if (!isAnchor()) View.VISIBLE else View.GONE

        // The consume slot shows the other user's balance to an anchor and the gift consumption
        // total to everyone else.
        mDatabind.toolbar.consumeTv.text = if (isAnchor()) {
            AppResHelper.getStr(R.string.opposite_balance, chatService.otherUserBalance)
        } else {
            AppResHelper.getStr(R.string.gift_consumption, chatService.chatGifts.value)
        }
    }


    override fun initCountDownView() {
        activity?.let {
            // A translucent dark rounded box goes behind the countdown, with the
            // currency-not-enough notice as its hint text.
            val bg = GradientDrawable()
            bg.setDCColor(it, "#2E000000")
            bg.setDCRadius(it, 10)
            mDatabind.countDownLayout.background = bg
            mDatabind.countDownHintTv.text = chatService.currencyNotEnoughNoticeContent
        }
    }

    override fun updateCountDownData(mills: Long) {
        // mills is the remaining time; zero or less means the countdown has ended.
        if (mills > 0) {
            val seconds = mills / 1000F
            // A layout set to INVISIBLE stays that way; only GONE or VISIBLE is switched to
            // VISIBLE, so an explicit hide lasts across ticks.
            if (mDatabind.countDownLayout.visibility != View.INVISIBLE) {
                mDatabind.countDownLayout.visibility = View.VISIBLE
            }

            // The progress bar maps 60 seconds to 100. For example, 30000 ms gives 30.0 s, 30 / 60
            // * 100 = 50, and the label shows 30.
            mDatabind.progress.progress = (seconds / 60F * 100).toInt()
            mDatabind.progressTv.text = String.format("${seconds.toInt()}")
        } else {
            // At zero the countdown is set to GONE, which the visibility check above turns back to
            // VISIBLE on a later positive tick.
            mDatabind.countDownLayout.visibility = View.GONE
            mDatabind.progress.progress = 0
            mDatabind.progressTv.text = String.format("${0}")
            // Running out ends the chat here only in the PGC scene.
            if (chatService.isPGCScene) {
                chatService.stopChat()
            }
        }
    }


}
