/*
 * Follow, fan, friend and block-list operations run through one service object with two back ends:
 * protobuf requests sent through Services.http for follow data, and the RongCoreClient IM client
 * for blacklist state. Each operation is asynchronous and answers through a caller-supplied
 * callback. On failure, most of them pass a neutral value instead (false, zeros, an empty page or
 * list), and many also show a toast. Successful follow, unfollow, block and unblock actions fan
 * out to weakly held observers. All four blacklist calls check the IM connection first and stop
 * before touching the client when it is down.
 */
package com.dalvetro.funchat.service.base.friends

import com.dc.pb.proto.PbAttention.PbAttentionReq
import com.dc.pb.proto.PbAttention.PbGetFansAndAttentionNumReq
import com.dc.pb.proto.PbAttention.PbGetFansAndAttentionNumResp
import com.dc.pb.proto.PbAttention.PbIsAttentionUserReq
import com.dc.pb.proto.PbAttention.PbIsAttentionUserResp
import com.dc.pb.proto.PbAttention.PbPageAttentionReq
import com.dc.pb.proto.PbAttention.PbQueryAttentionResp
import com.dc.pb.proto.PbAttention.PbQueryFansResp
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.base.service.base.friends.IFriendsService
import com.dalvetro.funchat.base.service.base.friends.protocols.IFriendServiceObserver
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.helper.AppResHelper.getStr
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.IRongCoreEnum.BlacklistStatus
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient
import java.lang.ref.WeakReference
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class FriendsService : IComponent, IFriendsService {

    companion object {
        const val TAG = "FriendsService"
    }

    /**
     * Observers are held weakly, so registering here does not keep them alive. Entries whose
     * referent has been collected stay in the list and are skipped when notifying.
     */
    private val observers = arrayListOf<WeakReference<IFriendServiceObserver>>()

    /**
     * This is read fresh from the IM client on every access, so each blacklist call sees the
     * connection state at the moment it starts.
     */
    private val isConnected: Boolean
        get() = RongCoreClient.getInstance().currentConnectionStatus ==
                IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED

    /**
     * This registers the instance under the IFriendsService key so other code can look it up;
     * onStop removes that registration under the same key.
     */
    override fun onCreate() {
        ServiceController.addService(IFriendsService::class.java, this)
    }

    override fun onStop() {
        ServiceController.removeService(IFriendsService::class.java)
    }

    //
    // Search
    //

    override fun isInBlockList(uid: Long, callback: (Int) -> Unit) {
        // Without a connection the query is not sent. The caller still gets an answer, but it is
        // the not-blocked value, which looks the same as a real negative result.
        if (!isConnected) {
            DCLog.e(TAG, "还没登陆 融云IM 服务就 提前查询用户黑名单状态")

            DCToast.fail(getStr(R.string.query_user_block_state_failed))
            callback.invoke(BlacklistStatus.NOT_IN_BLACK_LIST.value)
            return
        }

        // The uid is sent as its decimal string, because the IM client takes string user ids.
        RongCoreClient.getInstance().getBlacklistStatus(
            uid.toString(),
            object : IRongCoreCallback.ResultCallback<BlacklistStatus?>() {
                override fun onSuccess(status: BlacklistStatus?) {
                    // A null status counts as a failure: a toast is shown, and the next line maps
                    // it to not-blocked.
                    if (status == null) {
                        DCToast.fail(getStr(R.string.query_user_block_state_failed))
                    }

                    callback.invoke(status?.value ?: BlacklistStatus.NOT_IN_BLACK_LIST.value)
                }

                // Errors also resolve to not-blocked, after a toast showing the client's message
                // or the generic failure text.
                override fun onError(code: IRongCoreEnum.CoreErrorCode?) {
                    DCToast.fail(
                        code?.msg ?: getStr(R.string.query_user_block_state_failed)
                    )
                    callback.invoke(BlacklistStatus.NOT_IN_BLACK_LIST.value)
                }
            })
    }

    /**
     * There is no duplicate check. Adding the same observer twice makes it receive every
     * notification twice, and one removeObserver call removes only one of the two entries.
     */
    override fun addObserver(observer: IFriendServiceObserver) {
        observers.add(WeakReference(observer))
    }

    /**
     * The loop finds the first entry whose referent equals the observer. It returns right after
     * removing it, so the iterator is never advanced over the modified list.
     */
    override fun removeObserver(observer: IFriendServiceObserver) {
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val ref = iterator.next()
            if (ref.get() == observer) {
                observers.remove(ref)
                return
            }
        }
        // This is reached when no live entry matches, including when the observer's reference has
        // already been cleared. Callers should therefore remove only observers they added and
        // still hold.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * 关注计数器
     */
    override fun contactsCount(
        uid: Long,
        callback: (PbGetFansAndAttentionNumResp) -> Unit
    ) {
        val request = PbGetFansAndAttentionNumReq
            .newBuilder()
            .setUid(uid)
            .build()

        // The parser turns the raw response body into the typed message that the handler later
        // reads from it.data.
        val parser: (ByteArray) -> PbGetFansAndAttentionNumResp =
            { PbGetFansAndAttentionNumResp.parseFrom(it) }

        val requestModel =
            Request.proto(
                "/funchat-attention-service/attention/protocolbuf/getFansAndAttentionNum",
                request,
                dataBuilder = parser
            )

        Services.http.sendRequest(requestModel) {
            val defaultResp =
                PbGetFansAndAttentionNumResp
                    .newBuilder()
                    .setAttentionNum(0)
                    .setFansNum(0)
                    .setFriendNum(0)
                    .build()

            // A failed request and a successful one with no data both give the caller all-zero
            // counts, and neither shows a toast.
            if (!it.isOK()) {
                callback.invoke(defaultResp)
                return@sendRequest
            }
            callback.invoke(it.data ?: defaultResp)
        }
    }

    //
    // Fans
    //

    override fun fansList(pageId: Long, pageSize: Int, callback: (PbQueryFansResp) -> Unit) {
        val request = PbPageAttentionReq
            .newBuilder()
            .setId(pageId)
            .setPageSize(pageSize)
            .build()

        val parser: (ByteArray) -> PbQueryFansResp = { PbQueryFansResp.parseFrom(it) }

        val requestModel =
            Request.proto(
                "/funchat-attention-service/attention/protocolbuf/queryFans",
                request,
                dataBuilder = parser
            )

        Services.http.sendRequest(requestModel) {
            val defaultResp =
                PbQueryFansResp
                    .newBuilder()
                    .addAllRows(emptyList())
                    .setPageSize(pageSize)
                    .setHasMore(false)
                    .build()

            // A failure here shows a toast but does not return early. The callback still receives
            // whatever data came back, or else an empty page with hasMore false and the requested
            // page size.
            if (!it.isOK()) {
                DCToast.fail(it.message ?: getStr(R.string.query_fans_list_failed))
            }

            callback.invoke(it.data ?: defaultResp)
        }
    }

    //
    // Follow
    //

    override fun followUser(uid: Long, callback: (Boolean) -> Unit) {
        val request = PbAttentionReq
            .newBuilder()
            .setAttentionUid(uid)
            .build()

        // No parser is passed here; the handler below reads only it.isOK() and it.message.
        val requestModel =
            Request.proto(
                "/funchat-attention-service/attention/protocolbuf/auth/attention",
                request
            )

        Services.http.sendRequest(requestModel) {
            // The toast comes first, then the callback. Observers are notified only after the
            // callback has run, and only on success.
            showFollowResultToast(it.isOK(), true, it.message)
            callback.invoke(it.isOK())

            if (it.isOK()) {
                notifyFollowStatusChanged(uid, true)
            }
        }
    }

    /**
     * The answer is false both on failure and when the response carries no data, so false does not
     * prove the user is unfollowed.
     */
    override fun hasFollowedUser(uid: Long, callback: (Boolean) -> Unit) {
        val request = PbIsAttentionUserReq
            .newBuilder()
            .setUid(uid)
            .build()

        val parser: (ByteArray) -> PbIsAttentionUserResp = { PbIsAttentionUserResp.parseFrom(it) }

        val requestModel =
            Request.proto(
                "/funchat-attention-service/attention/protocolbuf/isAttention",
                request,
                dataBuilder = parser
            )

        Services.http.sendRequest(requestModel) {
            if (!it.isOK()) {
                DCToast.fail(
                    it.message ?: getStr(R.string.query_user_following_state_failed)
                )
                callback.invoke(false)
                return@sendRequest
            }

            callback.invoke(it.data?.attention ?: false)
        }
    }

    override fun unfollowUser(uid: Long, callback: (Boolean) -> Unit) {
        val request = PbAttentionReq
            .newBuilder()
            .setAttentionUid(uid)
            .build()

        val requestModel =
            Request.proto(
                "/funchat-attention-service/attention/protocolbuf/auth/cancelAttention",
                request
            )

        Services.http.sendRequest(requestModel) {
            // This follows the same order as followUser: toast, then callback, then observers with
            // isFollow false.
            showFollowResultToast(it.isOK(), false, it.message)
            callback.invoke(it.isOK())

            if (it.isOK()) {
                notifyFollowStatusChanged(uid, false)
            }
        }
    }

    override fun followList(pageId: Long, pageSize: Int, callback: (PbQueryAttentionResp) -> Unit) {
        val request = PbPageAttentionReq
            .newBuilder()
            .setId(pageId)
            .setPageSize(pageSize)
            .build()

        val parser: (ByteArray) -> PbQueryAttentionResp = { PbQueryAttentionResp.parseFrom(it) }

        val requestModel =
            Request.proto(
                "/funchat-attention-service/attention/protocolbuf/queryAttention",
                request,
                dataBuilder = parser
            )

        Services.http.sendRequest(requestModel) {
            // The request's id field carries pageId. A failed or empty response falls back to an
            // empty page that echoes pageId and pageSize, and a failure also shows a toast.
            val defaultResp =
                PbQueryAttentionResp
                    .newBuilder()
                    .addAllRows(emptyList())
                    .setId(pageId)
                    .setPageSize(pageSize)
                    .build()

            if (!it.isOK()) {
                DCToast.fail(it.message ?: getStr(R.string.query_following_list_failed))
            }

            callback.invoke(it.data ?: defaultResp)
        }
    }

    /**
     * This mirrors followList against the friend endpoint, reusing the same response type,
     * fallback page and failure toast text.
     */
    override fun friendList(pageId: Long, pageSize: Int, callback: (PbQueryAttentionResp) -> Unit) {
        val request = PbPageAttentionReq
            .newBuilder()
            .setId(pageId)
            .setPageSize(pageSize)
            .build()

        val parser: (ByteArray) -> PbQueryAttentionResp = { PbQueryAttentionResp.parseFrom(it) }

        val requestModel =
            Request.proto(
                "/funchat-attention-service/attention/protocolbuf/queryFriend",
                request,
                dataBuilder = parser
            )

        Services.http.sendRequest(requestModel) {
            val defaultResp =
                PbQueryAttentionResp
                    .newBuilder()
                    .addAllRows(emptyList())
                    .setId(pageId)
                    .setPageSize(pageSize)
                    .build()

            if (!it.isOK()) {
                DCToast.fail(it.message ?: getStr(R.string.query_following_list_failed))
            }

            callback.invoke(it.data ?: defaultResp)
        }
    }

    //
    // Block
    //

    override fun addToBlockList(uidList: List<Long>, callback: (Boolean) -> Unit) {
        // When the IM connection is down, nothing is sent and false is returned at once, even for
        // an empty list.
        if (!isConnected) {
            DCLog.e(TAG, "还没登陆 融云IM 服务就 提前请求把用户加入黑名单")

            callback.invoke(false)
            return
        }

        // Each id gets its own blacklist call and its own asynchronous result; the caller hears
        // once, after every id has answered.
        val pending = AtomicInteger(uidList.size)
        // pending counts the ids still waiting for an answer; allOk starts true and any failed id
        // clears it. For ids [1, 2, 3] where 2 fails, pending goes 3→2→1→0 in whatever order the
        // answers arrive, and whichever answer brings it to 0 invokes the callback with false.
        val allOk = AtomicBoolean(true)
        uidList.forEach {
            RongCoreClient.getInstance().addToBlacklist(
                it.toString(),
                object : IRongCoreCallback.OperationCallback() {
                    override fun onSuccess() {
                        // Observers are told about every id that succeeds. An empty list never
                        // invokes the callback.
                        notifyBlockListChanged(it, true)
                        if (pending.decrementAndGet() == 0) {
                            callback.invoke(allOk.get())
                        }
                    }

                    override fun onError(code: IRongCoreEnum.CoreErrorCode?) {
                        // getAndSet returns true only for the first failure, so at most one error
                        // toast is shown per call, however many ids fail.
                        if (allOk.getAndSet(false)) {
                            DCToast.fail(
                                code?.msg ?: getStr(R.string.operation_failed)
                            )
                        }
                        if (pending.decrementAndGet() == 0) {
                            callback.invoke(false)
                        }
                    }
                })
        }
    }

    override fun removeFromBlockList(uidList: List<Long>, callback: (Boolean) -> Unit) {
        if (!isConnected) {
            DCLog.e(TAG, "还没登陆 融云IM 服务就 提前请求把用户移除黑名单")

            callback.invoke(false)
            return
        }

        val pending = AtomicInteger(uidList.size)
        val allOk = AtomicBoolean(true)
        uidList.forEach {
            RongCoreClient.getInstance().removeFromBlacklist(
                it.toString(),
                object : IRongCoreCallback.OperationCallback() {
                    override fun onSuccess() {
                        // Same rule as adding: every successful id reaches observers, and the
                        // callback runs once all ids have answered. Failures here show no toast.
                        notifyBlockListChanged(it, false)
                        if (pending.decrementAndGet() == 0) {
                            callback.invoke(allOk.get())
                        }
                    }

                    // A failed id is not reported to observers; it only makes the final result
                    // false.
                    override fun onError(code: IRongCoreEnum.CoreErrorCode?) {
                        allOk.set(false)
                        if (pending.decrementAndGet() == 0) {
                            callback.invoke(false)
                        }
                    }
                })
        }
    }

    /**
     * Blocked users are listed as account records in two steps: the id list comes from the IM
     * client, then those ids are resolved through Services.account.
     */
    override fun blockList(callback: (List<AccountInfo>) -> Unit) {
        if (!isConnected) {
            DCLog.e(TAG, "还没登陆 融云IM 服务就 提前请求用户黑名单")

            callback.invoke(emptyList())
            return
        }

        RongCoreClient.getInstance().getBlacklist(object : IRongCoreCallback.GetBlacklistCallback() {
            override fun onSuccess(userIds: Array<out String>?) {
                // Null and empty both count as an empty blacklist, which gets an informational
                // toast rather than a failure toast.
                if (userIds.isNullOrEmpty()) {
                    DCToast.show(getStr(R.string.no_block_list))
                    callback.invoke(emptyList())
                    return
                }

                // The IM client's string ids are parsed back to Long before the account lookup.
                Services.account.accountsOf(userIds.map { it.toLong() }, 1, true, true) { result, missed, error ->
                    if (error != null) {
                        DCToast.fail(
                            error.message
                                ?: getStr(R.string.query_block_list_failed)
                        )
                    } else if (!missed.isNullOrEmpty()) {
                        DCToast.show(getStr(R.string.partial_block_list_missed))
                    }

                    // The callback runs in every branch. After an error or with missing ids, the
                    // caller still receives whatever accounts were resolved, taken from the values
                    // of the result map, or an empty list when the map is null.
                    callback.invoke(result.orEmpty().values.toList())
                }

            }

            // An IM error gives an empty list after a toast with the client's message or the
            // generic failure text.
            override fun onError(code: IRongCoreEnum.CoreErrorCode?) {
                DCToast.fail(
                    code?.msg ?: getStr(R.string.query_block_list_failed)
                )
                callback.invoke(emptyList())
            }
        })
    }

    //
    // Tooling
    //

    private fun notifyFollowStatusChanged(uid: Long, isFollow: Boolean) {
        // This iterates over a copy, so an observer that adds or removes observers during its
        // callback does not change the list being walked.
        observers.toList().forEach {
            it.get()?.onUserFollowStatusUpdate(uid, isFollow)
        }
    }

    /**
     * This is called once per id, so blocking n users produces n separate notifications rather
     * than one batch.
     */
    private fun notifyBlockListChanged(uid: Long, isAdd: Boolean) {
        observers.toList().forEach {
            if (isAdd) {
                it.get()?.onAddToUserBlockList(uid)
            } else {
                it.get()?.onRemoveFromUserBlockList(uid)
            }
        }
    }

    /**
     * The success text depends on the direction of the change, and a failure prefers the server's
     * message over the generic text.
     */
    private fun showFollowResultToast(
        success: Boolean,
        isFollow: Boolean,
        message: String?
    ) {
        if (success) {
            if (isFollow) {
                DCToast.success(getStr(R.string.follow_success))
            } else {
                DCToast.success(getStr(R.string.unfollow_success))
            }
        } else {
            DCToast.fail(
                message ?: getStr(R.string.operation_failed)
            )
        }
    }
}
