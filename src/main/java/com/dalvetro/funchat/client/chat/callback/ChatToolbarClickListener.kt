/*
 * Callbacks a chat toolbar fires: zoom out, avatar, follow, recharge, report and hang up.
 */
package com.dalvetro.funchat.client.chat.callback

interface ChatToolbarClickListener {
    fun onClickZoomOut()

    fun onClickAvatar()

    fun onClickFollow()

    fun onClickRecharge()

    fun onClickReport()

    fun onClickHungUp()
}
