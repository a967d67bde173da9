/*
 * Supplies the layout and view bindings for a calling screen whose shared behavior lives in
 * BaseCallingFragment. Each overridden property returns a view from mDatabind on access. The
 * binding receives the view model, the session and a ProxyClick. The ProxyClick hands the session
 * it is given back to the fragment's hang-up and accept handlers.
 */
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

class WoohuCallingFragment : BaseCallingFragment<FragmentWoohuCallingBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_woohu_calling
    }

    override val priceHitTv: TextView get() {
        return mDatabind.priceHitTv
    }

    override val avatarBg: AppCompatImageView get() {
        return mDatabind.avatarBg
    }

    override val avatarImg: AppCompatImageView get() {
        return mDatabind.avatarImg
    }

    override val maskImg: View get() {
        return mDatabind.maskImg
    }

    override val nameTv: TextView get() {
        return mDatabind.nameTv
    }

    override val waitingTv: TextView get() {
        return mDatabind.waitingTv
    }

    override val callingSubTv: TextView get() {
        return mDatabind.callingSubTv
    }

    override val freeHintTv: TextView get() {
        return mDatabind.freeHintTv
    }

    override val title: ConstraintLayout get() {
        return mDatabind.title
    }

    override val videoView: PlayerView get() {
        return mDatabind.videoView
    }

    /**
     * The star projections leave the banner's type arguments unknown to callers, so they can only
     * make calls that do not depend on them.
     */
    override val banner: Banner<*, *> get() {
        return mDatabind.banner
    }

    override fun setDataBindingVM() {
        mDatabind.vm = mViewModel
    }

    /**
     * Binding the session lets layout expressions pass it to the ProxyClick methods, which forward
     * it unchanged.
     */
    override fun setDataBindingSession(session: ChatSession) {
        mDatabind.session = session
    }

    override fun setDataBindingClick() {
        mDatabind.click = ProxyClick()
    }

    override val acceptPhoneImg: SVGAImageView get() {
        return mDatabind.acceptPhoneImg
    }

    override val hungUpImg: AppCompatImageView get() {
        return mDatabind.hungUpImg
    }

    /**
     * Implements no listener interface, and each method takes the ChatSession from its caller
     * instead of reading it from the fragment.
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
