/*
 * Runs a video quick-match screen: on load it asks MatchViewModel to start a quick match, then
 * reacts to the LiveData results by showing the matching views, arming a timeout, scheduling a
 * random-anchor request or finishing. Each observer is registered with observeForever in
 * createObserver and removed in onDestroy, because observeForever is not tied to the activity
 * lifecycle. The timeout and random-anchor runnables are posted through HandlerUtil and removed in
 * stopMatching and onDestroy. A non-null chat session update stops matching, and a second later
 * the activity finishes if a chat is active. The fake-matching flag on Services.chat is set in the
 * unqualified and recharge branches and cleared on cancel, stop and destroy.
 */
package com.dalvetro.funchat.client.match.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.R
import com.dalvetro.funchat.app_settings.AppSettings
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service.chat.models.MatchOperationResult
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.match.bean.MatchPGCSecondModel
import com.dalvetro.funchat.client.match.viewmodel.MatchViewModel
import com.dalvetro.funchat.databinding.ActivityMatchBinding
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.library.base.ApplicationWrapper
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

class MatchActivity : BaseActivity<MatchViewModel, ActivityMatchBinding>() {
    companion object {
        const val TAG = "MatchActivity_ChatZegoModule"

        @JvmStatic
        fun start(context: Context) {
            // Adds no extras or flags; the activity reads nothing from its intent.
            val intent = Intent(context, MatchActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Read once when the activity is constructed, and false if there is no account; it feeds only
     * the data binding, while the timeout logic reads Env.isAnchor instead.
     */
    private val isAnchor: Boolean = Services.account.account?.isAnchor() ?: false
    private var dialog: OkCancelDialog? = null

    /**
     * Holds the runnable from the latest scheduleRandomAnchor call so that cancelRandomAnchorTask
     * can remove that exact callback; each schedule overwrites it.
     */
    private var randomAnchorTask: Runnable? = null

    private var fakeMatching: Boolean = false

    /**
     * Lazy, so the app-scoped view model is fetched on first use, either in createObserver or in
     * onDestroy.
     */
    private val chatServiceViewModelLazy = lazy {
        ApplicationWrapper.getAppViewModelProvider().get(ChatServiceViewModel::class.java)
    }

    /**
     * Observers are kept as fields so that the same instances can be passed to removeObserver in
     * onDestroy; a lambda created inline at registration could not be removed later.
     */
    private val chatSessionObserver: Observer<ChatSession?> = Observer { onChatSessionStatusUpdate(it) }

    private val pauseMatchObserver: Observer<Boolean> = Observer { onPauseMatchChanged(it) }

    private val quickMatchObserver: Observer<MatchOperationResult> = Observer { onQuickMatchResult(it) }

    private val cancelMatchObserver: Observer<MatchOperationResult> = Observer { onCancelMatchResult(it) }

    private val pgcObserver: Observer<Boolean> = Observer { onGetPgcResult(it) }

    /**
     * A single runnable instance lets removeTimeoutTask remove exactly what was posted, so
     * reposting replaces the timeout instead of stacking it.
     */
    private val matchTimeoutTask = Runnable {
        onMatchTimeout()
    }


    override fun layoutId(): Int {
        return R.layout.activity_match
    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarOnly {
            fitWindow = false
            color = Color.TRANSPARENT
            light = true
        }
        // The title bar back arrow goes through the quit confirmation dialog instead of finishing
        // directly.
        mDatabind.matchTitleBar.setOnBackClickListener {
            onBackClick(it)
        }
    }

    override fun initData() {
        // Kicks off the first match request; its result arrives through quickMatchObserver.
        restartMatch()
    }

    override fun createViewModel(): MatchViewModel {
        return MatchViewModel()
    }

    override fun createObserver() {
        super.createObserver()
        // 暂停匹配事件
        mViewModel.isPauseMatch.observeForever(pauseMatchObserver)
        // 快速匹配
        mViewModel.quickMatch.observeForever(quickMatchObserver)
        mViewModel.cancelMatch.observeForever(cancelMatchObserver)
        // 获取pgc
        mViewModel.getGPCLiveData.observeForever(pgcObserver)
        // Every registration here must stay paired with a removeObserver in onDestroy, or the
        // observers keep calling into a destroyed activity.
        getChatServiceViewModel().chatSessionStatusUpdate.observeForever(chatSessionObserver)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true for the back key without acting, so hardware back neither finishes nor
        // shows the dialog; other keys return false without calling super.
        return keyCode == KeyEvent.KEYCODE_BACK
    }


    override fun finish() {
        DCLog.i(TAG, " finish")
        super.finish()
        // Called after super.finish so that the exit animation is suppressed.
        overridePendingTransition(0, 0)
    }

    /**
     * 开始终止匹配
     */
    private fun stopMatching() {
        // Requests cancellation first; when the cancellation succeeds, the matching views are
        // hidden later in onCancelMatchResult, not here.
        mViewModel.cancelMatch()
        cancelRandomAnchorTask()
        removeTimeoutTask()
        Services.chat.setInFakeMatching(false)
    }

    private fun removeTimeoutTask() {
        HandlerUtil.removeCallbacks(matchTimeoutTask)
    }

    private fun onChatSessionStatusUpdate(it: ChatSession?) {
        // Null session updates are ignored, and any non-null session ends matching.
        it?.let {
            DCLog.i(TAG, "MatchActivity chatSessionStatusUpdate")
            stopMatching()
            // After 1000 ms it checks isChatting; if no chat is active by then, the activity stays
            // open with matching stopped.
            HandlerUtil.post(1000) {
                finishIfChatting()
            }
        }
    }

    private fun finishIfChatting() {
        if (Services.chat.isChatting()) {
            DCLog.i(TAG, "MatchActivity finish")
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // 销毁弹窗
        dismissDialog()
        // 结束匹配
        Services.chat.setInFakeMatching(false)
        // 停止超时任务
        removeTimeoutTask()
        // 停止定时随机匹配
        cancelRandomAnchorTask()
        getChatServiceViewModel().chatSessionStatusUpdate.removeObserver(chatSessionObserver)
        mViewModel.isPauseMatch.removeObserver(pauseMatchObserver)
        mViewModel.quickMatch.removeObserver(quickMatchObserver)
        mViewModel.cancelMatch.removeObserver(cancelMatchObserver)
        mViewModel.getGPCLiveData.removeObserver(pgcObserver)

    }


    private fun dismissDialog() {
        // Only the timeout dialog is stored in dialog, so the back and disabled-matching dialogs
        // are not closed here.
        dialog?.dismiss()
    }

    private fun getChatServiceViewModel(): ChatServiceViewModel {
        return chatServiceViewModelLazy.value
    }


    private fun onBackClick(view: View?) {
        showBackDialog()
    }


    private fun onPauseMatchChanged(it: Boolean?) {
        // A null value is ignored, true stops matching, and false sends a new quick match request.
        it ?: return
        if (it) {
            DCLog.i(TAG, "MatchActivity 暂停匹配")
            stopMatching()
        } else {
            DCLog.i(TAG, "MatchActivity 重启匹配")
            // 重启匹配
            restartMatch()
        }
    }

    private fun onMatchTimeout() {
        DCLog.i(
            TAG,
            "matchTimeoutTask run Env.isAnchor: ${Env.isAnchor}  hasGoldRecharge: ${Services.wallet.hasGoldRecharge()}  hasVIPRecharge${Services.wallet.hasVIPRecharge()}"
        )
        // A non-anchor user missing either the gold or the VIP recharge gets a PGC request
        // instead, and the dialog appears only if onGetPgcResult then receives false. Anchors and
        // users with both recharges see the dialog directly.
        if (!Env.isAnchor && (!Services.wallet.hasGoldRecharge() || !Services.wallet.hasVIPRecharge())) {
            // 请求pgc
            mViewModel.initiativeRequestPGC()
            return
        }
        handleMatchTimeout()
    }

    private fun onCancelMatchResult(it: MatchOperationResult) {
        // A failed cancellation leaves the views, timers and flag untouched.
        if (it.isSuccess) {
            Services.chat.setInFakeMatching(false)
            removeTimeoutTask()
            hideMatchingViews()
        }
    }


    private fun onGetPgcResult(it: Boolean) {
        DCLog.i(TAG, "MatchActivity observerGetPgc：$it")
        // True means the PGC request was handled, so no timeout dialog is shown.
        if (!it) {
            handleMatchTimeout()
        }
    }

    private fun onQuickMatchResult(it: MatchOperationResult) {
        // Logged for every result, including ones dropped by the pause check below.
        FirebaseAnalysisHelper.pageEventEnd("Match", this.javaClass.simpleName)
        DCLog.i(TAG, "MatchActivity 快速匹配结果回调：$it")
        // A result that arrives after a pause is dropped, so a late success cannot rearm the
        // timeout or show the views.
        if (mViewModel.isPauseMatch.value == true) {
            DCLog.i(TAG, "MatchActivity 当前已暂停匹配，忽略匹配结果")
            return
        }
        // 匹配结果
        if (it.isSuccess) {
            // 匹配成功，开始匹配动画
            startMatchTimeOutTask()
            showMatchingViews()
        } else if (it.isNoInternet) {
            finish()
        } else if (it.unqualified) {
            // 资格不足，展示界面，然后随机匹配主播
            showMatchingViews()
            fakeMatching = true
            Services.chat.setInFakeMatching(true)
            // The random-anchor request fires at 1500 ms, before the 2000 ms finish, so it is sent
            // while the screen is still open.
            scheduleRandomAnchor(true)
            HandlerUtil.post(2000) { finishUnqualifiedDelay() }
        } else if (it.needsRecharge) {
            // 需要充值，展示界面，然后随机匹配主播
            showMatchingViews()
            fakeMatching = true
            Services.chat.setInFakeMatching(true)
            scheduleRandomAnchor(false)
            HandlerUtil.post(2000) { finishNeedsRechargeDelay() }
        } else if (it.isDisableMatching) {
            // dialog提示后finish
            DCLog.i(TAG, "isDisableMatching show OkCancelDialog")
            OkCancelDialog.Builder(this)
                .title(AppResHelper.getStr(R.string.disable_use_matching))
                .hideCancel(true)
                .activeText(AppResHelper.getStr(R.string.confirm))
                .dialogListener(object : DCDialogListener {
                    override fun positive() {
                        DCLog.i(TAG, "isDisableMatching OkCancelDialog positive click")
                        finish()
                    }
                }).build().show(this)
        } else {
            // 其他错误
            DCToast.fail(it.message ?: AppResHelper.getStr(R.string.no_network))
        }
    }

    private fun finishUnqualifiedDelay() {
        DCLog.i(TAG, "unqualified delay 2秒 finish")
        finish()
    }

    private fun finishNeedsRechargeDelay() {
        DCLog.i(TAG, "needsRecharge delay 2秒 finish")
        finish()
    }

    /**
     * 显示退出匹配对话框
     */
    private fun showBackDialog() {
        DCLog.i(TAG, "onBackBtnClick show OkCancelDialog")
        OkCancelDialog.Builder(this)
            .message(AppResHelper.getStr(R.string.prompt_quit_this_video_match))
            .activeText(AppResHelper.getStr(R.string.continue_to_match))
            .cancelText(AppResHelper.getStr(R.string.quit))
            .dialogListener(object : DCDialogListener {
                override fun negative() {
                    DCLog.i(TAG, "onBackBtnClick OkCancelDialog negative click")
                    quitMatch()
                }

                // Closes the dialog only; the match and its timers keep running.
                override fun positive() {
                    // 继续匹配，不做处理
                }
            }).build().show(this)
    }

    // 退出匹配：停止匹配并关闭页面
    private fun quitMatch() {
        DCLog.i(TAG, "quitMatch")
        // 结束匹配
        stopMatching()
        finish()
    }


    private fun hideMatchingViews() {
        mDatabind.matchingTv.visibility = View.GONE
        mDatabind.matchHintTv.visibility = View.GONE
    }

    private fun showMatchingViews() {
        mDatabind.matchBtn.apply {
            text = AppResHelper.getStr(R.string.cancel)
            setTextColor(ContextCompat.getColor(context, R.color.primary))
            background = GradientDrawable().apply {
                setDCColor(this@MatchActivity, android.R.color.white)
                setDCRadius(this@MatchActivity, 25)
            }
        }
        mDatabind.matchingTv.visibility = View.VISIBLE
        mDatabind.matchHintTv.visibility = View.VISIBLE
    }

    private fun showTimeoutDialog() {
        DCLog.i(TAG, "showTimeoutDialog show OkCancelDialog")
        // Dismisses any earlier timeout dialog so that the field refers to one dialog at a time.
        dismissDialog()
        dialog = OkCancelDialog.Builder(this)
            .title(AppResHelper.getStr(R.string.friendly_reminder))
            .message(AppResHelper.getStr(R.string.prompt_match_is_too_hot))
            .activeText(AppResHelper.getStr(R.string.continue_waiting))
            .cancelText(AppResHelper.getStr(R.string.cancel))
            .dialogListener(object : DCDialogListener {
                override fun negative() {
                    DCLog.i(TAG, "showTimeoutDialog OkCancelDialog negative click")
                    quitMatch()
                }

                override fun positive() {
                    DCLog.i(TAG, "showTimeoutDialog OkCancelDialog positive click")
                    // Continuing to wait sends a fresh quick match request, and a successful
                    // result arms a new timeout.
                    restartMatch()
                }
            }).build()
        dialog?.show(this)
    }

    private fun scheduleRandomAnchor(fake: Boolean) {
        val runnable = Runnable {
            requestRandomAnchor(fake)
        }
        randomAnchorTask = runnable
        HandlerUtil.post(1500, runnable)
    }

    private fun requestRandomAnchor(fake: Boolean) {
        mViewModel.randomAnchor(fake)
    }


    override fun initDataBind() {
        super.initDataBind()
        // 设置判断是否是主播
        mDatabind.isAnchor = isAnchor
    }

    private fun restartMatch() {
        mViewModel.startQuickMatch()
    }

    private fun startMatchTimeOutTask() {
        // Anchors and users with both recharges wait 15000 ms. Other users get whole seconds drawn
        // from min..max in the app settings, so min 5 and max 8 yield 5000, 6000, 7000 or 8000 ms.
        // If the parsed model is null or max < min, the delay stays 0 and no timeout is posted.
        var delayMills = 0
        if (!Env.isAnchor) {
            if (!Services.wallet.hasGoldRecharge() || !Services.wallet.hasVIPRecharge()) {
                val matchPGCSecondModel =
                    Gson().fromJson<MatchPGCSecondModel>(AppSettings.getMatchPgcSecond(), MatchPGCSecondModel::class.java)
                if (matchPGCSecondModel != null && matchPGCSecondModel.max >= matchPGCSecondModel.min) {
                    delayMills = (matchPGCSecondModel.min..matchPGCSecondModel.max).random() * 1000
                }
            } else {
                delayMills = 15000
            }
        } else {
            delayMills = 15000
        }
        DCLog.i(TAG, "startMatchTimeOutTask delayMills: $delayMills")
        if (delayMills > 0) {
            // 开始超时匹配任务
            removeTimeoutTask()
            HandlerUtil.post(delayMills, matchTimeoutTask)
        }
    }

    /**
     * Shared by the direct timeout path and the PGC-false path.
     */
    private fun handleMatchTimeout() {
        // 匹配超时，弹窗提示
        showTimeoutDialog()
    }


    private fun cancelRandomAnchorTask() {
        // Removes only the runnable currently held in randomAnchorTask.
        randomAnchorTask?.let {
            HandlerUtil.removeCallbacks(it)
        }
    }
}
