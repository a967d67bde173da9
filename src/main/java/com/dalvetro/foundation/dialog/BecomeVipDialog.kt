/*
 * Builds a VIP prompt dialog whose scene string picks which prompt views show and whether the
 * action button opens the VIP subscription dialog or goes to chat. Builder.build creates it, sets
 * the owner activity, builds the content view and makes it non-cancelable, all before show() is
 * called. A confirm click runs the caller's callback and dismisses, then runs the default action
 * unless isCustomConfirmCallback is set. The dialog registers itself as an activity lifecycle
 * observer in onCreate and removes itself in dismiss() and cancel(). Analytics events are chosen
 * from OrderSourceHelper.vipPageSource.
 */
package com.dalvetro.foundation.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.vip.SubscribeVIPDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.base.service.base.wallet.models.VIPPageSource
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.extension.px
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import java.lang.ref.WeakReference

/**
 * Dialog prompting the user to become a VIP, or telling the user that VIP has been opened;
 *
 * Dialogs shown are recorded per [Activity] and dismissed when that activity is destroyed;
 */
class BecomeVipDialog private constructor(
    activity: Activity,

    /**
     * The scene to open the VIP;
     * See [SCENE];
     */
    private val scene: String?,

    private val dismissCallback: (() -> Unit)?,

    /** 关闭的回调 */
    private val cancelCallback: (() -> Unit)?,

    /**
     * 「去开通按钮」点击后的回调;
     */
    private val confirmCallback: (() -> Unit)?,

    /**
     * Whether the custom handling [confirmCallback] is performed;
     *
     * If so, the default confirm action (open the VIP subscription or go to chat) is skipped;
     */
    private val isCustomConfirmCallback: Boolean,
) : Dialog(activity, R.style.DCAlertDialog), ActivityLifecycleObserver {

    /**
     * The scene in which the [Dialog] is opened;
     */
    enum class SCENE(val value: String) {
        /**
         * Video chat prompt;
         */
        VIDEO_CHAT("videoChat"),

        /**
         * Do Not Disturb mode prompt;
         */
        DND_MODE("dndMode"),

        /**
         * Moments publishing prompt; createContentView shows it through the Do Not Disturb views
         * and replaces their title and subtitle texts.
         */
        PUBLISH_MOMENTS("publishMoments"),

        /**
         * Shown after VIP has been opened;
         */
        OPENED("opened"),
    }

    /**
     * Sends the VIP entry event first, then opens SubscribeVIPDialog on the owner activity;
     * nothing opens if no owner activity is set.
     */
    private fun openVipSubscription() {
        logVipEnterEvent()
        ownerActivity?.let {
            SubscribeVIPDialog.Builder().build(it).show()
        }
    }

    /**
     * Inflates the layout without a parent and sets each prompt block's visibility from scene; a
     * null or unknown scene hides all three blocks and labels the button become_vip. The "shown"
     * analytics event is sent here, so it fires when Builder.build runs, not when show() runs.
     */
    private fun createContentView(): View {
        val contentView = layoutInflater.inflate(R.layout.dialog_become_vip2, null)

        // Video chat prompt
        val videoChatPromptTV = contentView.findViewById<View>(R.id.videoChatPromptTv)
        // Example: scene "videoChat" makes this VISIBLE, and the checks that follow hide the
        // congratulation block.
        videoChatPromptTV.visibility = if (scene == SCENE.VIDEO_CHAT.value) View.VISIBLE else View.GONE

        // Turn on the prompt of Do Not Disturb Mode;
        val dndModePromptLL = contentView.findViewById<View>(R.id.dndModePromptLl)
        // Shared by two scenes, so both "dndMode" and "publishMoments" make this block VISIBLE.
        dndModePromptLL.visibility =
            if (scene != SCENE.DND_MODE.value && scene != SCENE.PUBLISH_MOMENTS.value) View.GONE else View.VISIBLE

        // Congratulations
        val congratulatePromptTV = contentView.findViewById<View>(R.id.congratulatePromptTv)
        congratulatePromptTV.visibility = if (scene == SCENE.OPENED.value) View.VISIBLE else View.GONE

        // Publish moments reuses the Do Not Disturb prompt views with its own texts;
        if (scene == SCENE.PUBLISH_MOMENTS.value) {
            contentView.findViewById<AppCompatTextView>(R.id.dndModeTitle).text =
                AppResHelper.getStr(R.string.become_vip_prompt_to_publish_moment)

            contentView.findViewById<AppCompatTextView>(R.id.dndModeSubtitle).text =
                AppResHelper.getStr(R.string.become_vip_influence_of_publish_moment)
        }

        val actionBtn = contentView.findViewById<TextView>(R.id.becomeVipBtn)
        // Checks the foreground activity at build time, not the owner activity.
        val topActivityOnVip = BaseApplication.instance.activityManager.topActivity
        // This is a substring match on the class name, so any name containing "ChatActivity"
        // counts; a null top activity gives false.
        val isChatActivity =
            topActivityOnVip?.localClassName?.contains("ChatActivity") == true

        val currentActivity = BaseApplication.instance.activityManager.topActivity
        // The gift page counts only while Services.chat reports an active chat.
        val isSendGiftActivity =
            currentActivity?.localClassName?.contains("SendGiftActivity") == true && Services.chat.isChatting()

        // VIP opened while already chatting: hide the "To chat" button;
        if (scene == SCENE.OPENED.value && (isChatActivity || isSendGiftActivity)) {
            // Only the OPENED scene hides the button, so the chat button never shows while the
            // user is already in a chat screen.
            actionBtn.visibility = View.GONE
            val constraintLayout = contentView.findViewById<ConstraintLayout>(R.id.contentFl)
            // With the button gone, the content keeps a minimum height of 210 converted by .px.
            constraintLayout.minimumHeight = 210.px
        }
        // Runs even when the button was hidden above, so the label always matches the scene.
        actionBtn.setText(
            if (scene == SCENE.OPENED.value) R.string.to_chat else R.string.become_vip
        )
        actionBtn.setOnClickListener {
            onConfirmClicked(it)
        }

        contentView.findViewById<AppCompatImageView>(R.id.closeIv)
            .setOnClickListener {
                onCloseClicked(it)
            }

        // Bury vip pop-up window display event;
        logVipPageShown()

        // The caller sets this as the content view; listeners added above call this instance's
        // handlers.
        return contentView
    }

    /**
     * Order: caller's callback, then dismiss() (which also runs dismissCallback and unregisters
     * the observer), then the default action.
     */
    private fun onConfirmClicked(v: View) {
        confirmCallback?.invoke()
        dismiss()
        // With a custom confirm, the caller's callback fully replaces both default actions.
        if (isCustomConfirmCallback) return

        // OPENED leads to chat through the wallet service; every other scene, null included, opens
        // the subscription dialog.
        if (scene == SCENE.OPENED.value) {
            goToChatAfterRecharge()
        } else {
            openVipSubscription()
        }
    }

    /**
     * Runs cancelCallback before dismiss(), so a close click fires the cancel callback first and
     * then the dismiss callback.
     */
    private fun onCloseClicked(v: View) {
        cancelCallback?.invoke()

        if (scene == SCENE.OPENED.value) {
            // After VIP is opened, ask for the floating window permission if it is not granted yet;
            if (!PermissionHelper.hasCommonROMPermission
                && DCSPUtils.getBoolean(
                    "K_REQUEST_FLOATING_AFTER_VIP" + Services.account.uid, true
                )
            ) {
                // Only in the OPENED scene, when the common ROM permission is missing and the
                // per-account flag (keyed by uid, true if never stored) is set; this code only
                // reads the flag.
                ownerActivity?.let { activity ->
                    PermissionHelper.requestSuspensionWindowPermission(activity, true)
                }
            }

        }

        // Dismisses after the permission request starts, whether or not a request was made.
        dismiss()
    }

    /**
     * Belongs to this dialog instance and gets entries only from its own show(); both sides are
     * weak, so the map never keeps an activity or dialog alive.
     */
    private val dialogRegistry = hashMapOf<WeakReference<Activity>, WeakReference<BecomeVipDialog>>()
    /**
     * Release related dialog records;
     *
     * Called each time a page is destroyed; Avoid memory leakage of dialogs;
     */
    private fun removeDialogsOf(activity: Activity) {
        // 1. Remove the dialog of destroyed activity;
        // 2. Get and dismiss the activity dialog to be destroyed;
        dialogRegistry.entries.removeIf {
            // Null once the activity has been garbage collected.
            val targetActivity = it.key.get()

            // The when compares with equals, so only the destroyed activity's own entries match.
            when (targetActivity) {
                null -> {
                    // 1. Remove the dialog of destroyed activity;
                    return@removeIf true
                }

                // The dialog may already be collected; the entry is removed either way.
                activity -> {
                    // 2. Get and dismiss the activity dialog to be destroyed;
                    it.value.get()?.dismiss()
                    return@removeIf true
                }

                else -> {
                    // Entries for other live activities stay.
                    return@removeIf false
                }
            }
        }
    }

    /**
     * Bury vip pop-up window display event;
     */
    private fun logVipPageShown() {
        // Maps the page source to a display event; sources with no branch, such as MATCH_PAGE or
        // MY_PAGE, send nothing.
        when (OrderSourceHelper.vipPageSource) {
            VIPPageSource.HOME_VIDEO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Home_page_female_user_cover_video_button_recharge_VIP_pop_up_window_appears")
            }

            VIPPageSource.ANSWER_VIDEO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Answer_female_user_to_dial_video_button_The_recharge_VIP_pop_up_window_appears")
            }

            VIPPageSource.ANCHOR_PAGE_VIDEO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Female_user_home_page_video_button_recharge_VIP_pop_up_window_appears")
            }

            VIPPageSource.ANCHOR_PAGE_AUDIO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Voice_button_on_female_user_home_page_recharge_VIP_pop_up_window_appears")
            }

            VIPPageSource.MESSAGE_PAGE_VIDEO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Private_chat_page_launch_video_button_recharge_VIP_pop_up_window_appears")
            }

            VIPPageSource.MESSAGE_PAGE_AUDIO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Private_chat_page_launch_voice_button_recharge_VIP_pop_up_window_appears")
            }

            VIPPageSource.NO_DISTURBING_MODE -> {
                FirebaseAnalysisHelper.sendEvent("Turn_on_Do_Not_Disturb_mode_The_recharge_VIP_pop_up_window_appears")
            }

            VIPPageSource.POST_NEWS -> {
                FirebaseAnalysisHelper.sendEvent("Release_Dynamics_The_recharge_VIP_pop_up_window_appears")
            }

            else -> {}
        }
    }

    /**
     * Bury vip entry event;
     */
    private fun logVipEnterEvent() {
        // Maps the page source to an entry event; it covers a different set from logVipPageShown,
        // for example ANSWER_VIDEO_CALL sends nothing here.
        when (OrderSourceHelper.vipPageSource) {
            VIPPageSource.HOME_VIDEO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Home_female_user_cover_video_button_enter_VIP_recharge_page")
            }

            VIPPageSource.MATCH_PAGE -> {
                FirebaseAnalysisHelper.sendEvent("Match_call_page_enter_VIP_recharge_page")
            }

            VIPPageSource.ANCHOR_PAGE_VIDEO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Female_user_home_page_video_button_enter_VIP_recharge_page")
            }

            VIPPageSource.ANCHOR_PAGE_AUDIO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Voice_button_on_female_user_home_page_enter_VIP_recharge_page")
            }

            VIPPageSource.MESSAGE_PAGE_VIDEO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Private_chat_page_launch_video_button_enter_VIP_recharge_page")
            }

            VIPPageSource.MESSAGE_PAGE_AUDIO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Private_chat_page_launch_voice_button_enter_VIP_recharge_page")
            }

            VIPPageSource.MESSAGE_VIP_TIPS -> {
                FirebaseAnalysisHelper.sendEvent("Prompt_for_private_chat_to_female_users_enter_the_VIP_recharge_page")
            }

            VIPPageSource.MY_PAGE -> {
                FirebaseAnalysisHelper.sendEvent("My_page_enter_the_VIP_recharge_page")
            }

            VIPPageSource.NO_DISTURBING_MODE -> {
                FirebaseAnalysisHelper.sendEvent("Turn_on_Do_Not_Disturb_mode__Enter_the_VIP_recharge_page")
            }

            VIPPageSource.POST_NEWS -> {
                FirebaseAnalysisHelper.sendEvent("Release_Dynamics_Enter_the_VIP_recharge_page")
            }

            VIPPageSource.WHO_SAW_ME -> {
                FirebaseAnalysisHelper.sendEvent("Check_who_has_seen_me_Enter_the_VIP_recharge_page")
            }

            else -> {}
        }
    }

    /**
     * Only reached from the OPENED scene's confirm path when no custom confirm is set.
     */
    private fun goToChatAfterRecharge() {
        Services.wallet.toChatAfterRecharge()
    }

    /**
     * super.cancel() ends by calling dismiss(), so dismissCallback runs before cancelCallback and
     * the observer is removed twice; setCancelable(false) means only an explicit cancel() call
     * reaches this.
     */
    override fun cancel() {
        super.cancel()
        cancelCallback?.invoke()
        ActivityPoolManager.removeObserver(this)
    }

    /**
     * Every close path, confirm, close button and cancel, goes through here, so dismissCallback
     * fires on each of them.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()
        ActivityPoolManager.removeObserver(this)
    }

    /**
     * Called for every destroyed activity; removeDialogsOf filters by identity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        removeDialogsOf(activity)
    }

    /**
     * Dialog.onCreate runs on the first show(), so the observer is registered only once the dialog
     * is actually shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityPoolManager.addObserver(this)
    }

    override fun show() {
        // A null owner activity passes both guards, because the safe call yields null, not true.
        if (ownerActivity?.isDestroyed == true) return
        if (ownerActivity?.isFinishing == true) return

        try {
            super.show()
            // Recorded only after super.show() returns, so a failed show leaves no entry.
            dialogRegistry[WeakReference(ownerActivity)] = WeakReference(this)
        } catch (e: Exception) {
            // Failures from super.show(), such as a window token that is already gone, are logged
            // and not rethrown, and no registry entry is added.
            DCLog.e(BecomeVipDialog::class.java.simpleName, "$e")
        }
    }


    /**
     * Defaults: no scene, no callbacks and customConfirm false, which gives the become_vip prompt
     * with the default confirm action.
     */
    class Builder {
        private var customConfirm = false
        private var scene: String? = null
        private var cancelCallback: (() -> Unit)? = null
        private var confirmCallback: (() -> Unit)? = null
        private var dismissCallback: (() -> Unit)? = null

        /**
         * The order matters: the owner activity must be set before the content view is built,
         * because the click handlers and show() read ownerActivity.
         */
        fun build(activity: Activity): BecomeVipDialog {
            val dialog = BecomeVipDialog(
                activity, scene, dismissCallback, cancelCallback,
                confirmCallback, customConfirm
            )
            // Needed because the Dialog constructor takes a context only and does not set the
            // owner.
            dialog.setOwnerActivity(activity)

            // createContentView reads the scene and the top activity now, so later builder changes
            // do not affect this dialog.
            dialog.setContentView(dialog.createContentView())
            // Back presses and outside touches do nothing; only the two buttons close the dialog.
            dialog.setCancelable(false)

            return dialog
        }

        /**
         * True skips both default confirm actions after the confirm callback runs.
         */
        fun setIsCustomConfirm(isCustom: Boolean): Builder {
            this.customConfirm = isCustom
            return this
        }

        /**
         * @param callback The callback for the close button
         */
        fun setOnCancelCallback(callback: (() -> Unit)?): Builder {
            // Runs on a close click and on cancel(), but not on a confirm click.
            this.cancelCallback = callback
            return this
        }

        /**
         * Runs before dismissal on every confirm click, custom or not.
         */
        fun setOnConfirmCallback(callback: (() -> Unit)?): Builder {
            this.confirmCallback = callback
            return this
        }

        /**
         * Runs on every dismissal, including those caused by a confirm click, a close click or
         * cancel().
         */
        fun setOnDismissCallback(callback: (() -> Unit)?): Builder {
            this.dismissCallback = callback
            return this
        }

        /**
         * Expects one of the SCENE values, for example SCENE.OPENED.value; any other string hides
         * all prompt blocks.
         */
        fun setScene(scene: String): Builder {
            this.scene = scene
            return this
        }
    }
}
