/*
 * Bottom sheet that lists the given pay types and starts an in-app payment with the one tapped.
 * The Builder collects an optional order source and creates the dialog. onCreate inflates the
 * layout, wires the list and close button, then registers with ActivityPoolManager so
 * onActivityDestroyed is called. show records the owning activity in a weak map, and when that
 * activity is destroyed removeAllDialog dismisses the dialog; dismiss and cancel each unregister
 * the observer.
 */
package com.dalvetro.foundation.dialog.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvetro.foundation.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.funchat.base.service.base.wallet.models.PayTypeModel
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import java.lang.ref.WeakReference

class PayWayDialog private constructor(
    private val activity: Activity,
    private val chargeProdId: String,
    private val thirdPartProductId: String,
    private val payTypes: ArrayList<PayTypeModel>,
    private val orderSource: String?
) : Dialog(
    activity,
    R.style.DCBottomDialog
), ActivityLifecycleObserver {

    private lateinit var rootView: View
    private lateinit var payTypeAdapter: PayTypeAdapter

    /**
     * Weak on both sides so the map keeps neither the activity nor this dialog alive;
     * removeAllDialog drops entries whose activity was collected.
     */
    private val activityDialogs = HashMap<WeakReference<Activity>, WeakReference<PayWayDialog>>()


    class Builder {

        private var orderSource: String? = null

        // Reads orderSource as it stands at this call, so setOrderSource must come before build to
        // have any effect.
        fun build(
            activity: Activity,
            chargeProdId: String,
            thirdPartProductId: String,
            payTypes: ArrayList<PayTypeModel>
        ) = PayWayDialog(activity, chargeProdId, thirdPartProductId, payTypes, orderSource)

        fun setOrderSource(orderSource: String): Builder{
            this.orderSource = orderSource
            return this
        }
    }

    private fun initPayTypeRecyclerView() {
        rootView.findViewById<RecyclerView>(R.id.rvRecommendPayType).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // A tap starts payment with the product ids given at build time and the row's type,
            // passing an empty string when no order source was set, then closes the sheet.
            payTypeAdapter = PayTypeAdapter(payTypes) {
                Services.wallet.inAppPay(
                    thirdPartProductId,
                    chargeProdId,
                    it.type,
                    orderSource ?: "",
                    false
                )
                dismiss()
            }
            adapter = payTypeAdapter
            // Clears every checked flag, marks only the clicked position and redraws all rows, so
            // the row that was checked before shows as unchecked.
            payTypeAdapter.setOnItemClickListener { adapter, _, position ->
                payTypes.forEach { it.checked = false }
                payTypes[position].checked = true
                adapter.notifyItemRangeChanged(0, payTypes.size)
            }
        }
    }

    private fun setupViews() {
        rootView.background = GradientDrawable().apply {
            setAroundRadius(context, 15, 15)
            setDCColor(context, "#FFFFFFFF")
        }
        initPayTypeRecyclerView()
        rootView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    private fun removeAllDialog(activity: Activity) {
        // Drops entries whose activity was collected; for the destroyed activity, dismisses the
        // dialog if it is still alive and drops the entry; keeps all others.
        activityDialogs.entries.removeIf {
            val dialogActivity = it.key.get()
            when {
                dialogActivity == null -> {
                    true
                }
                dialogActivity == activity -> {
                    val dialog = it.value.get()
                    dialog?.dismiss()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    override fun cancel() {
        super.cancel()
        ActivityPoolManager.removeObserver(this)
    }

    override fun dismiss() {
        super.dismiss()
        ActivityPoolManager.removeObserver(this)
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeAllDialog(activity)
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_way, null)
        setContentView(rootView)
        setupViews()
        // Registered only after the views are set up; dismiss and cancel remove it again.
        ActivityPoolManager.addObserver(this)
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart, once the window exists, to stretch the sheet to the full screen width,
        // keep its height and pin it to the bottom.
        window?.let { window ->
            window.attributes = window.attributes.apply {
                width = context.resources.displayMetrics.widthPixels
                height = window.attributes.height
                gravity = Gravity.BOTTOM
            }
        }
    }

    override fun show() {
        // A destroyed or finishing activity cannot host the window, so nothing is shown; an
        // exception from super.show is logged rather than thrown, and the map is then left
        // unchanged.
        if (activity.isDestroyed || activity.isFinishing) return
        try {
            super.show()
            activityDialogs[WeakReference(activity)] = WeakReference(this)
        } catch (e: Exception) {
            DCLog.e(this.javaClass.simpleName, e.toString())
        }
    }

}
