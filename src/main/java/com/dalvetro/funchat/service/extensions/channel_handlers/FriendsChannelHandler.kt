/*
 * Handles Flutter method-channel calls for friend features by decoding the arguments as a protobuf
 * PbChannelFriendsServiceReq. It dispatches on the request type to the matching Services.friends
 * operation and answers the channel from that operation's callback. Follow, block and status
 * operations reply with the callback value directly, while count and list operations reply with
 * serialized protobuf bytes. Unparsable arguments or an unhandled type get notImplemented.
 */
package com.dalvetro.funchat.service.extensions.channel_handlers

import com.dc.pb.proto.PbAccountsResp.PbChannelAccountsResp
import com.dc.pb.proto.local.PbFriends
import com.dc.pb.proto.local.PbFriends.FriendsSeviceType
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FriendsChannelHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        var req: PbFriends.PbChannelFriendsServiceReq? = null
        // Any failure is swallowed, whether the arguments are not a ByteArray or the bytes are
        // malformed, so req stays null and the check below answers notImplemented.
        try {
            req = PbFriends.PbChannelFriendsServiceReq.parseFrom((method.arguments as ByteArray))
        } catch (e: Exception) {
        }

        if (req == null) {
            result.notImplemented()
            return
        }

        val friends = Services.friends
        // All fields are read up front, though each branch uses only some: uid for single-user
        // actions, accounts for block-list edits, and pageId with pageSize for paged lists.
        val uid = req.uid
        val pageId = req.pageId
        val pageSize = req.pageSize
        val accounts = req.uidListList
        // Each branch replies from inside the service callback, so the channel result completes
        // only when and if that callback runs.
        when (req.type) {
            FriendsSeviceType.checkFollowStatus -> {
                friends.hasFollowedUser(uid) { followed ->
                    result.success(followed)
                }
            }
            FriendsSeviceType.followUser -> {
                friends.followUser(uid) { success ->
                    result.success(success)
                }
            }
            FriendsSeviceType.unfollowUser -> {
                friends.unfollowUser(uid) { success ->
                    result.success(success)
                }
            }
            FriendsSeviceType.blockList -> {
                getBlockList(result)
            }
            FriendsSeviceType.isInBlockList -> {
                friends.isInBlockList(uid) { result.success(it) }
            }
            FriendsSeviceType.addToBlockList -> {
                friends.addToBlockList(accounts) { success ->
                    result.success(success)
                }
            }
            FriendsSeviceType.removeFromBlockList -> {
                friends.removeFromBlockList(accounts) { success ->
                    result.success(success)
                }
            }
            FriendsSeviceType.userContactsCount -> {
                friends.contactsCount(uid) { resp ->
                    result.success(resp.toByteArray())
                }
            }
            FriendsSeviceType.attentionList -> {
                friends.followList(pageId, pageSize) { resp ->
                    result.success(resp.toByteArray())
                }
            }
            FriendsSeviceType.fansList -> {
                friends.fansList(pageId, pageSize) { resp ->
                    result.success(resp.toByteArray())
                }
            }
            FriendsSeviceType.friendList -> {
                friends.friendList(pageId, pageSize) { resp ->
                    result.success(resp.toByteArray())
                }
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    /**
     * Converts each blocked account to its proto form and wraps the list in a
     * PbChannelAccountsResp, giving Flutter the same serialized-bytes shape as the other list
     * calls.
     */
    private fun getBlockList(result: MethodChannel.Result) {
        Services.friends.blockList { remoteBlockList ->
            val blockList = remoteBlockList.map { account -> account.asProto() }

            val resp =
                PbChannelAccountsResp.newBuilder()
                    .addAllAccounts(blockList)
                    .build()

            result.success(resp.toByteArray())
        }
    }
}
