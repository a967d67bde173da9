/*
 * Declares the listener that IFriendsService.addObserver accepts, told per uid when follow status
 * or block-list membership changes.
 */
package com.dalvetro.funchat.base.service.base.friends.protocols

interface IFriendServiceObserver {
    fun onUserFollowStatusUpdate(uid: Long, hasFollowed: Boolean)

    fun onAddToUserBlockList(uid: Long)

    fun onRemoveFromUserBlockList(uid: Long)
}
