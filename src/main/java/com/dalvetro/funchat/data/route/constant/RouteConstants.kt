/*
 * Two string keys for extras, held as constants shared across files.
 */
package com.dalvetro.funchat.data.route.constant

object RouteConstants {

    const val EXTRA_BUNDLE = "extra_bundle"

    const val EXTRA_ARGUMENTS = "extra_arguments"
}
