package com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<String> whose get() never returns null.
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String {
        return super.get()!!
    }
}
