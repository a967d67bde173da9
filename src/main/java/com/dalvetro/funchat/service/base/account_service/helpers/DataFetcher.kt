/*
 * Wraps each account-related lookup (a user's profile, extended info, level, level icons and worn
 * decorations) in one remote call. Each call builds a protobuf request, sends it through
 * Services.http.sendRequest with a lambda that parses the response bytes into the matching
 * response message, and reports back through the caller's callback. On failure it logs and passes
 * either response.error or a Throwable built from the response message. Methods that take a uid
 * list return an empty map instead of null, and skip the request entirely when the list is empty.
 * cancelRequests passes each given token to the HTTP service's cancelRequest.
 */
package com.dalvetro.funchat.service.base.account_service.helpers

import com.dc.pb.proto.PbShop
import com.dc.pb.proto.PbUser
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.Env
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.helper.AppResHelper

internal object DataFetcher
{
    // user info
    fun fetchUserInfo(uid: Long, callback: (PbUser.PbUserInfo?, Throwable?) -> Unit)
    {
        val req = PbUser.PbGetUserInfoReq.newBuilder()
            .setUid(uid)
            .build()

        // The trailing lambda parses the raw body with PbGetUserInfoResp.parseFrom, so
        // response.data is typed as that message; the block after it handles the parsed result.
        Services.http.sendRequest(Request.proto("/funchat-user-service/user/protocolbuf/getUserInfo", req) { PbUser.PbGetUserInfoResp.parseFrom(it) })
            { response ->

                if (!response.isOK())
                {
                    DCLog.e("AccountService", "fetchUserInfo error   resp: $response")
                    // A failed response may carry no exception, so a Throwable is made from the
                    // message so the error argument is never null on this path.
                    callback(null, response.error ?: Throwable(response.message))
                    return@sendRequest
                }

                // show the server's notice; confirming it logs the user out
                if (response.code == -300008)
                {

                    // With no current Flutter activity, this returns without a dialog and without
                    // calling the callback.
                    val activity =  FlutterBoost.instance().currentActivity() ?: return@sendRequest
                    OkCancelDialog.Builder(activity)
                        .title(AppResHelper.getStr(R.string.friendly_reminder))
                        .message(response.message.toString())
                        .hideCancel(true)
                        .activeText(AppResHelper.getStr(R.string.i_know))
                        .dialogListener(object : DCDialogListener{
                            override fun negative() {

                            }
                            override fun positive() {
                                // Logout runs only from the single visible button, because the
                                // cancel button is hidden.
                                Services.account.logout()
                            }

                        }).build().show(activity)

                    // Reached only after isOK() passed; on this code the caller's callback is not
                    // invoked at all.
                    return@sendRequest
                }

                // response.data is nullable, so a successful call can still deliver (null, null)
                // to the caller.
                callback(response.data?.userInfo, null)
            }
    }


    // user info list
    fun fetchUserInfoList(uidList: List<Long>, needExtra: Boolean = false, callback: (Map<Long, PbUser.PbUserInfo>, Throwable?) -> Unit)
    {
        // An empty uid list answers at once with an empty map and no request, and the callback
        // runs synchronously here.
        if (uidList.isEmpty())
        {
            callback(mapOf(), null)
            return
        }

        val req = PbUser.PbGetMultiUserInfoReq.newBuilder()
            .addAllUids(uidList)
            .setNeedExtra(needExtra)
            .build()

        Services.http.sendRequest(Request.proto("/funchat-user-service/user/protocolbuf/getMultiUserInfo", req) { PbUser.PbGetMultiUserInfoResp.parseFrom(it) })
            { response ->

                if (!response.isOK())
                {
                    DCLog.e("AccountService", "fetchUserInfoLists error   resp: $response")
                    callback(mapOf(), response.error ?: Throwable(response.message))
                    return@sendRequest
                }

                // The protobuf map getter is used directly, and a null data body falls back to an
                // empty map so callers never see null.
                callback(response.data?.userInfosMap ?: mapOf(), null)
            }
    }


    // user extend info
    fun fetchExtendInfo(uid: Long, callback: (PbUser.PbUserExtendInfo?, Throwable?) -> Unit)
    {
        val req = PbUser.PbUserExtendInfoQueryReq.newBuilder()
            .setQueryUid(uid)
            .build()

        Services.http.sendRequest(Request.proto("/funchat-user-service/userextend/protocolbuf/query", req) { PbUser.PbUserExtendInfoQueryResp.parseFrom(it) })
            { response ->

                if (!response.isOK())
                {
                    DCLog.e("AccountService", "fetchExtendInfo error   resp: $response")
                    callback(null, response.error ?: Throwable(response.message))
                    return@sendRequest
                }

                callback(response.data?.userExtendInfo, null)
            }
    }

    // user level
    fun fetchUserLevelInfo(uid: Long, callback: (PbUser.PbUserLevelInfo?, Throwable?) -> Unit)
    {
        // type 1 or 2, chosen by whether uid is the current user and by the anchor flag
        val type = if (Services.account.uid == uid) (if (Env.isAnchor) 1 else 2)
        else (if (Env.isAnchor) 2 else 1)

        // Traced: the current user as anchor gets 1 and as non-anchor gets 2, while another user
        // gets 2 when the viewer is an anchor and 1 otherwise.
        val req = PbUser.PbLevelInfoReq.newBuilder()
            .setUid(uid)
            .setType(type)
            .build()

        Services.http.sendRequest(Request.proto("/funchat-user-service/userLevel/protocolbuf/levelInfo", req) { PbUser.PbUserLevelInfoResp.parseFrom(it) })
            { response ->

                if (!response.isOK())
                {
                    DCLog.e("AccountService", "fetchUserLevelInfo error   resp: $response")
                    callback(null, response.error ?: Throwable(response.message))
                    return@sendRequest
                }

                callback(response.data?.levelInfo, null)
            }
    }

    // user level icon
    fun fetchUserLevelIcons(uidList: List<Long>, callback: (Map<Long, String>, Throwable?) -> Unit)
    {
        if (uidList.isEmpty())
        {
            callback(mapOf(), null)
            return
        }

        // The level-icon query always sends type 2, whoever is asking.
        val req = PbUser.QueryLevelIconReq.newBuilder()
            .setType(2)
            .addAllUids(uidList)
            .build()

        Services.http.sendRequest(Request.proto("/funchat-user-service/userLevel/protocolbuf/queryLevelIcon", req) { PbUser.QueryLevelIconResp.parseFrom(it) })
            { response ->

                if (!response.isOK())
                {
                    DCLog.e("AccountService", "fetchUserLevelIcons error   resp: $response")
                    callback(mapOf(), response.error ?: Throwable(response.message))
                    return@sendRequest
                }

                // mapMap is the protobuf accessor for a map field named map, keyed by uid with
                // string values.
                callback(response.data?.mapMap ?: mapOf(), null)
            }
    }

    // user decoration
    fun fetchUserDecoration(uid: Long, callback: (PbShop.PbDecorateWearInfo?, Throwable?) -> Unit)
    {
        val req = PbShop.PbGetUserWearsReq.newBuilder()
            .setUid(uid)
            .build()

        // The same pattern as the user calls, but aimed at the shop service's decoration endpoint.
        Services.http.sendRequest(Request.proto("/funchat-shop-service/decorate/protocolbuf/getUserWears", req) { PbShop.PbGetUserWearsResp.parseFrom(it) })
            { response ->

                if (!response.isOK())
                {
                    DCLog.e("AccountService", "fetchUserDecoration error   resp: $response")
                    callback(null, response.error ?: Throwable(response.message))
                    return@sendRequest
                }

                callback(response.data?.wearInfo, null)
            }
    }

    // users decoration
    fun fetchUsersDecoration(uidList: List<Long>, callback: (Map<Long, PbShop.PbDecorateWearInfo>, Throwable?) -> Unit)
    {
        // The same empty-list short cut as the other batch lookups, with the callback invoked
        // synchronously.
        if (uidList.isEmpty())
        {
            callback(mapOf(), null)
            return
        }

        val req = PbShop.PbQueryUsersWearsReq.newBuilder()
            .addAllUids(uidList)
            .build()

        Services.http.sendRequest(Request.proto("/funchat-shop-service/decorate/protocolbuf/queryUsersWears", req) { PbShop.PbQueryUsersWearsResp.parseFrom(it) })
            { response ->

                if (!response.isOK())
                {
                    DCLog.e("AccountService", "fetchUsersDecorations error   resp: $response")
                    callback(mapOf(), response.error ?: Throwable(response.message))
                    return@sendRequest
                }

                // Users without wear info are simply absent from the returned map, so callers
                // should look up each uid rather than assume it is present.
                callback(response.data?.wearsMap ?: mapOf(), null)
            }
    }



    // Accepts tokens of any type and hands each one unchanged to Services.http.cancelRequest, in
    // list order.
    fun cancelRequests(tokens: List<Any>)
    {
        tokens.forEach {
            Services.http.cancelRequest(it)
        }
    }
}
