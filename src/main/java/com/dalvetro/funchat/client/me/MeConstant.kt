/*
 * Route path and URL parameter key used by MeFragment to open the Flutter Me page.
 */
package com.dalvetro.funchat.client.me

class MeConstant {
    companion object {
        const val FLUTTER_ME_PAGE = "/me"

        const val FLUTTER_FINALIZED_ROUTE = "com.dalvetro.funchat.finalized_route"
    }
}
