/*
 * Collects Long and String entries into one Bundle; toBundle returns that same instance, so later
 * puts still change it.
 */
package com.faceunity.core

import android.os.Bundle

class BundleBuilder {
    private val bundle: Bundle = Bundle()

    fun putLong(key: String, value: Long) {
        bundle.putLong(key, value)
    }

    fun putString(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun toBundle(): Bundle = bundle
}
