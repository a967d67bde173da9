package com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<Boolean> whose get() never returns null.
 */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean {
        return super.get()!!
    }
}
