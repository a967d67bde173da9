/*
 * Shows a claimed reward: an icon loaded from an image URL and the points earned, both passed in
 * through the fragment arguments that newInstance sets. The close icon and the confirm button both
 * just dismiss the dialog.
 */
package com.dalvetro.funchat.mission.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.mission.R
import com.dalvetro.funchat.service.biz_dialog.ui.dialog.BizDialogFragment

class ReceiveDialog : BizDialogFragment<BaseViewModel>() {
    
    override fun initView(savedInstanceState: Bundle?) {
        rootView.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismissBizDialog()
        }
        rootView.findViewById<TextView>(R.id.confirm).setOnClickListener {
            dismissBizDialog()
        }
        // Without arguments, the icon and the points text stay as the layout defines them. With
        // arguments, a missing icon reads as an empty string and missing points read as 0.
        arguments?.let { bundle ->
            val iconView = rootView.findViewById<ImageView>(R.id.icon)
            val icon = bundle.getString(ICON, "")
            // 异步加载奖励图标
            Coil.imageLoader(iconView.context).enqueue(ImageRequest.Builder(iconView.context).data(icon).target(iconView).build())
            // The Long points appear as plain decimal text, for example 150 becomes "150", with no
            // grouping or unit.
            rootView.findViewById<TextView>(R.id.tv_integral).text =
                bundle.getLong(INTEGRAL, 0).toString()
        }
    }

    override fun createObserver() {}

    override fun layoutId(): Int {
        return R.layout.dialog_receive
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    companion object {
        /**
         * Argument keys shared by newInstance and initView, so both sides read and write the same
         * entries.
         */
        private const val ICON = "ICON"
        private const val INTEGRAL = "INTEGRAL"

        /**
         * 准备实例
         */
        fun newInstance(icon: String, integral: Long): ReceiveDialog {
            // Values go into arguments rather than fields so they survive when the system
            // recreates the fragment.
            val args = Bundle()
            args.putString(ICON, icon)
            args.putLong(INTEGRAL, integral)
            val fragment = ReceiveDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
