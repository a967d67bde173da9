/*
 * A selection dialog used during a video call shows the given actions in a two-column grid.
 * Tapping one sends a protobuf request carrying the relation uid and that action's pag and
 * message; the reply's status decides between playing the action locally and showing an error. The
 * dialog registers as an activity-lifecycle observer in onCreate and unregisters in dismiss or
 * cancel. show records the activity and dialog pair so that destroying that activity dismisses the
 * dialog. Instances come only from Builder.
 */
package com.dalvetro.funchat.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.dc.pb.proto.PbPrivatecall
import com.dc.pb.proto.PbUser
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.adapter.VideoActionAdapter
import com.dalvetro.funchat.client.chat.model.VideoActionModel
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.databinding.DialogVideoActionBinding
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.drawable.setStrokeAndColor
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import java.lang.ref.WeakReference

/*
 * 视频中动作选择Dialog
 */
class VideoActionDialog private constructor(
    private val activity: Activity,
    private val relationUid: Long,
    private val actionList: MutableList<VideoActionModel>,
) :
    Dialog(activity, R.style.DCAlertDialog), ActivityLifecycleObserver {
    /**
     * Assigned in onCreate before initViews runs, because initViews reads it.
     */
    private lateinit var binding: DialogVideoActionBinding
    internal lateinit var adapter: VideoActionAdapter

    private fun initViews() {
        // Rounded, white-stroked, translucent background applied to the whole layout.
        val backgroundDrawable = GradientDrawable().apply {
            setDCRadius(context, 30)
            setStrokeAndColor(context, "#FFFFFF", 2)
            setDCColor(context, "#CC000000")
        }
        binding.root.setBackground(backgroundDrawable)
        binding.rcvAction.layoutManager = GridLayoutManager(context, 2)
        adapter = VideoActionAdapter(actionList)
        binding.rcvAction.adapter = adapter
        // The handler is wrapped in clickNoRepeat to suppress rapid repeat taps. Position i
        // indexes adapter.data at tap time.
        adapter.setOnItemClickListener { _, _, i ->
            clickNoRepeat {
                sendBodyShow(
                    adapter.data[i].getShowPag(),
                    adapter.data[i].getShowMsg()
                )
            }
        }
    }

    private fun sendBodyShow(showPag: String, showMsg: String) {
        // The loading indicator is closed in the callback on both the success and the failure
        // branch.
        DCDialog.showLoading()
        val req = PbPrivatecall.PbBodyShowReq.newBuilder()
            .setRelationUid(relationUid)
            .setShowPag(showPag)
            .setShowMsg(showMsg)
            .build()
        Services.http.sendRequest(
            Request.proto("/funchat-private-call/call/protocolbuf/auth/bodyShow", req) { PbUser.PbAppVersionInfoResp.parseFrom(it) },
            callback = {
                DCDialog.dismiss()
                if (it.isOK()) {
                    Services.gift.showActionAnimation(showMsg, showPag)
                    Services.chat.sendActionMessage(showMsg)
                    dismiss()
                } else {
                    DCToast.fail(it.message.toString())
                    dismiss()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, then bound. The !! throws if the layout yields
        // no binding.
        binding = DataBindingUtil.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_video_action, null)
        )!!
        setContentView(binding.root)
        initViews()
        // Paired with removeObserver in dismiss and cancel, so the observer lives only while the
        // dialog is open.
        ActivityPoolManager.addObserver(this)
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeDialogsOf(activity)
    }

    /**
     * Both keys and values are weak references, so the map holds neither the activity nor the
     * dialog alive. WeakReference keeps Object identity equality, so each successful show adds a
     * new entry.
     */
    private val dialogRegistry =
        HashMap<WeakReference<Activity>, WeakReference<VideoActionDialog>>()

    /**
     * An entry is dropped when its activity has been collected, or when it matches the destroyed
     * activity, in which case its dialog is dismissed first. All other entries stay.
     */
    private fun removeDialogsOf(activity: Activity) {
        dialogRegistry.entries.removeIf { (activityRef, alertRef) ->
            val screenActivity = activityRef.get()
            when {
                screenActivity == null -> true
                screenActivity == activity -> {
                    alertRef.get()?.dismiss()
                    true
                }

                else -> false
            }
        }
    }

    override fun show() {
        // Nothing is shown for an activity that is finishing or destroyed.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        // If super.show throws, the error is logged and nothing is added to the registry.
        try {
            super.show()
            dialogRegistry[WeakReference(activity)] = WeakReference(this)
        } catch (e: Exception) {
            DCLog.e(
                VideoActionDialog::class.java.simpleName,
                e.toString()
            )
        }
    }

    override fun dismiss() {
        super.dismiss()
        ActivityPoolManager.removeObserver(this)
    }

    override fun cancel() {
        super.cancel()
        ActivityPoolManager.removeObserver(this)
    }

    class Builder {
        private lateinit var actionList: MutableList<VideoActionModel>
        private var relationUid: Long = 0L

        /**
         * Throws if setActionList was never called, because actionList is lateinit. relationUid
         * falls back to 0.
         */
        fun build(activity: Activity): VideoActionDialog {
            return VideoActionDialog(activity, relationUid, actionList)
        }

        fun setActionList(actionList: MutableList<VideoActionModel>): Builder {
            this.actionList = actionList
            return this
        }

        fun setRelationUid(relationUid: Long): Builder {
            this.relationUid = relationUid
            return this
        }
    }
}
