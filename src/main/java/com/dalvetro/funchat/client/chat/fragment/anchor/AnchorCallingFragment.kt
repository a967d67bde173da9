/*
 * Anchor-side incoming call screen built on BaseCallingFragment. It supplies the layout id, gives
 * the data binding its view model, session and a click proxy, and exposes the bound views through
 * the base class's abstract properties. Hang-up and accept taps reach the fragment through
 * ProxyClick, each carrying a ChatSession argument that is forwarded unchanged.
 */
package com.dalvetro.funchat.client.chat.fragment.anchor

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.client.chat.fragment.base.BaseCallingFragment
import com.dalvetro.funchat.databinding.FragmentAnchorCallingBinding
import com.opensource.svgaplayer.SVGAImageView
import com.youth.banner.Banner

/**
 * 主播呼叫中页面
 */
class AnchorCallingFragment : BaseCallingFragment<FragmentAnchorCallingBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_anchor_calling
    }

    override fun setDataBindingVM() {
        mDatabind.setVm(mViewModel)
    }

    override fun setDataBindingSession(session: ChatSession) {
        // Giving the session to the binding lets layout expressions read its fields.
        mDatabind.setSession(session)
    }

    override fun setDataBindingClick() {
        // Each call creates a new ProxyClick. As an inner class, it holds a reference to this
        // fragment.
        mDatabind.setClick(ProxyClick())
    }

    /**
     * These getters read mDatabind on every access, so they are valid only once the binding
     * exists.
     */
    override val banner: Banner<*, *>
        get() = mDatabind.banner
    override val priceHitTv: TextView
        get() = mDatabind.priceHitTv
    override val freeHintTv: TextView
        get() = mDatabind.freeHintTv
    override val title: ConstraintLayout
        get() = mDatabind.title
    override val avatarBg: AppCompatImageView
        get() = mDatabind.avatarBg
    override val avatarImg: AppCompatImageView
        get() = mDatabind.avatarImg
    override val nameTv: TextView
        get() = mDatabind.nameTv
    override val callingSubTv: TextView
        get() = mDatabind.callingSubTv
    override val hungUpImg: AppCompatImageView
        get() = mDatabind.hungUpImg
    override val waitingTv: TextView
        get() = mDatabind.waitingTv
    override val videoView: PlayerView
        get() = mDatabind.videoView
    override val maskImg: View
        get() = mDatabind.maskImg
    override val acceptPhoneImg: SVGAImageView
        get() = mDatabind.acceptPhoneImg

    // 内部类，负责监听点击事件
    inner class ProxyClick {
        // 挂断
        fun onClickHungUp(session: ChatSession) {
            this@AnchorCallingFragment.onClickHungUp(session)
        }

        // accept
        fun onClickAccept(session: ChatSession) {
            this@AnchorCallingFragment.onClickAccept(session)
        }
    }
}
