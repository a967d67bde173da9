/*
 * Match screen fragment that binds MatchViewModel to the layout and turns its LiveData flags into
 * actions: a recharge dialog, a VIP dialog, or starting MatchActivity after MatchHelper's checks.
 * It registers as a wallet observer in createObserver and unregisters in onDestroyView, showing
 * the gold balance in between. For non-anchor users, onResume starts a local camera preview when
 * chat is idle and onPause stops it, toggling isShowMask so the mask hides while the preview runs.
 * When the chat session stops being idle during matching, the match is cancelled.
 */
package com.dalvetro.funchat.client.match.fragment

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.vip.SubscribeVIPDialog
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.base.wallet.models.WalletModel
import com.dalvetro.funchat.base.service.chat.models.VideoWindow
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.match.activity.MatchActivity
import com.dalvetro.funchat.client.match.helper.MatchHelper
import com.dalvetro.funchat.client.match.viewmodel.MatchViewModel
import com.dalvetro.funchat.databinding.FragmentMatchBinding
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.dalvetro.library.base.ApplicationWrapper
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

class MatchFragment : BaseVmDbFragment<MatchViewModel, FragmentMatchBinding>(),
    IWalletObserver {

    /**
     * App-scoped view model, so session status comes from shared state rather than from this
     * fragment.
     */
    private val chatServiceViewModel by lazy { ApplicationWrapper.getAppViewModelProvider().get(ChatServiceViewModel::class.java) }

    /**
     * Created once and reused across pause/resume cycles; its view is added to the layout only
     * when it is created.
     */
    private var localPreviewWindow: VideoWindow? = null
    /**
     * Set once the first permission request has been issued, so the system prompt is shown at most
     * once per fragment instance.
     */
    private var permissionRequested = false
    /**
     * Guards against starting the preview twice and lets stopLocalPreview2 do nothing when no
     * preview is running.
     */
    private var localPreviewing = false

    override fun layoutId(): Int = R.layout.fragment_match

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.lifecycleOwner = this
        mDatabind.viewModel = mViewModel
    }

    override fun initData() {
        // Only non-anchor users refresh here, but the wallet observer below is registered for
        // everyone.
        if (!Env.isAnchor) {
            Services.wallet.refreshWallet()
        }
    }

    override fun createObserver() {
        // Paired with removeObserver in onDestroyView, because onWalletUpdate writes into the
        // binding.
        Services.wallet.addObserver(this)
        if (!Env.isAnchor) {
            eventViewModel.matchEntranceEvent.observeSticky(viewLifecycleOwner) {
                updateFreeMatchButton(it)
            }
        }
        chatServiceViewModel.chatSessionStatusUpdate.observe(this) {
            it ?: return@observe
            // For example, a call starting while a match is still searching cancels the pending
            // match.
            if (!it.isIdle && Services.chat.isInMatching) {
                cancelMatching()
            }
        }
        mViewModel.rechargeLiveData.observe(this) {
            if (it) {
                clickNoRepeat {
                    Services.wallet.showRechargeDialog(isMatch = true)
                }
            }
        }
        mViewModel.subscribeVIPLiveData.observe(this) {
            if (it) {
                clickNoRepeat {
                    SubscribeVIPDialog.Builder().build(mActivity).show()
                }
            }
        }
        // 匹配
        mViewModel.matchLiveData.observe(this) {
            if (it) {
                clickNoRepeat {
                    FirebaseAnalysisHelper.pageEventStart("Match", "/main/match", System.currentTimeMillis())
                    FirebaseAnalysisHelper.sendEvent("Matching_page_click_the_matching_button")
                    // MatchActivity opens only if checkMatchConditions invokes this callback.
                    MatchHelper.checkMatchConditions { MatchActivity.start(mActivity) }
                }
            }
        }
    }

    /**
     * Shows the free-match hint and switches the start button background.
     */
    private fun updateFreeMatchButton(turnOn: Boolean) {
        // turnOn true for a non-anchor shows the hint with the free-match background; false hides
        // the hint and restores bg_primary_r20.
        mDatabind.matchFreeTv.visibility =
            if (turnOn && !Env.isAnchor) View.VISIBLE else View.GONE
        if (turnOn) {
            mDatabind.clStart.setBackgroundResource(R.drawable.bg_match_start_free_btn)
        } else {
            mDatabind.clStart.setBackgroundResource(R.drawable.bg_primary_r20)
        }
    }

    /**
     * 取消匹配
     */
    private fun cancelMatching() {
        mViewModel.cancelMatch()
    }

    /**
     * 预览
     */
    private fun initPreview() {
        if (localPreviewing) return
        // The flag is set as soon as the request is issued, not when it is answered; the preview
        // starts only if the permission is granted.
        if (!permissionRequested) {
            val permissions = arrayListOf<String>().apply { add(Manifest.permission.CAMERA) }
            PermissionHelper.nativeCheck(permissions) {
                if (it) {
                    startLocalPreview2()
                }
            }
            permissionRequested = true
        } else {
            // Later calls never prompt. They try the preview unless CAMERA is permanently denied,
            // and bail out if the fragment has no activity.
            val activity = activity ?: return
            if (!PermissionHelper.isPermanentDenied(activity, Manifest.permission.CAMERA)) {
                startLocalPreview2()
            }
        }
    }

    private fun startLocalPreview2() {
        if (mDatabind == null) return
        if (localPreviewWindow == null) {
            localPreviewWindow = Services.chat.createLocalPreviewWindow()
            if (localPreviewWindow?.view != null) {
                mDatabind.fl.addView(localPreviewWindow!!.view)
            }
        }
        // State changes only on success. A false result leaves the mask visible and
        // localPreviewing false, so the next resume retries.
        if (localPreviewWindow != null && Services.chat.startLocalPreview(localPreviewWindow!!)) {
            localPreviewing = true
            mViewModel.isShowMask.value = false
        }
    }

    private fun stopLocalPreview2() {
        if (localPreviewing) {
            Services.chat.stopLocalPreview()
            localPreviewing = false
            mViewModel.isShowMask.value = true
        }
    }

    override fun createViewModel(): MatchViewModel {
        return MatchViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Services.wallet.removeObserver(this)
    }

    override fun onPause() {
        super.onPause()
        // The light flag is true on pause and false on resume, so the status bar style follows
        // this screen only while it is visible.
        statusBarOnly {
            fitWindow = false
            color = Color.TRANSPARENT
            light = true
        }
        if (!Env.isAnchor) {
            stopLocalPreview2()
        }
    }

    override fun onResume() {
        super.onResume()
        statusBarOnly {
            fitWindow = false
            color = Color.TRANSPARENT
            light = false
        }
        // The preview is not started while a chat session is active.
        if (!Env.isAnchor && Services.chat.isChatIdle()) {
            initPreview()
        }
    }

    override fun onWalletUpdate(wallet: WalletModel) {
        // Shows the gold count as a plain number.
        mDatabind.tvRecharge.text = wallet.gold.toString()
    }
}
