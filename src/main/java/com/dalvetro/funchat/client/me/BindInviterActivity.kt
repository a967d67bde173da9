/*
 * Screen for entering an inviter's invitation code. initView styles the input field. On tap it
 * sends the trimmed code, converted with coverToLong, to the view model's
 * checkAnchorByInvitationCode. createObserver watches bindSuccess and, on true, starts the main
 * activity with a toMine extra.
 */
package com.dalvetro.funchat.client.me

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.extension.coverToLong
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.me.viewmodel.BindInviterViewModel
import com.dalvetro.funchat.databinding.ActivityBindInviterBinding
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius

/**
 * @Des: 绑定邀请页面
 */
class BindInviterActivity : BaseActivity<BindInviterViewModel,ActivityBindInviterBinding>() {

    override fun createObserver() {
        super.createObserver()
        with(mViewModel) {
            // A false value does nothing on this screen.
            bindSuccess.observe(this@BindInviterActivity) {
                if (it) {
                    // 绑定成功 跳转到 我的 Tab
                    val intent = Intent(this@BindInviterActivity, Services.main.mainActivityClass)
                    // The main activity is started with NEW_TASK only. This screen does not finish
                    // itself here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("toMine", true)
                    startActivity(intent)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_bind_inviter
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mDatabind) {
            // The title bar's back button just finishes this screen, with no result set.
            titleBar.setOnBackClickListener { finish() }

            // A new GradientDrawable with the content_bg colour and a radius of 15 through
            // setDCRadius replaces the input's background.
            val drawable = GradientDrawable()
            drawable.setDCColor(this@BindInviterActivity, R.color.content_bg)
            drawable.setDCRadius(this@BindInviterActivity, 15)
            etCode.background = drawable
            tvBind.setOnClickListener {
                // Because the text is trimmed first, input of only spaces counts as empty and
                // shows the toast.
                val code = etCode.text.toString().trim()
                if (code.isEmpty()) {
                    DCToast.show(getString(R.string.invitation_code_cannot_empty))
                    return@setOnClickListener
                }
                mViewModel.checkAnchorByInvitationCode(code.coverToLong)
            }
        }
    }

    override fun createViewModel(): BindInviterViewModel = BindInviterViewModel()

}
