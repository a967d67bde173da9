/*
 * Shows a full-screen dialog with two buttons that share a fixed promotional text through
 * `SystemShareUtils`, aimed at the Messenger or WhatsApp platform. `initView` also builds a
 * Facebook `ShareDialog` and registers its callback with a `CallbackManager`. `onActivityResult`
 * forwards results to that manager, so `initView` must have run first, because `callbackManager`
 * is `lateinit`. The companion `show` opens the dialog only when the fragment manager can still
 * commit.
 */
package com.dalvetro.funchat.dialog

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog
import com.dalvetro.foundation.R
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseDialogFragment
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.foundation.databinding.DialogShareUrlBinding
import com.dalvetro.foundation.share.SharePlatform
import com.dalvetro.foundation.share.SystemShareUtils
import com.dalvetro.funchat.utils.extension.view.onClick

class ShareUrlDialog : BaseDialogFragment<BaseViewModel, DialogShareUrlBinding>() {

    private lateinit var shareDialog: ShareDialog
    private lateinit var callbackManager: CallbackManager
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    private val shareText =
        "This APP is super exciting, and you can chat with girls for free. I just had a private one-on-one video with a hottie.You should come for fun!"

    override fun initView(savedInstanceState: Bundle?) {
        shareDialog = ShareDialog(this)
        callbackManager = CallbackManager.Factory.create()
        shareDialog.registerCallback(callbackManager,facebookCallback)
        mDatabind.facebookTv.onClick {
            shareMessenger()
        }
        mDatabind.whatsappTv.onClick {
            shareWhatsapp()
        }
    }

    private fun shareMessenger() {
        // When the fragment is detached, `context` is null and the tap does nothing.
        context?.let {
            SystemShareUtils.share(
                it,
                SharePlatform.MESSENGER,
                shareText,
            )
        }
    }

    private val facebookCallback: FacebookCallback<Sharer.Result> = object : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result?) {

        }

        override fun onCancel() {
        }

        override fun onError(error: FacebookException?) {
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passing the result on lets the Facebook SDK deliver it to `facebookCallback` through the
        // manager registered in `initView`.
        callbackManager.onActivityResult(requestCode,resultCode,data)

    }
    private fun shareWhatsapp() {
        // As in `shareMessenger`, nothing is shared when there is no context.
        context?.let {
            SystemShareUtils.share(
                it,
                SharePlatform.WHATSAPP,
                shareText,
            )
        }
    }

    override fun createObserver() {

    }

    override fun layoutId(): Int {
        return R.layout.dialog_share_url
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in `onCreate`, before the dialog is built, for the full-screen
        // theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
        ) {
            // Showing after state is saved would throw `IllegalStateException`, so the request is
            // dropped instead. Each passing call creates a new instance, so two quick calls can
            // stack two dialogs under the same tag.
            if (!fragmentManager.isStateSaved) {
                val dialog = ShareUrlDialog()
                dialog.show(fragmentManager, "ShareUrlDialog")
            }
        }
    }
}
