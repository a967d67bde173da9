/*
 * Shows a bottom sheet listing payment methods for one product and starts an in-app payment with
 * the method the user picks. A `newInstance` factory packs the product ids, an optional order
 * source and the method list into the arguments, and `initView` reads them back before building
 * the list. Tapping a row only moves the single checked mark. The callback handed to
 * `PayTypeAdapter` calls `Services.wallet.inAppPay` with that row's type and then closes the
 * sheet. The dialog must be created through a factory, because `requireArguments()` throws when no
 * arguments are set.
 */
package com.dalvetro.funchat.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvetro.foundation.dialog.pay.PayTypeAdapter
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseBottomDialogFragment
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.wallet.models.PayTypeModel
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.recharge.RechargeViewModel
import com.dalvetro.funchat.databinding.DialogPayTypeBinding
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCColor

class PayTypeDialog : BaseBottomDialogFragment<RechargeViewModel, DialogPayTypeBinding>() {

    /**
     * Holds the same list instance the adapter receives, so the checked flags changed in
     * `onPayTypeClick` are the ones the adapter draws.
     */
    private val payTypes = ArrayList<PayTypeModel>()
    private lateinit var payTypeAdapter: PayTypeAdapter
    private var thirdPartProductId: String? = null
    private var chargeProdId: String? = null
    private var orderSource:String? = null
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.root.background = GradientDrawable().setAroundRadius(requireContext(), 15, 15)
            .setDCColor(requireContext(), "#FFFFFFFF")
        requireArguments().apply {
            thirdPartProductId = getString(THIRD_PART_PRODUCT_ID_KEY)
            chargeProdId = getString(CHARGE_PROD_ID_KEY)
            // A null or empty value falls back to the helper's gold source, or "" if that is null.
            // The first `newInstance` never stores this key, so `getString` returns null and the
            // fallback is always used for dialogs built that way.
            orderSource = if (TextUtils.isEmpty(getString(ORDER_SOURCE_KEY))) {
                 OrderSourceHelper.goldSource?.value ?: ""
            } else {
                getString(ORDER_SOURCE_KEY)
            }

            // Both factories store the list under this key, so a dialog made through them always
            // finds it here.
            val payList = getSerializable(PAY_TYPE_LIST_KEY) as ArrayList<PayTypeModel>
            payTypes.addAll(payList)
        }
        initPayTypeRecyclerView()
        mDatabind.ivClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun initPayTypeRecyclerView() {
        mDatabind.rvRecommendPayType.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            payTypeAdapter = PayTypeAdapter(payTypes) {
                // Payment starts only when both ids were read from the arguments, but the sheet is
                // dismissed either way. The factories take non-null ids, so through them this
                // check passes.
                if (thirdPartProductId != null && chargeProdId != null) {
                    // `it` is the model the adapter hands back, so its `type` picks the payment
                    // method. A null order source is sent as "".
                    Services.wallet.inAppPay(
                        thirdPartProductId!!, chargeProdId!!, it.type, orderSource?:"",
                        false
                    )
                }
                dismiss()
            }
            adapter = payTypeAdapter
            // Tapping a row only updates the selection and does not pay.
            payTypeAdapter.setOnItemClickListener { quickAdapter, view, position ->
                onPayTypeClick(quickAdapter, view, position)
            }
        }
    }

    private fun onPayTypeClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Keeps exactly one row checked. With three rows and a tap at position 1, the flags become
        // false, true, false, and rows 0 to 2 are redrawn so the old checked row clears too.
        payTypes.forEach {
            it.checked = false
        }
        payTypes[position].checked = true
        adapter.notifyItemRangeChanged(0, payTypes.size)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun createObserver() {

    }

    override fun layoutId(): Int {
        return  R.layout.dialog_pay_type
    }

    override fun createViewModel(): RechargeViewModel {
        return RechargeViewModel()
    }

    companion object {
        private const val PAY_TYPE_LIST_KEY = "PAY_TYPE_LIST"
        private const val THIRD_PART_PRODUCT_ID_KEY = "THIRD_PART_PRODUCT_ID"
        private const val CHARGE_PROD_ID_KEY = "CHARGE_PROD_ID"
        private const val ORDER_SOURCE_KEY = "ORDER_SOURCE"

        fun newInstance(
            thirdPartProductId: String,
            chargeProdId: String,
            payTypes: ArrayList<PayTypeModel>
        ): PayTypeDialog {
            val args = Bundle()
            args.putString(THIRD_PART_PRODUCT_ID_KEY, thirdPartProductId)
            args.putString(CHARGE_PROD_ID_KEY, chargeProdId)
            args.putSerializable(PAY_TYPE_LIST_KEY, payTypes)

            val fragment = PayTypeDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as the factory above, but it also stores an explicit order source, which `initView`
         * then uses in place of the fallback.
         */
        fun newInstance(
            thirdPartProductId: String,
            chargeProdId: String,
            orderSource:String,
            payTypes: ArrayList<PayTypeModel>
        ): PayTypeDialog {
            val args = Bundle()
            args.putString(THIRD_PART_PRODUCT_ID_KEY, thirdPartProductId)
            args.putString(CHARGE_PROD_ID_KEY, chargeProdId)
            args.putString(ORDER_SOURCE_KEY, orderSource)
            args.putSerializable(PAY_TYPE_LIST_KEY, payTypes)

            val fragment = PayTypeDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
