/*
 * Provides the app update service: checkAppUpdaters asks the server for version info and stores a
 * needed update in updateInfoLiveData, while the dialog methods either offer to install an already
 * downloaded APK or show UpdateAppDialog. onCreate registers this object as IUpdateAppService and
 * observes the shared download LiveData forever. onStop undoes both and must follow onCreate,
 * since the observer is assigned there. A finished download is offered for installation only when
 * its MD5 matches the stored version info.
 */
package com.dalvetro.component_update.component

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FileUtils
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.PbUser.PbAppVersionInfo
import com.dc.pb.proto.PbUser.PbAppVersionInfoResp
import com.dalvetro.Env
import com.dalvetro.component_update.ui.UpdateAppDialog
import com.dalvetro.download.viewmodel.FileDownloadViewModel
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.biz_dialog.model.BizDialogWrapper
import com.dalvetro.funchat.base.service.update.IUpdateAppService
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.service.biz_dialog.constants.BizDialogPriority
import com.dalvetro.funchat.utils.AppUtil
import com.dalvetro.funchat.utils.DialogFragmentHelper
import com.dalvetro.funchat.utils.PackageUtil
import com.dalvetro.funchat.utils.file.FileUtil
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.utils.uithread.UIThreadUtil
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.io.File

class UpdateAppComponent : IComponent, IUpdateAppService {


    private val showDialogLiveData: UnPeekLiveData<PbUser.PbAppVersionInfo> =
        UnPeekLiveData<PbUser.PbAppVersionInfo>()
    /**
     * Last version info that needs an update; onApkDownloaded checks each downloaded file against
     * its md5Str.
     */
    private val updateInfoLiveData: UnPeekLiveData<PbUser.PbAppVersionInfo> =
        UnPeekLiveData<PbUser.PbAppVersionInfo>()
    /**
     * Kept as a field so onStop can pass the same instance to removeObserver.
     */
    private lateinit var apkDownloadObserver: Observer<Pair<File, String>>
    /**
     * Application-scoped, so the download state observed here is shared across the whole app.
     */
    private val fileDownloadViewModel: FileDownloadViewModel by lazy {
        //当前app级别的fileDownloadViewModel
        ApplicationWrapper.getAppViewModelProvider()
            .get(FileDownloadViewModel::class.java)
    }

    /**
     * Returns true, after showing the install prompt, only when all of these hold: an update is
     * needed, the URL and version are non-empty, the installed versionName differs, and the file
     * for the URL exists with an MD5 matching md5Str ignoring case. For example, installed 1.2.0
     * with info 1.2.0 returns false, and callers then show the download dialog.
     */
    private fun handleDownloadedUpdate(
        activity: Activity,
        info: PbUser.PbAppVersionInfo
    ): Boolean {
        if (info.isNeedUpdate && info.downLoadUrl.isNotEmpty() && info.appVersion.isNotEmpty() &&
            AppUtil.versionName != info.appVersion
        ) {
            val apkFile = FileUtil.getDownloadFile(info.downLoadUrl)
            val fileMD5 = FileUtils.getFileMD5ToString(apkFile)
            Log.i("UpdateAppService", "apkFile MD5=$fileMD5")
            if (apkFile != null && apkFile.exists() && fileMD5.equals(
                    info.md5Str, true
                )
            ) {
                showApkInstallDialog(activity, apkFile, info.isNeedForceUpdate)
                return true
            }
        }
        return false
    }

    /**
     * Runs for each finished download and does nothing when no update info is stored or the file's
     * MD5 differs from it.
     */
    private fun onApkDownloaded(pair: Pair<File, String>) {
        val result: PbUser.PbAppVersionInfo? = updateInfoLiveData.value
        val apkFile = pair.first
        val fileMD5 = FileUtils.getFileMD5ToString(apkFile)
        Log.i("UpdateAppService", "apkFile MD5=$fileMD5")
        if (result == null || !fileMD5.equals(result.md5Str, true)) {
            return
        }
        // Uses the current top activity, since this callback has no activity of its own.
        showApkInstallDialog(
            ApplicationWrapper.getTopActivity(), apkFile, result.isNeedForceUpdate == true
        )
    }

    /**
     * The toast shows first, and the installer opens 2000 ms later on the UI thread.
     */
    private fun scheduleInstall(context: Context, apkFile: File) {
        DCToast.show(AppResHelper.getStr(R.string.app_updater_install_apk))
        UIThreadUtil.runOnUiThread({ PackageUtil.installApk(context, apkFile) }, 2000)
    }

    /**
     * Queues UpdateAppDialog at UPDATER priority unless a verified APK is already on disk, in
     * which case the install prompt shows directly.
     */
    override fun addUpdaterDialog(activity: Activity, versionInfo: PbUser.PbAppVersionInfo) {
        if (handleDownloadedUpdate(activity, versionInfo)) {
            return
        }
        Services.bizDialog.addDialog(
            BizDialogWrapper(
                priority = BizDialogPriority.UPDATER.value,
                window = UpdateAppDialog.newInstance(versionInfo)
            ), activity
        )

    }

    override fun checkAppUpdaters(
        activity: Activity,
        isNeedToast: Boolean,
        callback: ((response: IResponse<PbAppVersionInfoResp>) -> Unit)?
    ) {

        // Requests are sent only when Env.isAnchor is true.
        if (!Env.isAnchor) {
            return
        }
        val request = Request.proto(
            "/funchat-user-service/appversion/protocolbuf/checkNeedUpdate",
            null,
            dataBuilder = { bytes -> PbAppVersionInfoResp.parseFrom(bytes) },
        )


        // The callback receives every response, failed ones included, before it is handled here.
        Services.http.sendRequest(request) { resp: IResponse<PbAppVersionInfoResp> ->
            callback?.invoke(resp)
            if (resp.isOK()) {
                val data = resp.data
                // Missing info becomes a default message whose isNeedUpdate is false, so it counts
                // as up to date.
                val result = data?.info ?: PbAppVersionInfo.newBuilder().build()
                if (result.isNeedUpdate == false) {
                    if (isNeedToast) {
                        DCToast.show(AppResHelper.getStr(R.string.app_is_up_to_date))
                    }

                } else {
                    getUpdateInfoLiveData().setValue(result)
                }
            }
        }
    }

    override fun getShowDialogLiveData(): UnPeekLiveData<PbAppVersionInfo> {
        return showDialogLiveData
    }

    override fun getUpdateInfoLiveData(): UnPeekLiveData<PbAppVersionInfo> {
        return updateInfoLiveData
    }

    override fun onCreate() {
        ServiceController.addService(IUpdateAppService::class.java, this)
        // The !! expects the download LiveData never to emit null.
        apkDownloadObserver = Observer<Pair<File, String>> { download -> onApkDownloaded(download!!) }
        fileDownloadViewModel.fileLiveData.observeForever(apkDownloadObserver)
    }

    override fun onStop() {
        ServiceController.removeService(IUpdateAppService::class.java)
        fileDownloadViewModel.fileLiveData.removeObserver(apkDownloadObserver)
    }

    /**
     * When forceUpdate is true the cancel button is hidden; the negative action does nothing and
     * the positive one schedules installation.
     */
    override fun showApkInstallDialog(
        activity: Activity, file: File, forceUpdate: Boolean
    ) {
        OkCancelDialog.Builder(activity).title(AppResHelper.getStr(R.string.friendly_reminder))
            .message(AppResHelper.getStr(R.string.app_updater_whether_to_install_new_version))
            .activeText(AppResHelper.getStr(R.string.app_updater_install)).hideCancel(forceUpdate)
            .isClickDismiss(false).dialogListener(object : DCDialogListener {
                override fun negative() {}
                override fun positive() = scheduleInstall(activity, file)
            }).build().show(activity)
    }


    /**
     * Same pre-check as addUpdaterDialog, but shows the dialog at once through the fragment
     * manager instead of queuing it.
     */
    override fun showUpdaterDialog(
        activity: FragmentActivity, versionInfo: PbUser.PbAppVersionInfo
    ) {
        if (handleDownloadedUpdate(activity, versionInfo)) {
            return
        }
        DialogFragmentHelper.showDialogFragment(
            activity.supportFragmentManager,
            UpdateAppDialog.newInstance(versionInfo)
        )
    }
}
