/*
 * Adds an onSingleClick data-binding attribute that forwards to the view's onSingleClick extension
 * and invokes the bound lambda.
 */
package com.dalvetro.foundation.utils

import android.view.View
import androidx.databinding.BindingAdapter
import com.dalvetro.funchat.utils.extension.view.onSingleClick

object BindingDataAdapter {

    @BindingAdapter("onSingleClick")
    @JvmStatic fun onSingleClick(v: View, click: () -> Unit) {
        v.onSingleClick { click.invoke() }
    }
}
