/*
 * Defines route paths as compile-time string constants, grouped into nested objects by feature.
 * Each nested object builds its child paths by appending a segment to its own root, so changing a
 * root moves all of its children with it. The top-level constants are separate literals and are
 * not derived from the nested roots.
 */
package com.dalvetro.funchat.data.route

object RouteURL {
    const val splash = "/"
    const val setting = "/setting"
    const val web = "/web"
    const val videoRecord = "/videoRecord"
    const val chatAssistant = "/chatAssistant"
    const val chat = "/chat"
    /**
     * Holds the same text as Im.root, but as a separate literal, so the two must be kept equal by
     * hand.
     */
    const val im = "/im"

    /**
     * Builds a new list on every call, holding only the exact path "/user"; child paths such as
     * "/user/settle" are different strings and are not in it.
     */
    fun getLightStatusBarList() = listOf(User.root)

    object Im{
        const val root = "/im"
        const val visitors = "$root/visitors"
    }

    object NativeMoment{
        const val root = "/native_moment"
        const val userMoments = "$root/user"
        const val detail = "$root/moment_detail"
    }

    object FlutterMoment{
        const val root = "/moment"
        const val userMoments = "$root/user"
        /**
         * Uses the same child segments as NativeMoment under a different root, so for example
         * "/native_moment/user" and "/moment/user" never collide.
         */
        const val detail = "$root/moment_detail"
        const val publish = "$root/publish_moment"
    }

    object User{
        const val root = "/user"
        const val settle = "$root/settle"
        const val editPhotos = "$root/editPhotos"
        const val commentAnchor = "$root/commentAnchor"
    }

    object Me{
        const val root = "/me"
        const val beauty = "$root/beauty"
    }

    object Home{
        const val root = "/main"
        const val match = "$root/match"
        const val chat = "$root/chat"
        const val home = "$root/home"
        const val me = "$root/me"
        const val moment = "$root/moment"
    }

    object Binding{
        const val root = "/binding"
        const val phone = "$root/phone"
    }

    object Report{
        const val root = "/report"
    }

    object Recharge{
        const val root = "/recharge"
    }

    object Login{
        const val root = "/login"
        const val country = "$root/country"
        const val phone = "$root/phone"
        const val editInfo = "$root/editInfo"
    }

    object Setting{
        /**
         * This is "/settings" while the top-level setting constant is "/setting", so the two name
         * distinct routes.
         */
        const val root = "/settings"
        const val bindInvite = "$root/bind_invite"
    }
}
