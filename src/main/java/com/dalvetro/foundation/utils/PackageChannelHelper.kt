/*
 * Returns "official" when Env.isAnchor is true, otherwise "google".
 */
package com.dalvetro.foundation.utils

import com.dalvetro.Env

object PackageChannelHelper {
    fun getChannel() = if (Env.isAnchor) "official" else "google"
}
