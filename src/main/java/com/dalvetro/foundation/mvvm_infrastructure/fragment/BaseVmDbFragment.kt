/*
 * Adds a data-binding layer to BaseVmFragment: the binding is created in onCreateView and cleared
 * in onDestroyView, so mDatabind is valid only while the fragment's view exists. It also offers
 * fade helpers for an overlay view and a status-bar padding shortcut.
 */
package com.dalvetro.foundation.mvvm_infrastructure.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding

/**
 * ViewModel + DataBinding + 2 参泛型
 * Fragment基类
 */
open abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {
    private var binding: DB? = null

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    val mDatabind: DB
        get() = checkNotNull(binding)

    /**
     * Returns false without animating unless the view is VISIBLE; otherwise fades alpha from 1 to
     * 0 over 300 ms, sets GONE at the end and returns true.
     */
    open fun hideDialogView(dialogView: View): Boolean {
        if (dialogView.visibility != View.VISIBLE) {
            return false
        }
        dialogView.alpha = 1f
        dialogView.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction { dialogView.visibility = View.GONE }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // The view's lifecycle owner stops bound LiveData updates once the view is destroyed.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDatabind.unbind()
        binding=null
    }

    fun setStatusBarTopPadding(view: View) {
        view.addStatusBarTopPadding()
    }

    open fun showDialogView(dialogView: View) {
        // Starting at alpha 0 before making the view visible avoids a flash at full opacity.
        dialogView.alpha = 0f
        dialogView.visibility = View.VISIBLE
        dialogView.animate()
            .alpha(1f)
            .setDuration(300)
    }

}
