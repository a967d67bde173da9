/*
 * Shows an app-update prompt for a PbAppVersionInfo and runs the APK download from it, reflecting
 * progress through the shared FileDownloadViewModel. newInstance stores the version info in the
 * arguments Bundle, and initData reads it back into versionInfo, which initView and the IDLE
 * branch then use. Tapping the commit button sets the state to DOWNLOADING, which swaps the
 * buttons for the progress bar; an error resets the state to IDLE and restores the buttons; a
 * delivered file closes the dialog.
 */
package com.dalvetro.component_update.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dc.pb.proto.PbUser.PbAppVersionInfo
import com.dalvetro.component_update.R
import com.dalvetro.component_update.ui.viewmodel.UpdateAppViewModel
import com.dalvetro.download.DownloadManager
import com.dalvetro.download.model.DownloadFileConfig
import com.dalvetro.download.model.DownloadState
import com.dalvetro.download.model.NotificationUIConfig
import com.dalvetro.download.viewmodel.FileDownloadViewModel
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.funchat.service.biz_dialog.ui.dialog.BizDialogFragment
import com.dalvetro.funchat.utils.AppUtil
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCGradient
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.view.onSingleClick
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.library.base.ApplicationWrapper

/**
 * 版本更新对话框
 */
class UpdateAppDialog : BizDialogFragment<UpdateAppViewModel>() {

    override fun layoutId(): Int = R.layout.dialog_app_updater

    /**
     * Comes from the application-wide provider, so its state, progress and error data are shared
     * beyond this dialog and may hold values from an earlier download.
     */
    private val downloadViewModel by lazy {
        ApplicationWrapper.getAppViewModelProvider().get(FileDownloadViewModel::class.java)
    }

    private lateinit var cancelView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var descView: TextView
    private lateinit var closeView: ImageView
    private lateinit var commitButton: Button

    /**
     * 点击处理器
     */
    inner class ClickHandler {
        fun dismissDialog() {
            dismissBizDialog()
        }

        fun startDownload() {
            // Set before the download starts so the state observer hides the cancel and commit
            // buttons at once, which stops a second tap from starting another download.
            downloadViewModel.stateLiveData.value = DownloadState.DOWNLOADING
            val url = versionInfo.downLoadUrl

            // The package name is used as the download file name
            val config = DownloadFileConfig(
                url,
                AppUtil.packageName,
                notificationUiConfig = NotificationUIConfig(
                    launchIcon = R.drawable.ic_launcher,
                    launchName = AppResHelper.getStr(R.string.app_name)
                )
            )

            DownloadManager.getInstance().startDownload(config)
        }
    }

    override fun createObserver() {
        // Converts the (done, total) pair into a percentage. For example, 512 of 2048 gives 25.0,
        // which becomes 25. When both values are 0 the result is NaN, and toInt turns that into 0.
        downloadViewModel.progressLiveData.observe(this) {
            val thisProgress = it.first.toDouble()
            val totalProgress = it.second.toDouble()
            val progress = (thisProgress / totalProgress) * 100
            progressBar.progress = progress.toInt()
        }
        downloadViewModel.fileLiveData.observe(this) {
            // Dismisses only while the fragment is still attached to an activity, since a finished
            // file can be reported after the dialog has left it.
            if (activity != null) {
                dismissBizDialog()
            }
        }

        downloadViewModel.errorLiveData.observe(this) {
            DCToast.fail("Failed to download APK")
            // Going back to IDLE makes the state observer show the commit button again, and also
            // cancel and close unless the update is forced.
            downloadViewModel.stateLiveData.value = DownloadState.IDLE
        }

        downloadViewModel.stateLiveData.observe(this) {
            // A null state is ignored, and any state other than DOWNLOADING or IDLE leaves the
            // views as they are.
            when (it ?: return@observe) {
                DownloadState.DOWNLOADING -> {
                    cancelView.visibility = View.GONE
                    commitButton.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }
                DownloadState.IDLE -> {
                    // On a forced update, close and cancel stay hidden, so the user's only option
                    // is to download.
                    closeView.visibility = if (versionInfo.isNeedForceUpdate) View.GONE else View.VISIBLE
                    cancelView.visibility = if (versionInfo.isNeedForceUpdate) View.GONE else View.VISIBLE
                    commitButton.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
                else -> {

                }
            }
        }

    }

    /**
     * Starts as an empty message so that code reading it never sees null. Only initData replaces
     * it.
     */
    var versionInfo: PbAppVersionInfo = PbAppVersionInfo.newBuilder().build()
        private set

    override fun initData() {
        super.initData()
        arguments?.let { args ->
            versionInfo = try {
                // A missing key or a value of the wrong type gives the empty default through as?,
                // and the catch gives the same default if reading throws.
                args.getSerializable(KEY_VERSION_INFO) as? PbAppVersionInfo
                    ?: PbAppVersionInfo.newBuilder().build()
            } catch (e: Exception) {
                PbAppVersionInfo.newBuilder().build()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        cancelView = rootView.findViewById(R.id.tvAppUpdaterCancel)
        progressBar = rootView.findViewById(R.id.pbAppUpdaterProgress)
        descView = rootView.findViewById(R.id.tvAppUpdaterMessage)
        val titleView = rootView.findViewById<TextView>(R.id.tvAppUpdaterTitle)
        titleView.text = AppResHelper.getStr(com.dalvetro.foundation.R.string.app_updater_title)

        closeView = rootView.findViewById<ImageView>(R.id.ivAppUpdaterClose)
        descView.text = versionInfo.versionDesc


        val bgView = rootView.findViewById<ConstraintLayout>(R.id.clAppUpdaterBg)
        val bgDrawable = GradientDrawable().apply {
            setDCRadius(bgView.context, 10)
            setDCColor(bgView.context, android.R.color.white)
        }
        bgView.background = bgDrawable
        commitButton = rootView.findViewById(R.id.btnAppUpdaterCommit)
        val btnDrawable = GradientDrawable().apply {
            setDCGradient(
                commitButton.context, com.dalvetro.foundation.R.color._gradientStart,
                com.dalvetro.foundation.R.color._gradientEnd
            )
            setDCRadius(commitButton.context, 20)
        }
        commitButton.background = btnDrawable

        // Each click builds a new ClickHandler. Because it is an inner class, it acts on this
        // dialog's own state.
        closeView.onSingleClick { ClickHandler().dismissDialog() }
        commitButton.onSingleClick { ClickHandler().startDownload() }
        cancelView.onSingleClick { ClickHandler().dismissDialog() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off back-press and outside-touch dismissal, so the dialog closes only through
        // close, cancel, or a finished download.
        this.isCancelable = false
    }

    override fun createViewModel(): UpdateAppViewModel {
        return UpdateAppViewModel()
    }

    companion object {
        fun newInstance(pb: PbAppVersionInfo): UpdateAppDialog {
            val dialog = UpdateAppDialog()
            val arguments = Bundle()
            // Uses the same key that initData reads.
            arguments.putSerializable(KEY_VERSION_INFO, pb)
            dialog.arguments = arguments
            return dialog
        }

        const val KEY_VERSION_INFO: String = "app_version_info"
    }
}
