/*
 * Answers Flutter channel calls for account data. The call's ByteArray is decoded into a
 * PbChannelAccountsReq, and the request flags are turned into a bitmask category. The request then
 * goes through Services.account to one of three paths: update, single fetch or batch fetch. Each
 * fetch path and each early rejection answers the Result once with a serialized
 * PbChannelAccountsResp, and reports failures through its code, message and missed uids. The
 * update path instead answers with a Boolean.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import android.util.Log
import com.dc.pb.proto.PbAccountsResp.PbChannelAccountsResp
import com.dc.pb.proto.local.PbChannelAccount.PbChannelAccountsReq
import com.dalvetro.foundation.R
import com.dalvetro.funchat.base.pb.extension.asAccountBase
import com.dalvetro.funchat.base.pb.extension.asAccountExt
import com.dalvetro.funchat.base.service.base.account.constants.needsExt
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.funchat.utils.helper.AppResHelper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class AccountHandler:IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        DCLog.i("AccountService","handleChannelMethod method:${method.method}, arguments:${method.arguments}, result:${result}")
        // 将请求解析成PbChannelAccountsReq类型
        var request: PbChannelAccountsReq? = null
        try {
            // A call whose arguments are null or not a ByteArray fails the cast here. Like a parse
            // failure, it is swallowed, so request stays null.
            request = PbChannelAccountsReq.parseFrom(method.arguments as ByteArray)
        } catch (e: Exception) {
        }
        DCLog.i("AccountService","AccountHandler  request: $request")
        if (request == null) {
            val resp = PbChannelAccountsResp
                .newBuilder()
                .setCode(ErrorCodes.PB_PARSE_ERROR.code)
                .setMessage("Convert data to PbChannelAccountsReq failed")
                .build()
                .toByteArray()
            result.success(resp)
            return
        }
        val category = resolveAccountCategory(request)
        // The category is 0 when no flag is set. It is also 0 when only ext is set for more than
        // one uid, because that bit is dropped. For example, base=false and ext=true with 3 uids
        // gives 0.
        if (category == 0) {
            val resp = PbChannelAccountsResp
                .newBuilder()
                .setCode(ErrorCodes.PB_PARSE_ERROR.code)
                .setMessage("No account category")
                .addAllMissed(request.uidListList)
                .build()
                .toByteArray()
            result.success(resp)
            return
        }
        // 调用方有设置更新信息标识
        if (request.updateInfo) {
            updateAccount(request, category, result)
            return
        }
        // 如果只有一个uid，表示要获取单个用户的信息
        if (request.uidListCount == 1 && request.uidListList.first() > 0) {
            fetchSingleAccount(request, category, result)
            return
        }
        // 获取多个用户信息
        DCLog.i("AccountService" ,"handleChannelMethod to fetchMultiAccounts category:$category");
        fetchMultiAccounts(request, category, result)
    }

    private fun fetchSingleAccount(
        request: PbChannelAccountsReq,
        category: Int,
        result: MethodChannel.Result
    ) {
        Log.d("accountOf!","fetchSingleAccount:uidListList: ${request.uidListList}")
        Services.account.accountOf(request.uidListList.first(), category, request.useCache, request.saveCache) { account, error ->
            val resp = PbChannelAccountsResp
                .newBuilder()
            // Success needs both no error and a non-null account. A null account without an error
            // is reported as a failure with the fallback message.
            if (error == null && account != null) {
                resp.setCode(200)
                    .addAllAccounts(listOf(account.asProto()))
            } else {
                // Any failure on this path uses the OKHTTP_ERROR code and marks the one requested
                // uid as missed.
                resp.setCode(ErrorCodes.OKHTTP_ERROR.code)
                    .addAllMissed(request.uidListList)
                    .setMessage(error?.localizedMessage
                        ?: AppResHelper.getStr(R.string.failed_to_get_user_info))
            }
            result.success(resp.build().toByteArray())
        }
    }

    private fun fetchMultiAccounts(
        request: PbChannelAccountsReq,
        category: Int,
        result: MethodChannel.Result
    ) {
        DCLog.i("HTTPService" ,"fetchMultiAccounts request: $request");
        // Whenever needsExt is true, the whole batch is refused and all requested uids are
        // listed as missed.
        if (category.needsExt) {
            val resp = PbChannelAccountsResp
                .newBuilder()
                .setCode(ErrorCodes.PB_PARSE_ERROR.code)
                .setMessage("Extend info cannot be fetched for multiple accounts at one time")
                .addAllMissed(request.uidListList)
                .build()
                .toByteArray()
            result.success(resp)
            return
        }
        // advancedBaseInfo is passed only on the batch path. The single-account call does not take
        // it.
        Services.account.accountsOf(
            request.uidListList,
            category,
            request.useCache,
            request.saveCache,
            request.advancedBaseInfo
        ) { map, uids, error ->
            val resp = PbChannelAccountsResp.newBuilder()
            DCLog.i("AccountService" ,"accountsOf 回调  resp：$resp, error: $error, missed:$uids" );
            // On error, every requested uid is listed as missed, and any uids the callback
            // reported are ignored.
            if (error != null) {
                resp.setCode(ErrorCodes.OKHTTP_ERROR.code)
                    .addAllMissed(request.uidListList)
                    .setMessage(
                        error.localizedMessage
                            ?: AppResHelper.getStr(R.string.failed_to_get_user_info)
                    )
            } else {
                // On success, the missed list is whatever the callback reported, with null treated
                // as empty. The accounts come from the map's values in the map's iteration order.
                resp.setCode(200).addAllMissed(uids.orEmpty()).addAllAccounts(map.orEmpty().values.map { it.asProto() })
            }
            result.success(resp.build().toByteArray())
        }
    }
    private fun updateAccount(
        request: PbChannelAccountsReq, category: Int, result: MethodChannel.Result
    ) {
        val protoAccount = request.accountInfo
        val currentAccount = Services.account.account
        // When a current account exists, that same object has its base and extend replaced before
        // the update is sent. Otherwise a new AccountInfo is built from the proto's uid.
        val account = currentAccount ?: AccountInfo(protoAccount.baseInfo.uid)
        with(account) {
            base = protoAccount.baseInfo.asAccountBase()
            extend = protoAccount.extendInfo.asAccountExt()
        }
        // The reply here is a Boolean, true when error is null, not a serialized
        // PbChannelAccountsResp.
        Services.account.updateAccount(account, category) { error ->
            result.success(error == null)
        }
    }
    // 按位组合账户类别：1 基础、2 扩展、4 装饰、8 等级
    private fun resolveAccountCategory(request: PbChannelAccountsReq): Int {
        // Example: base and decorate give 1 or 4 = 5. Base, ext and gradle with one uid give 1 or
        // 2 or 8 = 11.
        var category = 0
        if (request.base) {
            category = category or 1
        }
        if (request.ext) {
            // The extend bit is set only for a request with exactly one uid. With more uids it is
            // dropped with a warning, and the other bits are kept.
            if (request.uidListCount == 1) {
                category = category or 2
            } else {
                DCLog.w("AccountChannel", "Batch query of extend info is forbidden")
            }
        }
        if (request.decorate) {
            category = category or 4
        }
        if (request.gradle) {
            category = category or 8
        }
        return category
    }
}
