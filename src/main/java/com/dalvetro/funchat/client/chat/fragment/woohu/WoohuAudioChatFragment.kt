/*
 * Supplies the layout, view bindings and toolbar and countdown styling for an audio chat screen
 * whose shared behavior lives in BaseAudioChatFragment. Each overridden view property reads its
 * view from the generated binding mDatabind when accessed, so it only works while that binding
 * exists. setDataBindingVM and setDataBindingClick put the view model and a ProxyClick into the
 * binding, and ProxyClick forwards each click back to the fragment. initToolbar fills the
 * toolbar's backgrounds and texts once, and updateCountDownData redraws the countdown each time it
 * receives a remaining duration.
 */
package com.dalvetro.funchat.client.chat.fragment.woohu

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.callback.ChatToolbarClickListener
import com.dalvetro.funchat.client.chat.fragment.base.BaseAudioChatFragment
import com.dalvetro.funchat.databinding.FragmentWoohuAudioChatBinding
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.helper.AppResHelper

class WoohuAudioChatFragment : BaseAudioChatFragment<FragmentWoohuAudioChatBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_woohu_audio_chat
    }

    override fun setDataBindingVM() {
        mDatabind.vm = mViewModel
    }

    /**
     * Left empty, so this layout's binding never receives the session, unlike the calling screen.
     */
    override fun setDataBindingSession(session: ChatSession) {
    }

    override fun setDataBindingClick() {
        mDatabind.click = ProxyClick()
    }

    override fun initToolbar() {
        setStatusBarTopPadding(mDatabind.toolbar.layout)
        // The drawables need the activity as context; if the fragment is detached, the backgrounds
        // are skipped but the price and consumption texts below are still set.
        activity?.let {
            val infoLayoutDrawable = GradientDrawable()
            infoLayoutDrawable.setDCColor(it, R.color.black_4d)
            infoLayoutDrawable.setDCRadius(it, 10)
            val timeDrawable = GradientDrawable()
            timeDrawable.setDCColor(it, R.color.black_4d)
            timeDrawable.setDCRadius(it, 10)
            val rechargeDrawable = GradientDrawable()
            rechargeDrawable.setDCColor(it, R.color.primary)
            // Recharge and consume each round only two corners, and their non-zero arguments sit
            // in opposite positions, so the two backgrounds mirror each other.
            rechargeDrawable.setAroundRadius(it, 0, 10, 10, 0)
            val consumeDrawable = GradientDrawable()
            consumeDrawable.setDCColor(it, R.color.black_4d)
            consumeDrawable.setAroundRadius(it, 10, 0, 0, 10)

            mDatabind.toolbar.infoLayout.background = infoLayoutDrawable
            mDatabind.toolbar.timeLayout.background = timeDrawable
            mDatabind.toolbar.consumeLayout.background = consumeDrawable
            mDatabind.toolbar.rechargeTv.background = rechargeDrawable
            // The recharge button appears only when isAnchor() is false.
            mDatabind.toolbar.rechargeTv.visibility = if (!isAnchor()) View.VISIBLE else View.GONE
        }
        // Both values are read once here, so the price text does not follow later changes unless
        // initToolbar runs again.
        val price = Services.chat.price
        val revenue = Services.chat.revenueDollar

        // An anchor gets the revenue figure and anyone else gets the price; for example, a price
        // of 60 yields "60/min".
        mDatabind.toolbar.priceTv.text = if (isAnchor()) {
            "$revenue/min"
        } else {
            "$price/min"
        }
        // priceTv stays visible only for non-anchors, so the revenue text written above is set
        // while hidden.
        mDatabind.toolbar.priceTv.visibility = if (!isAnchor()) View.VISIBLE else View.GONE
        // An anchor sees the other user's balance and anyone else sees the current snapshot of
        // chatGifts.
        mDatabind.toolbar.consumeTv.text = if (isAnchor()) {
            AppResHelper.getStr(R.string.opposite_balance, chatService.otherUserBalance)
        } else {
            AppResHelper.getStr(
                R.string.gift_consumption,
                chatService.chatGifts.value
            )
        }
    }

    override fun initCountDownView() {
        activity?.let {
            val countDownLayoutDrawable = GradientDrawable()
            // Unlike the toolbar, this background uses a literal color string instead of a color
            // resource.
            countDownLayoutDrawable.setDCColor(it, "#66000000")
            countDownLayoutDrawable.setDCRadius(it, 10)
            mDatabind.countDownLayout.background = countDownLayoutDrawable
        }
    }

    override fun updateCountDownData(duration: Long) {
        // Either free-scene flag shows tvFree, and nothing here hides it again, so it stays
        // visible once shown.
        if (chatServiceViewModel.initChatSessionLD.value?.isFreePGCScene == true) {
            mDatabind.tvFree.visibility = View.VISIBLE
        } else if (chatServiceViewModel.initChatSessionLD.value?.isFreePGCMatchScene == true) {
            mDatabind.tvFree.visibility = View.VISIBLE
        }
        if (duration > 0) {
            // Milliseconds become seconds; for example, 45000 gives 45.0.
            val remainingTime = duration / 1000f
            // An invisible layout stays hidden; otherwise it is shown
            if (mDatabind.countDownLayout.visibility != View.INVISIBLE) {
                mDatabind.countDownLayout.visibility = View.VISIBLE
            }
            // The progress is a percentage of 60 seconds: 45 s gives 75 and 30 s gives 50, and
            // durations above 60 s give values above 100.
            mDatabind.progress.progress = ((remainingTime / 60f) * 100).toInt()
            // The fraction is cut off, so 45900 ms shows "45".
            mDatabind.progressTv.text = remainingTime.toInt().toString()
        } else {
            // A zero or negative duration hides and resets the countdown, and in a PGC scene it
            // also stops the chat, once per such call.
            mDatabind.countDownLayout.visibility = View.GONE
            mDatabind.progress.progress = 0
            mDatabind.progressTv.text = "0"
            if (Services.chat.isPGCScene) {
                Services.chat.stopChat()
            }
        }
    }

    /**
     * Like every view property below, this one reads from mDatabind on each access and holds no
     * reference of its own.
     */
    override val listView: RecyclerView get() {
        return mDatabind.listView
    }

    override val progress: CircularProgressIndicator get() {
        return mDatabind.progress
    }

    override val progressTv: TextView get() {
        return mDatabind.progressTv
    }

    override val countDownLayout: View get() {
        return mDatabind.countDownLayout
    }

    override val timeTv: AppCompatTextView get() {
        return mDatabind.toolbar.timeTv
    }

    override val smallName: AppCompatTextView get() {
        return mDatabind.toolbar.smallName
    }

    override val consumeTv: AppCompatTextView get() {
        return mDatabind.toolbar.consumeTv
    }

    override val smallAvatar: AppCompatImageView get() {
        return mDatabind.toolbar.smallAvatar
    }

    override val hasFollowImg: AppCompatImageView get() {
        return mDatabind.toolbar.hasFollowImg
    }

    override val bigAvatarImg: ImageView get() {
        return mDatabind.bigAvatarImg
    }

    override val bigNameTv: TextView get() {
        return mDatabind.bigNameTv
    }

    override val timeLayout: View get() {
        return mDatabind.toolbar.timeLayout
    }

    override val avatarBgIv: ImageView get() {
        return mDatabind.ivAvatarBg
    }

    override val muteImg: ImageView get() {
        return mDatabind.muteImg
    }

    override val speakerImg: ImageView get() {
        return mDatabind.speakerImg
    }

    /**
     * Set as the layout's click variable, it routes each interface callback to the fragment method
     * of the same name.
     */
    inner class ProxyClick : ChatToolbarClickListener {
        override fun onClickZoomOut() {
            this@WoohuAudioChatFragment.onClickZoomOut()
        }

        override fun onClickReport() {
            this@WoohuAudioChatFragment.onClickReport()
        }

        override fun onClickHungUp() {
            this@WoohuAudioChatFragment.onClickHungUp()
        }

        override fun onClickAvatar() {

        }

        override fun onClickRecharge() {
            this@WoohuAudioChatFragment.onClickRecharge()
        }

        override fun onClickFollow() {
            this@WoohuAudioChatFragment.onClickFollow()
        }

        /**
         * These four methods are not in ChatToolbarClickListener and are reached only through the
         * ProxyClick type itself.
         */
        fun onClickMicButton() {
            this@WoohuAudioChatFragment.onClickMicButton()
        }

        fun onClickSpeakerButton() {
            this@WoohuAudioChatFragment.onClickSpeakerButton()
        }

        fun onClickGift() {
            this@WoohuAudioChatFragment.onClickGift()
        }

        fun hideCD() {
            this@WoohuAudioChatFragment.hideCD()
        }
    }
}
