/*
 * Asks Google Play whether a newer app version exists and starts the matching Play update flow on
 * the activity that was on top when the check began. checkUpdate sets checkUpdateState to CHECKING
 * before the asynchronous query. The success, failure and completion callbacks set it back to
 * COMPLETE, so a call made while a query is pending is dropped. updateState records what the
 * latest query found. The install-state listener registered at construction logs download progress
 * and calls completeUpdate once a download finishes.
 */
package com.dalvetro.foundation.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.utils.CheckUpdateState.CHECKING
import com.dalvetro.foundation.utils.CheckUpdateState.COMPLETE
import com.dalvetro.foundation.utils.UpdateState.DOWNLOADED
import com.dalvetro.foundation.utils.UpdateState.NEW_VERSION
import com.dalvetro.foundation.utils.UpdateState.NONE
import com.dalvetro.foundation.utils.UpdateState.NO_UPDATE
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.helper.AppResHelper.getStr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AppUpdateHelper : CoroutineScope {

    /**
     * Coroutines launched from this scope run on the main dispatcher as children of this job.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Read through BaseApplication.instance on every access, so the application must exist before
     * this helper is constructed, because the property initializer below already uses it.
     */
    private val appContext: Context
        get() = BaseApplication.instance.applicationContext

    private val appUpdateManager = AppUpdateManagerFactory.create(appContext)
    /**
     * Public so callers can reach the same listener instance; it only forwards each Play
     * install-state callback to onInstallStateChanged.
     */
    val listener: InstallStateUpdatedListener = InstallStateUpdatedListener { installState ->
        onInstallStateChanged(installState)
    }

    /**
     * Result of the most recent check; reset to NONE at the start of each checkUpdate and left at
     * NONE when the availability is UNKNOWN or the query fails.
     */
    var updateState = NONE

    /**
     * Starts as COMPLETE so the first checkUpdate call is not rejected by the re-entry guard.
     */
    var checkUpdateState = COMPLETE

    init {
        // Registering at construction means progress events from a flexible download reach
        // onInstallStateChanged without any further setup by callers.
        appUpdateManager.registerListener(listener)
    }

    /**
     * isBackground only suppresses the "up to date" toast; every other branch behaves the same for
     * background and user-started checks.
     */
    fun checkUpdate(isBackground: Boolean = false) {

        // Captured before the asynchronous query. The flows below use this activity, not whichever
        // one is on top when Play answers. If it is null, no update flow is started.
        var oldActivity: Activity? = BaseApplication.instance.activityManager.topActivity

        // Re-entry guard: while an earlier query is still pending, the call logs and returns
        // without starting a second one.
        if (checkUpdateState == CHECKING) {
            DCLog.d(TAG, "正在检查更新")
            return
        }

        checkUpdateState = CHECKING
        updateState = NONE

        // The query returns a Task; the listeners attached below decide the outcome when Play
        // answers.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { updateInfo ->

            checkUpdateState = COMPLETE
            // UNKNOWN has an empty branch, so updateState stays NONE and nothing is shown.
            when (updateInfo.updateAvailability()) {
                UpdateAvailability.UNKNOWN -> {

                }
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    updateState = NEW_VERSION
                    var immediate = false

                    // IMMEDIATE is chosen when the update priority is 4 or more, or when
                    // the installed version is more than 3 days stale. Otherwise the update is
                    // FLEXIBLE. For example, priority 3 with 5 stale days gives IMMEDIATE.
                    if (updateInfo.updatePriority() >= 4) {
                        immediate = true
                    }

                    // Staleness is null when Play reports none. Then only the priority
                    // decides.
                    updateInfo.clientVersionStalenessDays()?.let {
                        if (it > 3) {
                            immediate = true
                        }
                    }

                    // The flow is started inside launch on the main dispatcher, and only when a
                    // top activity was captured. REQUEST_UPDATE_CODE comes back to that activity
                    // with the flow's result.
                    oldActivity?.let {
                        launch {
                            try {
                                appUpdateManager.startUpdateFlowForResult(
                                    updateInfo, if (immediate) IMMEDIATE else FLEXIBLE, it, REQUEST_UPDATE_CODE
                                )
                            } catch (e: IntentSender.SendIntentException) {
                                // A failed launch is only logged; updateState stays NEW_VERSION.
                                DCLog.e(TAG, e.toString())
                            }
                        }
                    }
                }
                UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                    DCLog.d(TAG, "不可更新")
                    updateState = NO_UPDATE
                    if (!isBackground) {
                        DCToast.show(getStr(R.string.app_is_up_to_date))
                    }
                }
                // The install is completed only when the download has finished and the captured
                // activity exists and is not finishing. Otherwise the update flow is resumed.
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        updateState = DOWNLOADED
                        if (oldActivity?.isFinishing == false){
                            appUpdateManager.completeUpdate()
                        }
                    } else oldActivity?.let {
                        try {
                            // A flow that is already in progress is resumed as IMMEDIATE, whatever
                            // type started it. The call is made directly in the listener rather
                            // than through launch.
                            appUpdateManager.startUpdateFlowForResult(
                                updateInfo, IMMEDIATE, it, REQUEST_UPDATE_CODE
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            DCLog.e(TAG, e.toString())
                        }
                    }
                }
            }
        }

        // Resetting the flag here lets a later checkUpdate call retry after a failed query;
        // updateState stays NONE.
        appUpdateInfoTask.addOnFailureListener {
            DCLog.d(TAG, "应用更新错误: ${it.message}")
            it.printStackTrace()
            checkUpdateState = COMPLETE
        }
        // The completion listener fires after success or failure, so the flag is reset on both
        // paths even if the branches above change.
        appUpdateInfoTask.addOnCompleteListener {
            DCLog.d(TAG, "应用更新完成")
            checkUpdateState = COMPLETE
        }
    }

    /**
     * 监听更新状态
     */
    private fun onInstallStateChanged(state: InstallState) {
        // Only DOWNLOADED triggers an action; every other status is just logged.
        when (state.installStatus()) {
            InstallStatus.PENDING -> DCLog.d(TAG, "app 更新状态: pending")
            InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
                DCLog.d(
                    TAG,
                    "app 更新状态: downloading, bytesDownloaded: $bytesDownloaded totalBytesToDownload: $totalBytesToDownload"
                )
            }
            InstallStatus.DOWNLOADED -> {
                DCLog.d(TAG, "app 更新状态: downloaded")
                // Installs the finished download. Play restarts the app to apply it, so this call
                // does not set updateState.
                appUpdateManager.completeUpdate()

            }
            InstallStatus.INSTALLING -> DCLog.d(TAG, "app 更新状态: installing")
            InstallStatus.INSTALLED -> {
                DCLog.d(TAG, "app 更新状态: installed")
            }
            InstallStatus.FAILED -> DCLog.d(TAG, "app 更新状态: failed")
            InstallStatus.CANCELED -> DCLog.d(TAG, "app 更新状态: canceled")
        }
    }

    companion object {
        /**
         * Request code passed to every startUpdateFlowForResult call; an activity uses it to
         * recognise the update flow's result.
         */
        const val REQUEST_UPDATE_CODE = 0x10
        const val TAG = "GoogleInAppUpdate"
    }
}
