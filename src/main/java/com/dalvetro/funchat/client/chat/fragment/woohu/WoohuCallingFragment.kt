package com.dalvetro.funchat.client.chat.fragment.woohu

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.ui.PlayerView
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.client.chat.fragment.base.BaseCallingFragment
import com.dalvetro.funchat.databinding.FragmentWoohuCallingBinding
import com.opensource.svgaplayer.SVGAImageView
import com.youth.banner.Banner

/**
 * Woohu incoming/outgoing call screen. It supplies this layout's views to BaseCallingFragment,
 * which drives them.
 */
class WoohuCallingFragment : BaseCallingFragment<FragmentWoohuCallingBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_woohu_calling
    }

    /**
     * Each getter exposes a bound view so the base class can fill and animate it.
     */
    override fun getPriceHitTv(): TextView {
        return mDatabind.priceHitTv
    }

    override fun getAvatarBg(): AppCompatImageView {
        return mDatabind.avatarBg
    }

    override fun getAvatarImg(): AppCompatImageView {
        return mDatabind.avatarImg
    }

    override fun getMaskImg(): View {
        return mDatabind.maskImg
    }

    override fun getNameTv(): TextView {
        return mDatabind.nameTv
    }

    override fun getWaitingTv(): TextView {
        return mDatabind.waitingTv
    }

    override fun getCallingSubTv(): TextView {
        return mDatabind.callingSubTv
    }

    override fun getFreeHintTv(): TextView {
        return mDatabind.freeHintTv
    }

    override fun getTitle(): ConstraintLayout {
        return mDatabind.title
    }

    override fun getVideoView(): PlayerView {
        return mDatabind.videoView
    }

    override fun getBanner(): Banner<*, *> {
        return mDatabind.banner
    }

    override fun setDataBindingVM() {
        mDatabind.vm = mViewModel
    }

    /**
     * The session is bound into the layout so its click handlers can pass it back.
     */
    override fun setDataBindingSession(session: ChatSession) {
        mDatabind.session = session
    }

    override fun setDataBindingClick() {
        mDatabind.click = ProxyClick()
    }

    override fun getAcceptPhoneImg(): SVGAImageView {
        return mDatabind.acceptPhoneImg
    }

    override fun getHungUpImg(): AppCompatImageView {
        return mDatabind.hungUpImg
    }

    /**
     * This class implements no interface. The layout calls these methods with the bound session,
     * and they forward it to the fragment.
     */
    inner class ProxyClick {
        fun onClickHungUp(session: ChatSession) {
            this@WoohuCallingFragment.onClickHungUp(session)
        }

        fun onClickAccept(session: ChatSession) {
            this@WoohuCallingFragment.onClickAccept(session)
        }

    }
}
