/*
 * Login screen that offers Google sign-in through Firebase Auth and a quick sign-in, and moves the
 * login step flow forward once the server accepts the login. Google sign-in either reuses the last
 * signed-in Google account or launches the Google sign-in intent. That result comes back in
 * onActivityResult, and its ID token is exchanged for a Firebase credential in signInWithIdToken.
 * onGoogleSignInResult then fills the shared LoginStepManager model and calls the view model's
 * thirdPartLogin. When loginResp reports success, signInToNextPage moves on from LoginPageStep.
 * The agreement checkbox is persisted under LOGIN_HAS_AGR and mirrored in the shared model, and
 * Env.isAnchor decides which login buttons are visible.
 */
package com.dalvetro.funchat.client.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.Animation
import android.widget.CompoundButton
import com.dc.pb.proto.PbUser
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.callback.LoginCommonCallback
import com.dalvetro.funchat.client.login.fragment.AgreementDialog
import com.dalvetro.funchat.client.login.manager.LoginStep
import com.dalvetro.funchat.client.login.manager.LoginStepManager
import com.dalvetro.funchat.client.login.manager.LoginStepState
import com.dalvetro.funchat.client.login.manager.signInToNextPage
import com.dalvetro.funchat.client.login.manager.protocol.LoginStepProtocol
import com.dalvetro.funchat.client.login.manager.thirdpartlogin.ThirdPartLoginType
import com.dalvetro.funchat.client.login.viewmodel.LoginViewModel
import com.dalvetro.funchat.databinding.ActivityLoginBinding
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.base.google.GoogleSignInHelper
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.view.highlight
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

/**
 * @desc 登陆页面活动
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    private lateinit var animation: Animation
    /**
     * Assigned in initData and read by signInWithIdToken and onGoogleSignInResult, so Google
     * sign-in must not start before initData has run.
     */
    private lateinit var auth: FirebaseAuth

    override fun createViewModel(): LoginViewModel = LoginViewModel()
    override fun layoutId() = R.layout.activity_login

    /**
     * Step router for the login flow. UserInfoPageStep pushes the profile-editing route.
     * HomePageStep opens the main route as a single task and finishes the given context, so that
     * context must be a non-null Activity or the cast throws. Every other step is ignored.
     */
    class Builder : LoginStepProtocol {
        override fun onUpdateModel(context: Context?, model: LoginStepState, nextStep: LoginStep) {
            when (nextStep) {
                //填写个人信息页
                LoginStep.UserInfoPageStep -> {
                    Services.route.pushRoute("/login/editInfo")
                }
                LoginStep.HomePageStep -> {
                    Services.route.pushSingleTaskRoute("/main")
                    (context as Activity).finish()
                }
                else -> Unit
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Only a response whose isOK() is true moves on; the shared current model is passed along,
        // so the next step sees the login type and user info set in onGoogleSignInResult.
        mViewModel.loginResp.observe(this) {
            if (it.isOK()) {
                val currentLoginModel = LoginStepManager.getInstance().currentModel
                signInToNextPage(this, LoginStep.LoginPageStep, currentLoginModel)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The agreement flag is restored from preferences into the shared model first and then
        // pushed to the checkbox observable; the !! requires ProxyClick to be bound in initView
        // before this runs.
        LoginStepManager.getInstance().currentModel.hasAgreement =
            DCSPUtils.getBoolean("LOGIN_HAS_AGR", false)
        mDatabind.click!!.checked.set(LoginStepManager.getInstance().currentModel.hasAgreement)
        auth = Firebase.auth
    }

    override fun initView(savedInstanceState: Bundle?) {
        animation =
            AnimationUtils.loadAnimation(this, R.anim.shake)
        // CycleInterpolator(7F) makes the shake oscillate seven times within one run of the loaded
        // animation.
        animation.interpolator = CycleInterpolator(7F)
        mDatabind.click = ProxyClick()
        // Anchor builds hide the regular login button and the Google user button and show only the
        // rounded white Google anchor button; other builds show the reverse.
        mDatabind.loginBtn.visibility = if (Env.isAnchor) View.GONE else View.VISIBLE
        statusBarOnly {
            fitWindow = false
            color = Color.TRANSPARENT
            light = false
        }
        mDatabind.googleAnchorBtn.background = GradientDrawable()
            .setDCRadius(this, 26)
            .setDCColor(this, android.R.color.white)
        mDatabind.googleUserBtn.visibility = if (Env.isAnchor) View.GONE else View.VISIBLE
        mDatabind.googleAnchorBtn.visibility = if (Env.isAnchor) View.VISIBLE else View.GONE
        mDatabind.agreementLayout.agreementDialogBtn.highlight(
            AppResHelper.getStr(R.string.agreements_and_policies),
            Pair(
                AppResHelper.getStr(R.string.user_service_agreement),
                R.color.primary
            ),
            Pair(
                AppResHelper.getStr(R.string.privacy_policy),
                R.color.primary
            )
        )
    }

    /**
     * A null token only shows a toast. Otherwise a forced loading dialog is shown, the Google ID
     * token becomes a Firebase credential with no access token, and the completion listener is
     * registered with this activity so it is tied to its lifecycle.
     */
    private fun signInWithIdToken(token: String?) {
        if (token != null) {
            mViewModel.loadingChange.showForceDialog.postValue("")
            val credential = GoogleAuthProvider.getCredential(token, null)
            auth.signInWithCredential(credential)
                .addOnCompleteListener(
                    this
                ) { task -> onGoogleSignInResult(this@LoginActivity, task) }
        } else DCToast.fail("No ID token!")
    }

    /**
     * Receives the activity explicitly and works through it for auth, the view model and launching
     * intents.
     */
    private fun onGoogleSignInResult(
        loginActivity: LoginActivity,
        task: Task<*>
    ) {
        // On success the Firebase uid becomes thirdPartToken and the photo URL and display name
        // seed a PbUserInfo, each falling back to an empty string when absent. For example, a user
        // without a photo gets an empty avatar field.
        if (task.isSuccessful) {
            val user = loginActivity.auth.currentUser// Sign in success, update UI with the signed-in user's information
            LoginStepManager.getInstance().currentModel.apply {
                thirdPartToken = user?.uid ?: ""
                loginType = ThirdPartLoginType.GOOGLE
                val userInfo = PbUser.PbUserInfo.newBuilder()
                    .setAvatar(user?.photoUrl?.toString() ?: "")
                    .setNick(user?.displayName ?: "")
                    .build()
                this.thirdPartLoginUserInfo = userInfo
                // thirdPartLogin is called only after every field of the model has been set, so
                // the request carries the GOOGLE login type and the user info.
                loginActivity.mViewModel.thirdPartLogin(this)
            }
        } else {
            // The loading dialog is dismissed before the error is handled, because no further
            // login request follows on this path.
            loginActivity.mViewModel.loadingChange.dismissDialog.postValue(false)
            try {
                // The stored exception is rethrown only so the catch clauses can branch on its
                // type; if the task has no exception, the !! throws a NullPointerException that
                // the generic catch turns into a toast.
                val exception = task.exception!!
                throw exception
            } catch (unRegistered: FirebaseAuthInvalidUserException) {
                // On FirebaseAuthInvalidUserException, the Google sign-in intent is relaunched with request code 257. The !!
                // throws if GoogleSignInHelper.getInstance() returns null.
                loginActivity.startActivityForResult(
                    GoogleSignInHelper.getInstance()
                        ?.getGoogleSignInIntent(loginActivity)!!,
                    GoogleSignInHelper.GOOGLE_SIGN_IN
                )
            } catch (e: Exception) {
                // Any other failure shows the text of the task's exception as a toast.
                DCToast.fail(task.exception.toString())
            }
        }
    }

    inner class ProxyClick() : LoginCommonCallback() {
        override fun onClickQQ() {

        }

        override fun onClickWX() {

        }

        /**
         * A cached Google account skips the account picker and goes straight to the Firebase
         * exchange. Otherwise the sign-in intent is started, and its result arrives in
         * onActivityResult with request code GOOGLE_SIGN_IN. The !! throws if
         * GoogleSignInHelper.getInstance() returns null.
         */
        fun onClickGoogleSingIn() {
            //有可能自动登录
            GoogleSignIn.getLastSignedInAccount(this@LoginActivity)?.let {
                signInWithIdToken(it.idToken)
            } ?: run {
                startActivityForResult(
                    GoogleSignInHelper.getInstance()?.getGoogleSignInIntent(
                        this@LoginActivity
                    )!!, GoogleSignInHelper.GOOGLE_SIGN_IN
                )
            }
        }

        fun onClickQuickLogin() {
            mViewModel.quickSignIn()
        }

        /**
         * 点击圆圈打钩button
         */
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Only a real change is persisted, so repeated callbacks with the same value do not
            // rewrite preferences; the hint is hidden while the agreement is accepted and shown
            // otherwise.
            LoginStepManager.getInstance().apply {
                if (currentModel.hasAgreement != isChecked) {
                    DCSPUtils.put("LOGIN_HAS_AGR", isChecked)
                    currentModel.hasAgreement = isChecked
                    mDatabind.agreementLayout.hintTv.visibility =
                        if (isChecked) View.INVISIBLE else View.VISIBLE
                }
            }
        }

        override fun onClickShowAgreement() {
            AgreementDialog.newInstance().show(supportFragmentManager, "")
        }
    }

    /**
     * Only the GOOGLE_SIGN_IN request code is handled here. getResult(ApiException::class.java)
     * rethrows a failed sign-in as ApiException so the catch below sees it, and a successful
     * account's ID token continues into signInWithIdToken.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GoogleSignInHelper.GOOGLE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account: GoogleSignInAccount = task.getResult(
                    ApiException::class.java
                )
                signInWithIdToken(account.idToken)
            } catch (e: ApiException) {
                // A user cancel is ignored without any message; any other status code is logged
                // with its status and shown as the generic no-network toast.
                when (e.status.statusCode) {
                    GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
                    }
                    else -> DCLog.e("GoogleSignIn", "谷歌登录错误了, e:${e.status}")
                        .apply {
                            DCToast.fail(AppResHelper.getStr(R.string.no_network))
                        }
                }
            }
        }
    }

}
