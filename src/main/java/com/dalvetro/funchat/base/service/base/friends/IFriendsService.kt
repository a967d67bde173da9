/*
 * Declares the component service for following, blocking and contact lists, where the follow,
 * block and list operations report through a callback rather than a return value. Observers
 * registered with addObserver implement IFriendServiceObserver, whose methods carry the uid whose
 * follow or block state changed.
 */
package com.dalvetro.funchat.base.service.base.friends

import com.dc.pb.proto.PbAttention
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.base.service.base.friends.protocols.IFriendServiceObserver
import com.dalvetro.service.ComponentService

interface IFriendsService : ComponentService {
    fun addObserver(observer: IFriendServiceObserver)

    fun removeObserver(observer: IFriendServiceObserver)

    fun followUser(uid: Long, callback: (Boolean) -> Unit)

    fun unfollowUser(uid: Long, callback: (Boolean) -> Unit)

    fun hasFollowedUser(uid: Long, callback: (Boolean) -> Unit)

    /**
     * Takes a batch of uids but reports one Boolean for the whole batch, so a caller cannot tell
     * from it which uid failed.
     */
    fun addToBlockList(uids: List<Long>, callback: (Boolean) -> Unit)

    fun removeFromBlockList(uids: List<Long>, callback: (Boolean) -> Unit)

    fun blockList(callback: (List<AccountInfo>) -> Unit)

    fun isInBlockList(uid: Long, callback: (Int) -> Unit)

    fun friendList(pageIndex: Long, pageSize: Int, callback: (PbAttention.PbQueryAttentionResp) -> Unit)

    fun followList(pageIndex: Long, pageSize: Int, callback: (PbAttention.PbQueryAttentionResp) -> Unit)

    fun fansList(pageIndex: Long, pageSize: Int, callback: (PbAttention.PbQueryFansResp) -> Unit)

    fun contactsCount(uid: Long, callback: (PbAttention.PbGetFansAndAttentionNumResp) -> Unit)
}
