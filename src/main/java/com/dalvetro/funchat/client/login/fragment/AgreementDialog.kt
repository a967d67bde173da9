/*
 * Full-screen dialog that shows the agreement page in a WebView and records the user's consent.
 * onCreate checks whether the host is the splash screen, and initView uses that flag. From the
 * splash screen the dialog can't be dismissed: agreeing posts true to the shared login state's
 * splashAgreementObs, and declining ends the process. Elsewhere the buttons are hidden, so the
 * dialog only shows the page. initData sets the WebView clients and loads the page with the app's
 * package name.
 */
package com.dalvetro.funchat.client.login.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseDialogFragment
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dalvetro.funchat.client.login.manager.LoginStepManager
import com.dalvetro.funchat.databinding.FragmentAgreementBinding
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCGradient
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.drawable.setStrokeAndColor
import com.dalvetro.funchat.web.DCWebChromeClient
import com.dalvetro.funchat.web.DCWebClient
import kotlin.system.exitProcess

class AgreementDialog() : BaseDialogFragment<BaseViewModel, FragmentAgreementBinding>() {
    /**
     * Set in onCreate, so it is valid by the time initView reads it; defaults to false.
     */
    private var fromSplashActivity: Boolean = false

    override fun layoutId(): Int {
        return R.layout.fragment_agreement
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        // For a splash host, back presses and outside taps can't close the dialog, so the user
        // must choose.
        dialog?.setCancelable(!fromSplashActivity)
        dialog?.setCanceledOnTouchOutside(!fromSplashActivity)
        if (fromSplashActivity) {
            mDatabind.btnNotAgree.text = getString(R.string.not_agree)
            mDatabind.btnNotAgree.layoutParams.width = 112.dp
        } else {
            // Outside the splash flow the buttons are removed and 20dp of bottom padding is added
            // to the card.
            mDatabind.llAgreementBtn.visibility = View.GONE
            mDatabind.bgLayout.setPadding(0, 0, 0, 20.dp)
        }
        context?.let {
            mDatabind.btnAgree.background =
                GradientDrawable().setDCGradient(it, R.color._gradientStart, R.color._gradientEnd)
                    .setDCRadius(it, 16)
            mDatabind.btnNotAgree.background =
                GradientDrawable().setStrokeAndColor(it, R.color.no_agreement_btn_color, 1)
                    .setDCRadius(it, 16)
            mDatabind.bgLayout.background =
                GradientDrawable().setDCColor(it, android.R.color.white).setDCRadius(it, 10)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在onCreate中初始化变量
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        fromSplashActivity = activity is SplashActivity
    }

    override fun createObserver() {
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        super.initData()
        mDatabind.webView.webViewClient = DCWebClient()
        mDatabind.webView.webChromeClient = DCWebChromeClient()
        val packName = BaseApplication.instance.packageName
        mDatabind.webView.loadUrl("https://gateway.example/protocolCombination?packageName=$packName")
        mDatabind.webView.settings.javaScriptEnabled = true
        mDatabind.webView.settings.userAgentString =
            mDatabind.webView.settings.userAgentString + "_dcApp"
    }

    fun onClickDismiss() {
    }

    fun onClickNoAgreement() {
        // Declining on the splash screen stops the app entirely with exit status 0.
        exitProcess(0)
    }

    fun onClickAgreement() {
        // postValue hands the value to the main thread, so observers of the shared model's
        // splashAgreementObs receive true.
        LoginStepManager.getInstance().currentModel.splashAgreementObs.postValue(true)
        dismiss()
    }

    companion object {
        fun newInstance(): AgreementDialog {
            // The arguments bundle is empty because the splash check comes from the host activity,
            // not from arguments.
            val args = Bundle()
            val fragment = AgreementDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
