/*
 * Supplies a shared video chat base fragment with concrete views from this screen's data-binding
 * layout, several of them reached through the nested toolbar and video window bindings. The base
 * class runs the call flow and calls the overridden hooks here. These hooks style panels with
 * rounded GradientDrawables, fill the toolbar price and balance text from chatService, place the
 * publishing stream view in the small window, toggle the opaque overlays and draw the countdown. A
 * reward-text observer shows or hides the reward panel. ProxyClick is set as the binding's click
 * handler so that layout events reach the fragment's handlers.
 */
package com.dalvetro.funchat.client.chat.fragment.anchor

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.client.chat.callback.ChatToolbarClickListener
import com.dalvetro.funchat.client.chat.fragment.base.BaseVideoChatFragment
import com.dalvetro.funchat.databinding.FragmentAnchorVideoChatBinding
import com.dalvetro.funchat.utils.extension.parentViewRemoveAllView
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.helper.AppResHelper
import org.libpag.PAGImageView

class AnchorVideoChatFragment : BaseVideoChatFragment<FragmentAnchorVideoChatBinding>() {
    override fun layoutId(): Int = R.layout.fragment_anchor_video_chat
    /**
     * Each view property reads mDatabind on every access, so it is valid only once the binding
     * exists.
     */
    override val avatarImg: AppCompatImageView
        get() = mDatabind.avatarImg
    override val cameraSwitchImg: ImageView
        get() = mDatabind.cameraSwitchImg
    override val closeCameraTv: TextView
        get() = mDatabind.videoWindowLayout.closeCameraTv
    override val connectingTv: AppCompatTextView
        get() = mDatabind.connectingTv
    override val consumeTv: AppCompatTextView
        get() = mDatabind.toolbar.consumeTv
    override val countDownLayout: ConstraintLayout
        get() = mDatabind.countDownLayout
    override val hasFollowImg: AppCompatImageView
        get() = mDatabind.toolbar.hasFollowImg
    override val hideClickView: RelativeLayout
        get() = mDatabind.hideClickView
    override val inputEt: EditText
        get() = mDatabind.inputEt
    override val inputLayout: LinearLayout
        get() = mDatabind.inputLayout
    override val ivOpaqued: ShapeableImageView
        get() = mDatabind.ivOpaqued
    override val ivOpaquedBig: AppCompatImageView
        get() = mDatabind.ivOpaquedBig
    override val ivShowEntrance: PAGImageView
        get() = mDatabind.ivShowEntrance
    override val ivShowGuide: PAGImageView
        get() = mDatabind.ivShowGuide
    override val listView: RecyclerView
        get() = mDatabind.listView
    override val maskImg: View
        get() = mDatabind.maskImg
    override val muteImg: ImageView
        get() = mDatabind.muteImg
    override val progress: CircularProgressIndicator
        get() = mDatabind.progress
    override val progressTv: TextView
        get() = mDatabind.progressTv
    override val punishTv: TextView
        get() = mDatabind.punishTv
    override val smallAvatar: AppCompatImageView
        get() = mDatabind.toolbar.smallAvatar
    override val smallName: AppCompatTextView
        get() = mDatabind.toolbar.smallName
    override val timeLayout: View
        get() = mDatabind.toolbar.timeLayout
    override val timeTv: AppCompatTextView
        get() = mDatabind.toolbar.timeTv
    override val videoLayout: FrameLayout
        get() = mDatabind.videoLayout
    override val videoView: PlayerView
        get() = mDatabind.videoView
    /**
     * This returns the inner videoLayout FrameLayout of the included window binding, not the root
     * of that binding; initVideoWindow adds the stream view to this same container.
     */
    override val videoWindowLayout: FrameLayout
        get() = mDatabind.videoWindowLayout.videoLayout
    override val zoomImg: View
        get() = mDatabind.toolbar.zoomImg

    override fun createObserver() {
        super.createObserver()
        // TextUtils.isEmpty treats both null and "" as empty, so either value hides the reward
        // panel while still writing the text.
        chatServiceViewModel.callRewardContent.observe(this) { content ->
            mDatabind.tvRewardContent.text = content
            mDatabind.clCallReward.visibility =
                if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        }
    }

    override fun setDataBindingClick() {
        // Layout click expressions call methods on this ProxyClick instance, which forwards them
        // to the fragment.
        mDatabind.click = ProxyClick()
    }

    /**
     * Does nothing, so no session data is pushed into the binding from here.
     */
    override fun setDataBindingSession(session: ChatSession) {
    }

    override fun setDataBindingVM() {
        mDatabind.vm = mViewModel
    }

    override fun initInputView() {
        // The block runs only while an activity is attached, and inside it this is the activity,
        // used as the Context for radius and color lookups. setDCColor takes either a color
        // resource id or a hex string.
        activity?.apply {
            val grayShape = GradientDrawable()
            grayShape.setDCRadius(this, 20)
            grayShape.setDCColor(this, R.color.black_4d)
            val inputShape = GradientDrawable()
            inputShape.setDCRadius(this, 50)
            inputShape.setDCColor(this, "#FFF6F7F9")
            mDatabind.textLayout.background = grayShape
            mDatabind.inputEt.background = inputShape
        }
    }

    override fun initToolbar() {
        // super runs first so the base toolbar setup finishes before this subclass adds padding
        // and backgrounds.
        super.initToolbar()
        setStatusBarTopPadding(mDatabind.toolbar.layout)
        activity?.apply {
            val grayBlackShape = GradientDrawable()
            grayBlackShape.setDCColor(this, R.color.black_4d)
            grayBlackShape.setDCRadius(this, 16)
            val timeShape = GradientDrawable()
            timeShape.setDCColor(this, R.color.black_4d)
            timeShape.setDCRadius(this, 16)
            val rechargeShape = GradientDrawable()
            rechargeShape.setDCColor(this, R.color.primary)
            rechargeShape.setDCRadius(this, 14)
            val consumeShape = GradientDrawable()
            consumeShape.setDCColor(this, R.color.black_4d)
            consumeShape.setDCRadius(this, 14)
            mDatabind.toolbar.infoLayout.background = grayBlackShape
            mDatabind.toolbar.timeLayout.background = timeShape
            mDatabind.toolbar.consumeLayout.background = consumeShape
            mDatabind.toolbar.rechargeTv.background = rechargeShape
            // The recharge button is hidden for an anchor and shown to the other side.
            mDatabind.toolbar.rechargeTv.visibility = if (isAnchor()) View.GONE else View.VISIBLE
        }
        val consume = chatService.price
        val profit = chatService.revenueDollar
        // For example, a price of 60 gives "60/min" for a non-anchor. For an anchor the revenue
        // string is written, but the next line hides the label.
        mDatabind.toolbar.priceTv.text = if (isAnchor()) "$profit/min" else "$consume/min"
        mDatabind.toolbar.priceTv.visibility = if (isAnchor()) View.GONE else View.VISIBLE
        // An anchor sees the other user's balance, and anyone else sees gift consumption. That
        // figure is read once from chatGifts.value at init and is not refreshed by this method.
        mDatabind.toolbar.consumeTv.text =
            if (isAnchor()) AppResHelper.getStr(
                R.string.opposite_balance,
                chatService.otherUserBalance
            ) else {
                getString(R.string.gift_consumption, chatService.chatGifts.value)
            }
    }

    override fun initVideoWindow() {
        activity?.apply {
            val closeCameraShape = GradientDrawable()
            closeCameraShape.setDCRadius(this, 10)
            closeCameraShape.setDCColor(this, android.R.color.black)
            mDatabind.videoWindowLayout.closeCameraTv.background = closeCameraShape
        }
        //小窗播流
        val textureView = chatService.getPublishingStreamWindowView()
        // When no stream view is available, the small window stays empty.
        if (textureView != null) {
            // Attaching only into an empty container stops repeated calls from stacking duplicate
            // views.
            if (mDatabind.videoWindowLayout.videoLayout.childCount == 0) {
                // A View may have only one parent, and addView throws if the view is still
                // attached elsewhere. For that reason it is detached from any earlier parent
                // first.
                textureView.parentViewRemoveAllView()
                mDatabind.videoWindowLayout.videoLayout.addView(textureView, lp)
            }
        }
    }

    /**
     * The two branches differ: show reveals the big overlay and the punish message but leaves
     * ivOpaqued as it is, while hide clears all three.
     */
    override fun showAndHideVideoOpaqued(show: Boolean) {
        if (show) {
            mDatabind.ivOpaquedBig.visibility = View.VISIBLE
            mDatabind.tvPunishMsg.visibility = View.VISIBLE
        } else {
            mDatabind.ivOpaqued.visibility = View.GONE
            mDatabind.ivOpaquedBig.visibility = View.GONE
            mDatabind.tvPunishMsg.visibility = View.GONE
        }
    }

    /**
     * diff is in milliseconds, and a full progress bar stands for 60 seconds.
     */
    override fun updateCountDownData(diff: Long) {
        if (diff > 0) {
            val second = diff / 1000f
            // A layout that is INVISIBLE stays hidden across ticks. Only GONE or VISIBLE is forced
            // to VISIBLE.
            if (mDatabind.countDownLayout.visibility != View.INVISIBLE) {
                mDatabind.countDownLayout.visibility = View.VISIBLE
            }
            // For example, diff 30000 gives second 30.0 and progress (30/60)*100 = 50. diff 1500
            // gives progress 2 and the label "1". A diff above 60000 gives a value over 100.
            mDatabind.progress.progress = ((second / 60f) * 100).toInt()
            mDatabind.progressTv.text = "${second.toInt()}"
        } else {
            mDatabind.countDownLayout.visibility = View.GONE
            mDatabind.progress.progress = 0
            mDatabind.progressTv.text = "0"
            if (chatService.isAnchorPGCScene) {
                chatService.stopChat()
            }
        }
    }

    /**
     * Methods marked override come from ChatToolbarClickListener, and the others are plain public
     * functions the layout can call. Each one calls the fragment method of the same name through
     * this@AnchorVideoChatFragment, because an unqualified call would resolve to the ProxyClick
     * method itself and recurse forever.
     */
    inner class ProxyClick : ChatToolbarClickListener {
        /**
         * Avatar taps do nothing on this screen.
         */
        override fun onClickAvatar() {
        }

        override fun onClickHungUp() {
            this@AnchorVideoChatFragment.onClickHungUp()
        }

        override fun onClickReport() {
            this@AnchorVideoChatFragment.onClickReport()
        }

        override fun onClickFollow() {
            this@AnchorVideoChatFragment.onClickFollow()
        }

        fun onClickCameraChange() {
            this@AnchorVideoChatFragment.onClickCameraChange()
        }

        override fun onClickZoomOut() {
            this@AnchorVideoChatFragment.onClickZoomOut()
        }

        override fun onClickRecharge() {
            this@AnchorVideoChatFragment.onClickRecharge()
        }

        fun onClickVideoWindow() {
            this@AnchorVideoChatFragment.onClickVideoWindow()
        }

        fun hideCD() {
            this@AnchorVideoChatFragment.hideCD()
        }

        fun onClickHideInputLayout() {
            this@AnchorVideoChatFragment.onClickHideInputLayout()
        }

        fun onClickShowInputLayout() {
            this@AnchorVideoChatFragment.onClickShowInputLayout()
        }

        fun onClickSendMsg() {
            this@AnchorVideoChatFragment.onClickSendMsg()
        }

        fun onClickGift() {
            this@AnchorVideoChatFragment.onClickGift()
        }

        fun onClickMicButton() {
            this@AnchorVideoChatFragment.onClickMicButton()
        }

        fun onClickCameraSwitch() {
            this@AnchorVideoChatFragment.onClickCameraSwitch()
        }
    }
}
