/*
 * Holds the Flutter route that AnchorMomentFragment opens for the moment page.
 */
package com.dalvetro.funchat.client.moment.anchor

object AnchorMomentConstant {
    const val FLUTTER_MOMENT_PAGE = "/moment"
}
