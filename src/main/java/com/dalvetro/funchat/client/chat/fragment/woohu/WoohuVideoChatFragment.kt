/*
 * A video-chat screen that fills in the base chat fragment's view slots from its data-binding
 * layout and styles that layout with rounded GradientDrawables. It drives a circular countdown
 * ring and shows a blur overlay whose button opens a gold recharge dialog. Most overrides just
 * return a view from mDatabind. The rest style the toolbar, the input bar and the small
 * self-preview window. The inner ProxyClick is bound as the layout's click variable and forwards
 * each event to the matching fragment method.
 */
package com.dalvetro.funchat.client.chat.fragment.woohu

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.client.chat.callback.ChatToolbarClickListener
import com.dalvetro.funchat.client.chat.fragment.base.BaseVideoChatFragment
import com.dalvetro.funchat.databinding.FragmentWoohuVideoChatBinding
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.parentViewRemoveAllView
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.dalvetro.funchat.utils.helper.AppResHelper

import org.libpag.PAGImageView

/**
 * @description: 嗯嗚风格的聊天页面
 */
class WoohuVideoChatFragment : BaseVideoChatFragment<FragmentWoohuVideoChatBinding>() {

    override fun layoutId(): Int = R.layout.fragment_woohu_video_chat

    /**
     * Takes the remaining time in milliseconds and shows whole seconds plus a ring sized as a
     * share of 60 seconds. For example, 45000 gives 45.0, so progress is 75 and the text is "45".
     * 999 gives 0.999, so progress is 1 and the text is "0". The free label is only ever shown
     * here, when either free PGC flag on the current session is true; it is never hidden by this
     * method.
     */
    override fun updateCountDownData(time: Long) {
        if (chatServiceViewModel.initChatSessionLD.value?.isFreePGCScene == true) {
            mDatabind.tvFree.visibility = VISIBLE
        } else if (chatServiceViewModel.initChatSessionLD.value?.isFreePGCMatchScene == true) {
            mDatabind.tvFree.visibility = VISIBLE
        }

        if (time > 0) {
            val countDownTime = (time / 1000f)
            // An INVISIBLE layout stays invisible. Any other state, including GONE, is switched
            // back to VISIBLE while time remains.
            if (mDatabind.countDownLayout.visibility != View.INVISIBLE) {
                mDatabind.countDownLayout.visibility = VISIBLE
            }
            // progress is the share of a 60 second countdown
            mDatabind.progress.progress = (countDownTime / 60f * 100).toInt()
            mDatabind.progressTv.text = countDownTime.toInt().toString()
        } else {
            // At zero or below, the ring and text are reset. The chat is ended only in a PGC
            // scene; other scenes keep running after the countdown runs out.
            mDatabind.countDownLayout.visibility = GONE
            mDatabind.progress.progress = 0
            mDatabind.progressTv.text = "0"
            if (chatService.isPGCScene) {
                chatService.stopChat()
            }
        }
    }

    /**
     * Each of these getters reads mDatabind again on every access rather than caching the view.
     */
    override val videoLayout: FrameLayout get() = mDatabind.videoLayout

    /**
     * This is the small self-preview window's own video container, separate from the full-screen
     * videoLayout above.
     */
    override val videoWindowLayout: FrameLayout get() = mDatabind.videoWindowLayout.videoLayout

    override val maskImg: View get() = mDatabind.maskImg

    override val zoomImg: View get() = mDatabind.toolbar.zoomImg

    override val hasFollowImg: AppCompatImageView get() = mDatabind.toolbar.hasFollowImg

    override val avatarImg: AppCompatImageView get() = mDatabind.avatarImg

    override val muteImg: ImageView get() = mDatabind.muteImg

    override val punishTv: TextView get() = mDatabind.punishTv

    /**
     * This lives inside the small preview window, not the main layout.
     */
    override val closeCameraTv: TextView get() = mDatabind.videoWindowLayout.closeCameraTv

    override val cameraSwitchImg: ImageView get() = mDatabind.cameraSwitchImg

    override val hideClickView: RelativeLayout get() = mDatabind.hideClickView

    override val timeTv: AppCompatTextView get() = mDatabind.toolbar.timeTv

    override val consumeTv: AppCompatTextView get() = mDatabind.toolbar.consumeTv

    override val timeLayout: View get() = mDatabind.toolbar.timeLayout

    override val videoView: PlayerView get() = mDatabind.videoView

    override val ivOpaqued: ShapeableImageView get() = mDatabind.ivOpaqued

    override val ivOpaquedBig: AppCompatImageView get() = mDatabind.ivOpaquedBig

    override val ivShowEntrance: PAGImageView get() = mDatabind.ivShowEntrance

    override val ivShowGuide: PAGImageView get() = mDatabind.ivShowGuide

    override val progress: CircularProgressIndicator get() = mDatabind.progress

    override val progressTv: TextView get() = mDatabind.progressTv

    override val countDownLayout: ConstraintLayout get() = mDatabind.countDownLayout

    override val inputEt: EditText get() = mDatabind.inputEt

    override val connectingTv: AppCompatTextView get() = mDatabind.connectingTv

    override val listView: RecyclerView get() = mDatabind.listView

    override val smallAvatar: AppCompatImageView get() = mDatabind.toolbar.smallAvatar

    override val smallName: AppCompatTextView get() = mDatabind.toolbar.smallName

    override val inputLayout: LinearLayout get() = mDatabind.inputLayout

    override fun setDataBindingClick() {
        mDatabind.click = ProxyClick()
    }

    override fun setDataBindingVM() {
        mDatabind.vm = mViewModel
    }

    /**
     * Does nothing, so this layout binds no session data.
     */
    override fun setDataBindingSession(session: ChatSession) {

    }

    /**
     * Gives the close-camera label a black background with a 10 radius, but only while an activity
     * is attached. If the service has a local publishing view, the mask is hidden each time. The
     * view is moved into the small window only when that window is still empty. It is first
     * detached from its old parent, since an Android View can have only one parent.
     */
    override fun initVideoWindow() {
        activity?.run {
            val radius = GradientDrawable().apply {
                setDCColor(this@run, android.R.color.black)
                setDCRadius(this@run, 10)
            }
            mDatabind.videoWindowLayout.closeCameraTv.background = radius
        }
        chatService.getPublishingStreamWindowView()?.let {
            hideMask()
            if (mDatabind.videoWindowLayout.videoLayout.childCount == 0) {
                it.parentViewRemoveAllView()
                mDatabind.videoWindowLayout.videoLayout.addView(it, lp)
            }
        }
    }

    /**
     * Runs the base toolbar setup first, then pads the toolbar below the status bar. Backgrounds
     * are set only while an activity is attached.
     */
    override fun initToolbar() {
        super.initToolbar()
        mDatabind.toolbar.layout.run {
            setStatusBarTopPadding(this)
        }
        activity?.let {
            val infoLayout = GradientDrawable().apply {
                setDCColor(it, R.color.black_4d)
                setDCRadius(it, 10)
            }
            val timeLayout = GradientDrawable().apply {
                setDCColor(it, R.color.black_4d)
                setDCRadius(it, 10)
            }
            val consumeBg = GradientDrawable().apply {
                setDCColor(it, R.color.primary)
                setAroundRadius(it, 0, 10, 10, 0)
            }
            val rechargeBg = GradientDrawable().apply {
                setDCColor(it, R.color.black_4d)
                setAroundRadius(it, 10, 0, 0, 10)
            }
            mDatabind.toolbar.infoLayout.background = infoLayout
            mDatabind.toolbar.timeLayout.background = timeLayout
            // The names are crossed. The dark shape with the one set of corners goes on the
            // consume layout, and the primary-colored shape with the other corners goes on the
            // recharge label. Their rounded corners are complementary, so the two sit together as
            // one rounded bar.
            mDatabind.toolbar.consumeLayout.background = rechargeBg
            mDatabind.toolbar.rechargeTv.background = consumeBg
            mDatabind.toolbar.rechargeTv.visibility = if (isAnchor()) GONE else VISIBLE
        }


        val price = chatService.price
        val revenueDollar = chatService.revenueDollar
        // Anchors get the revenue rate and everyone else the price, but the price line is hidden
        // for anchors anyway. For anchors, the consume text shows the other user's balance. For
        // other users, it shows gift consumption from the current chatGifts value.
        mDatabind.toolbar.priceTv.text = if (isAnchor()) "$revenueDollar/min" else "$price/min"
        mDatabind.toolbar.priceTv.visibility = if (isAnchor()) GONE else VISIBLE
        mDatabind.toolbar.consumeTv.text = if (isAnchor()) {
            AppResHelper.getStr(
                R.string.opposite_balance,
                chatService.otherUserBalance
            )
        } else getString(
            R.string.gift_consumption,
            chatService.chatGifts.value
        )
    }

    /**
     * The outer input bar is dark with radius 10. The edit field gets a light fill with the larger
     * radius 17, so it reads as a rounded pill inside the bar.
     */
    override fun initInputView() {
        activity?.let {
            val inputLayoutBg = GradientDrawable().apply {
                setDCRadius(it, 10)
                setDCColor(it, R.color.black_4d)
            }
            val inputEtBg = GradientDrawable().apply {
                setDCRadius(it, 17)
                setDCColor(it, "#FFF6F7F9")
            }
            mDatabind.textLayout.background = inputLayoutBg
            mDatabind.inputEt.background = inputEtBg
        }
    }

    /**
     * Hiding clears the tips and both blur images. Showing goes through showUnlockPunishView,
     * which makes only the small blur image visible, not ivOpaquedBig.
     */
    override fun showAndHideVideoOpaqued(isShow: Boolean) {
        if (isShow) {
            showUnlockPunishView()
        } else {
            mDatabind.clPunishTips.visibility = GONE
            mDatabind.ivOpaqued.visibility = GONE
            mDatabind.ivOpaquedBig.visibility = GONE
        }
    }

    private fun showUnlockPunishView() {
        mDatabind.ivOpaqued.visibility = VISIBLE
        mDatabind.clPunishTips.visibility = VISIBLE
        mDatabind.tvPunishMsg.text = getString(R.string.remove_mosaic)

        // A radius of 100 turns the button into a pill shape at normal button heights.
        mDatabind.llCleanPunish.background = GradientDrawable().apply {
            setDCColor(requireContext(), R.color.primary)
            setDCRadius(requireContext(), 100)
        }

        // A new listener replaces the old one each time the overlay is shown. The gold source is
        // set before the dialog is built, so a recharge started here is tagged as blur removal.
        // Any open recharge dialog is dismissed before the field is reassigned, which keeps the
        // old dialog from being left on screen.
        mDatabind.llCleanPunish.setOnClickListener {
            clickNoRepeat {
                OrderSourceHelper.goldSource = GoldSource.VIDEO_CHAT_REMOVE_BLUR
                dismissRechargeGoldDialog()
                rechargeGoldDialog = RechargeGoldDialog.Builder()
                    .setInitiative(true)
                    .setReconfirmCancel(true)
                    .build(mActivity)
                rechargeGoldDialog?.show()
            }
        }
    }

    /**
     * Serves as the layout's click variable. Toolbar events come through the
     * ChatToolbarClickListener overrides, and the other layout clicks come through plain
     * functions. All of them call the fragment method with the same name.
     */
    inner class ProxyClick : ChatToolbarClickListener {
        fun onClickSendMsg() = this@WoohuVideoChatFragment.onClickSendMsg()

        override fun onClickHungUp() = this@WoohuVideoChatFragment.onClickHungUp()

        fun onClickVideoWindow() = this@WoohuVideoChatFragment.onClickVideoWindow()

        override fun onClickZoomOut() = this@WoohuVideoChatFragment.onClickZoomOut()

        fun onClickCameraSwitch() = this@WoohuVideoChatFragment.onClickCameraSwitch()

        override fun onClickRecharge() = this@WoohuVideoChatFragment.onClickRecharge()

        override fun onClickFollow() = this@WoohuVideoChatFragment.onClickFollow()

        override fun onClickReport() = this@WoohuVideoChatFragment.onClickReport()

        /**
         * Avatar taps are ignored on this screen.
         */
        override fun onClickAvatar() {

        }

        fun onClickGift() = this@WoohuVideoChatFragment.onClickGift()

        fun hideCD() = this@WoohuVideoChatFragment.hideCD()

        fun onClickCameraChange() = this@WoohuVideoChatFragment.onClickCameraChange()

        fun onClickMicButton() = this@WoohuVideoChatFragment.onClickMicButton()

        fun onClickShowInputLayout() = this@WoohuVideoChatFragment.onClickShowInputLayout()

        fun onClickHideInputLayout() = this@WoohuVideoChatFragment.onClickHideInputLayout()
    }

}
