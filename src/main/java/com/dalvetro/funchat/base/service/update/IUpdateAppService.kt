/*
 * Declares the app update contract: it checks for a new version, exposes version info and dialog
 * requests as observable live data, and shows update or install dialogs. checkAppUpdaters passes
 * the raw response to an optional callback, while the three dialog methods take the version info
 * or APK file to present.
 */
package com.dalvetro.funchat.base.service.update

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.service.ComponentService
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import java.io.File

interface IUpdateAppService : ComponentService {
    fun getUpdateInfoLiveData(): UnPeekLiveData<PbUser.PbAppVersionInfo>

    fun getShowDialogLiveData(): UnPeekLiveData<PbUser.PbAppVersionInfo>

    fun checkAppUpdaters(
        activity: Activity,
        forceCheck: Boolean,
        callback: ((IResponse<PbUser.PbAppVersionInfoResp>) -> Unit)? = null
    )

    fun showUpdaterDialog(
        activity: FragmentActivity,
        info: PbUser.PbAppVersionInfo
    )

    fun showApkInstallDialog(
        activity: Activity,
        file: File,
        cancelable: Boolean
    )

    fun addUpdaterDialog(
        activity: Activity,
        info: PbUser.PbAppVersionInfo
    )
}
