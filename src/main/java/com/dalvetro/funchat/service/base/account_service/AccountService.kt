/*
 * Keeps the signed-in account for the app. The uid and tokens are read from AccountPremiseConfig,
 * the cached profile lives in Realm through RealmOperator, and a Realm change listener on the
 * current account passes updates to weakly held observers and to Flutter over the channel.
 * accountOf and updateAccount split a request into bit-flagged parts and make one backend call per
 * part the cache cannot serve. Each finishes through a local checkComplete, which can write to
 * Realm before the completion runs. saveLoginResult starts the session and a 30-second heartbeat;
 * cleanCurrentAccount ends them, and onApplicationStateUpdated re-checks the heartbeat when the
 * app returns to the foreground.
 */
package com.dalvetro.funchat.service.base.account_service

import android.util.Log

import com.dc.pb.proto.PbAudit.PbGetPGCInfoResp
import com.dc.pb.proto.PbPublic.PbPublicSucceed
import com.dc.pb.proto.PbReport.PbHeartbeatReportReq
import com.dc.pb.proto.PbUser.PbUpdateUserInfoReq
import com.dc.pb.proto.PbUser.PbUserDeploy
import com.dc.pb.proto.PbUser.PbUserExtendInfoSaveReq
import com.dc.pb.proto.PbUser.PbUserInfo
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbChannelAccount.PbAccountPremise
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.account.WakeUpChecker
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.mvvm_infrastructure.lifecycle.ApplicationLifecycle
import com.dalvetro.funchat.base.pb.extension.asAccountBase
import com.dalvetro.funchat.base.pb.extension.asAccountDecorate
import com.dalvetro.funchat.base.pb.extension.asAccountExt
import com.dalvetro.funchat.base.pb.extension.asAccountGradle
import com.dalvetro.funchat.base.service.base.account.IAccountService
import com.dalvetro.funchat.base.service.base.account.constants.needsBase
import com.dalvetro.funchat.base.service.base.account.constants.needsDecorate
import com.dalvetro.funchat.base.service.base.account.constants.needsExt
import com.dalvetro.funchat.base.service.base.account.constants.needsLevelIcon
import com.dalvetro.funchat.base.service.base.account.interfaces.IAccountObserver
import com.dalvetro.funchat.base.service.base.account.interfaces.IRealmOperatorDataSource
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.R
import com.dalvetro.funchat.service.base.account_service.config.AccountPremiseConfig
import com.dalvetro.funchat.service.base.account_service.helpers.DataFetcher
import com.dalvetro.funchat.service.base.account_service.helpers.RealmKeeper
import com.dalvetro.funchat.service.base.account_service.helpers.RealmOperator
import com.dalvetro.funchat.service.base.account_service.models.AccountInfoCacheable
import com.dalvetro.funchat.service.base.google.GoogleSignInHelper
import com.dalvetro.funchat.service.base.system.SysConfigInitHelper
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import io.realm.Realm
import io.realm.RealmObjectChangeListener

import java.lang.ref.WeakReference
import java.util.Timer
import kotlin.jvm.internal.Ref
import java.util.TimerTask

/**
 * The service passes itself to RealmOperator as the IRealmOperatorDataSource, and registers itself
 * as IAccountService in onCreate.
 */
class AccountService : IComponent, IAccountService, IRealmOperatorDataSource, ApplicationLifecycle.Observer {

    companion object {
        const val TAG = "AccountService"

        /**
         * Ends a step of accountOf run by the AccountOf*Callback classes: once reached is 0 the
         * callback runs once, after a write when saveCache is set and a step fetched something.
         */
        internal fun completeAccountQuery(
            callback: Ref.ObjectRef<((AccountInfo?, Throwable?) -> Unit)?>,
            saveCache: Boolean,
            didUpdate: Ref.BooleanRef,
            service: AccountService,
            reached: Int,
            account: AccountInfo
        ) {
            // A nonzero reached means parts are still pending. A null callback means it already
            // ran, so any later call does nothing.
            if (reached != 0 || callback.element == null) return
            // Nothing is written unless saveCache is set and a step fetched data; otherwise the
            // callback runs at once.
            if (saveCache && didUpdate.element) {
                service.realmOperator.writeAsync(account) {
                    callback.element?.invoke(account, null)
                    // Cleared right after invoking so the callback runs at most once per query.
                    callback.element = null
                }
                return
            }
            callback.element?.invoke(account, null)
            callback.element = null
        }

        /**
         * Ends a step of updateAccount: once reached is 0 the account is written and the callback
         * runs once with error.
         */
        internal fun completeAccountUpdate(
            callback: Ref.ObjectRef<((Throwable?) -> Unit)?>,
            service: AccountService,
            account: AccountInfo,
            reached: Int,
            error: Throwable?
        ) {
            // Unlike completeAccountQuery, the account is always written here, even when error is
            // set.
            if (reached != 0 || callback.element == null) return
            service.realmOperator.writeAsync(account) {
                callback.element?.invoke(error)
                callback.element = null
            }
        }
    }

    private val realmKeeper = RealmKeeper(100L)
    /**
     * Receives this service as its IRealmOperatorDataSource, whose database is the disk Realm held
     * by realmKeeper.
     */
    internal val realmOperator = RealmOperator(this)

    /**
     * Observers are held weakly. Entries whose referent was collected are pruned after each
     * notification pass and by removeObserver.
     */
    private val observers = mutableListOf<WeakReference<IAccountObserver>>()

    /**
     * Set by fetchAccountDeploy or by a Flutter updateNativeUserDeploy call. While it is null,
     * deploy returns an empty default.
     */
    internal var userDeploy: PbUserDeploy? = null

    override fun fetchAccountDeploy(completion: ((PbUserDeploy?) -> Unit)?) {
        // A response that is not OK takes its error from it.error or else from its message, and
        // completion gets null. On success completion runs before userDeploy is stored, so code
        // inside completion still reads the old value. An OK response with no data matches neither
        // branch, and completion is not called.
        Services.http.sendRequest(
            Request.proto(
                "/funchat-user-service/userDeploy/protocolbuf/auth/getUserDeploy",
                null
            ) { PbUserDeploy.parseFrom(it) },
            callback = {
                val result = it.data
                val apiError = if (it.isOK()) null else it.error ?: Throwable(it.message)
                when {
                    apiError != null -> completion?.invoke(null)
                    result != null -> {
                        completion?.invoke(result)
                        this.userDeploy = result
                    }
                }
            }
        )
    }

    override fun fetchLoginStatus(): Boolean = loggedIn

    // <editor-fold desc="Account related" >

    internal var observableAccount: AccountInfoCacheable? = null

    override val database: Realm
        get() = realmKeeper.diskDB

    /**
     * Rebuilt from the observed Realm object on every read. It is null until saveLoginResult
     * attaches observableAccount, and again after cleanCurrentAccount.
     */
    override val account: AccountInfo?
        get() = observableAccount?.asAccountInfo(true)

    override val uid: Long
        get() = AccountPremiseConfig.getUid()

    override val ticket: String
        get() = AccountPremiseConfig.getToken()

    override val rongCloudToken: String
        get() = AccountPremiseConfig.getRongCloudToken()

    /**
     * Needs both a positive uid and a non-empty ticket; uid 42 with an empty ticket counts as
     * logged out.
     */
    override val loggedIn: Boolean
        get() = (uid > 0 && ticket.isNotEmpty())

    /**
     * Never null: falls back to a freshly built default message when nothing has been stored.
     */
    override val deploy: PbUserDeploy
        get() = userDeploy ?: PbUserDeploy.newBuilder().build()

    // </editor-fold>

    override fun accountOf(
        uid: Long,
        category: Int,
        useCache: Boolean,
        saveCache: Boolean,
        completion: ((account: AccountInfo?, throwable: Throwable?) -> Unit)?
    ) {
        // With no completion and no cache write the call would have no visible effect, so it
        // returns early.
        if (!saveCache && completion == null) return
        // changed records whether any part came from the backend and so needs saving. missingPart
        // starts as the requested category, and each handled part flips its own bit.
        var changed = false
        var missingPart = category
        var fetchCompletion = completion
        // With useCache off, or on a cache miss, an account holding only the uid is filled part by
        // part. Parts the cached copy already has are not fetched again.
        val account = (if (useCache) realmOperator.query(uid, false) else null) ?: AccountInfo(uid = uid)

        // Invokes the completion once every requested part is present, writing first when something was fetched
        fun checkComplete(missing: Int, account: AccountInfo) {
            // Nulling fetchCompletion after the call means later zero checks, from the final
            // synchronous call or a late callback, do nothing.
            if (missing != 0 || fetchCompletion == null) return
            if (saveCache && changed) {
                realmOperator.writeAsync(account) {
                    fetchCompletion?.invoke(account, null)
                    fetchCompletion = null
                }
                return
            }
            fetchCompletion?.invoke(account, null)
            fetchCompletion = null
        }

        // The bits are 1 base, 2 extend, 4 decoration and 8 level. For example, a category of 5
        // that asks for base and decoration, with base cached: this branch makes missingPart 4 at
        // once, and the final check sees 4 and waits. When the decoration fetch returns, 4 xor 4 =
        // 0 and the completion runs.
        if (category.needsBase) {
            if (!account.hasBase) {
                // A failed fetch still flips the bit, so the completion runs with that part left
                // empty and a null throwable. accountOf never reports a fetch error.
                DataFetcher.fetchUserInfo(uid) { pbUserInfo, apiError ->
                    if (apiError == null && pbUserInfo != null) {
                        account.base = pbUserInfo.asAccountBase(); changed = true
                    }
                    missingPart = missingPart xor 1
                    checkComplete(missingPart, account)
                }
            } else {
                // Already cached, so the bit is flipped synchronously and the last checkComplete
                // can finish without any network call.
                missingPart = missingPart xor 1
            }
        }
        if (category.needsExt) {
            if (!account.hasExt) {
                DataFetcher.fetchExtendInfo(uid) { protoExt, apiError ->
                    if (apiError == null && protoExt != null) {
                        account.extend = protoExt.asAccountExt(); changed = true
                    }
                    missingPart = missingPart xor 2
                    checkComplete(missingPart, account)
                }
            } else {
                missingPart = missingPart xor 2
            }
        }
        if (category.needsDecorate) {
            if (!account.hasDecorate) {
                DataFetcher.fetchUserDecoration(uid) { protoDecorate, apiError ->
                    if (apiError == null && protoDecorate != null) {
                        account.decoration = protoDecorate.asAccountDecorate(uid); changed = true
                    }
                    missingPart = missingPart xor 4
                    checkComplete(missingPart, account)
                }
            } else {
                missingPart = missingPart xor 4
            }
        }
        if (category.needsLevelIcon) {
            if (!account.hasLevel) {
                DataFetcher.fetchUserLevelInfo(uid) { protoLevel, apiError ->
                    if (apiError == null && protoLevel != null) {
                        account.level = protoLevel.asAccountGradle(); changed = true
                    }
                    missingPart = missingPart xor 8
                    checkComplete(missingPart, account)
                }
            } else {
                missingPart = missingPart xor 8
            }
        }
        // Finishes at once when every requested part was cached or none was requested. While
        // fetches are pending it sees a nonzero value and returns, leaving the finish to the last
        // fetch callback.
        checkComplete(missingPart, account)
    }

    override fun accountsOf(
        uidList: List<Long>,
        category: Int,
        useCache: Boolean,
        saveCache: Boolean,
        advancedBaseInfo: Boolean,
        completion: ((Map<Long, AccountInfo>?, List<Long>?, Throwable?) -> Unit)?
    ) {
        DCLog.i(TAG, "accountsOf 方法 uidList:$uidList, category:$category, useCache:$useCache, saveCache:$saveCache, advancedBaseInfo:$advancedBaseInfo, completion:$completion")
        // Only a warning: the request goes on with the same category.
        if (category.needsExt) DCLog.w(TAG, "Batch query for extend info is unavailable")
        uidList.isEmpty()
        if (!saveCache && completion == null) return
        // What the cache lacks is fetched from the backend before completion runs.
        val queryCompletion = AccountsOfQueryCompletion(category, completion, advancedBaseInfo, uidList, saveCache, this)
        // Without the cache the completion sees an empty cached map and every uid as missing.
        if (useCache) realmOperator.queryAsync(uidList, false, queryCompletion)
        else queryCompletion(emptyMap(), uidList, null)
    }

    private var heartbeatTimer: Timer? = null // 心跳
    private var heartbeatTask: CustomTimerTask? = null
    /**
     * Stamped on every heartbeat tick; checkHeartBeat compares it with the clock to spot a stalled
     * timer.
     */
    override var lastHeartBeatTs: Long = 0

    /**
     * Starting keeps an existing timer, so repeated starts do nothing. Stopping cancels and clears
     * both the timer and the task, so the next start builds fresh ones. A cancelled
     * java.util.Timer cannot be scheduled again.
     */
    internal fun setHeartbeatRunning(isStart: Boolean) {
        if (isStart) {
            if (heartbeatTimer == null) {
                DCLog.i(TAG, "开始心跳")
                heartbeatTimer?.cancel()
                heartbeatTask?.cancel()
                heartbeatTask = CustomTimerTask()
                heartbeatTimer = Timer().apply {
                    // First beat runs at once, then one every 30000 ms.
                    schedule(heartbeatTask, 0, 1000 * 30) //设置启动延迟和定时任务周期
                }
            }
        } else {
            DCLog.i(TAG, "结束心跳")
            heartbeatTimer?.cancel()
            heartbeatTask?.cancel()
            heartbeatTask = null
            heartbeatTimer = null
        }
    }


    /**
     * 自定义计时器任务
     */
    internal class CustomTimerTask : TimerTask() {
        /**
         * The time is stamped before the request is sent, so lastHeartBeatTs follows timer ticks
         * whether or not the request succeeds. As a nested, not inner, class it reaches the
         * service through Services.account.
         */
        override fun run() {
            Services.account.lastHeartBeatTs = System.currentTimeMillis()
            sendHeartbeat()
        }

        private fun sendHeartbeat() {
            // Each beat reports the current chat session id as the call number, with location set
            // to true. The response is ignored.
            val currentCallNumber = Services.chat.currentChatSessionId
            val req = PbHeartbeatReportReq.newBuilder().setCallNumber(currentCallNumber).setLocation(true).build()
            Log.i("Heartbeat", "当前通话的id：$currentCallNumber  sendHeartbeat:$req ")
            Services.http.sendRequest(
                Request.proto(
                    "/funchat-report-service/heartbeat/protocolbuf/heartbeatReport",
                    req
                ),
                emptyList(),
                callback = { }
            )
        }
    }


    /**
     * When logged out the completion gets (null, null) at once. Otherwise it waits for
     * WakeUpChecker, starts the heartbeat and passes the current account, which may still be null
     * if no observed record is attached.
     */
    override fun autoConnect(completion: ((account: AccountInfo?, throwable: Throwable?) -> Unit)?) {
        if (!loggedIn) {
            completion?.invoke(null, null)
            return
        }
        WakeUpChecker.check {
            setHeartbeatRunning(true)
            completion?.invoke(account, null)
        }
    }

    /**
     * Already logged out counts as success without a request. Otherwise LogoutResponseHandler gets
     * the completion, this service and clearDeviceCache.
     */
    override fun logout(clearDeviceCache: Boolean, completion: ((Boolean) -> Unit)?) {
        if (!loggedIn) {
            completion?.invoke(true)
        } else Services.http.sendRequest(
            Request.proto(
                "/funchat-user-service/login/protocolbuf/logout",
                null
            ),
            callback = LogoutResponseHandler(completion, this, clearDeviceCache)
        )
    }

    /**
     * 清除用户数据
     */
    internal fun cleanCurrentAccount(): Boolean {
        // Returns false and touches nothing when no one is logged in.
        if (!loggedIn) return false
        Services.wallet.clearWallet()
        // Google sign-out needs an activity, so it is skipped when FlutterBoost has none in front.
        FlutterBoost.instance().currentActivity()?.let {
            GoogleSignInHelper.getInstance()?.getGoogleSignInClient(it)?.signOut()
        }
        Firebase.auth.signOut()
        // Listeners are removed before the reference is dropped, so the detached Realm object
        // stops feeding changeListener.
        observableAccount?.let {
            DCLog.i(TAG, "remove observableAccount")
            it.removeAllChangeListeners()
            observableAccount = null
        }
        AccountPremiseConfig.clear()
        // Read after clear, so Flutter receives the cleared premise.
        val premise = AccountPremiseConfig.asProtoPremise()
        DCLog.i(
            TAG,
            "cleanCurrentAccount,rongCloudToken empty:${premise.rongCloudToken.isEmpty()}"
        )
        Services.channel.sendToFlutter(
            methodName = ChannelMethods.currentAccountPremiseUpdate,
            arguments = premise.toByteArray()
        )
        // Observers and Flutter hear of the deletion only after the premise update has been sent.
        notifyObserversAccountDeleted()
        Services.im.connected
        setHeartbeatRunning(false)
        return true
    }

    override fun saveLoginResult(userInfo: PbUserInfo, ticket: String, rongCloudToken: String) {
        // Switching to a different uid detaches the old observed account's listeners and clears
        // the premise before the new one is saved. For the same uid the old listeners are only
        // removed later, in the write callback.
        if (userInfo.uid != this.uid) {
            observableAccount?.let {
                it.removeAllChangeListeners()
                AccountPremiseConfig.clear()
            }
        }
        AccountPremiseConfig.saveAccountPremise(userInfo.uid, ticket, rongCloudToken)
        setHeartbeatRunning(true)
        DCLog.i(
            TAG, "saveLoginResult ,rongCloudToken empty:${rongCloudToken.isEmpty()}"
        )
        Services.channel.sendToFlutter(
            methodName = ChannelMethods.currentAccountPremiseUpdate,
            arguments = PbAccountPremise.newBuilder()
                .setUid(userInfo.uid)
                .setToken(ticket)
                .setRongCloudToken(rongCloudToken)
                .build()
                .toByteArray()
        )
        // Only the base part from the login response is set on the new record before it is
        // written.
        AccountInfo(uid = uid).apply {
            base = userInfo.asAccountBase()
        }.let {
            // observableQuery runs only after the write has completed, so the record exists in
            // Realm by then. Old listeners are removed first so they cannot fire alongside the new
            // one.
            realmOperator.writeAsync(it) {
                observableAccount?.removeAllChangeListeners()
                observableAccount = realmOperator.observableQuery(userInfo.uid)
                observableAccount?.addChangeListener(changeListener)
            }
        }
        WakeUpChecker.check()
    }

    /**
     * With notifyCurrent the new observer gets the current account at once, unless there is none.
     * Duplicates are not checked, so an observer added twice is notified twice.
     */
    override fun addObserver(observer: IAccountObserver, notifyCurrent: Boolean) {
        observers.add(WeakReference(observer))
        if (notifyCurrent) {
            val current = account ?: return
            observer.onCurrentAccountUpdate(current)
        }
    }

    override fun removeObserver(observer: IAccountObserver) {
        // Also drops entries whose referent has been collected, because a null get() counts as a
        // match.
        observers.removeAll { it.get()?.run { this === observer } ?: true }
    }

    /**
     * Collected references are gathered during the loop and removed after it, so the list is not
     * changed while it is being iterated.
     */
    private fun notifyObserversAccountDeleted() {
        val garbage = mutableListOf<WeakReference<IAccountObserver>>()
        observers.forEach includedIn@{
            val observer = it.get() ?: let { _ -> garbage.add(it); return@includedIn }
            observer.onCurrentAccountDeleted()
        }
        DCLog.i(TAG, "notifyObserverCurrentAccountDelete()")
        // Deletion reaches Flutter as currentAccountUpdate with null arguments.
        Services.channel.sendToFlutter(methodName = ChannelMethods.currentAccountUpdate, arguments = null)
        observers.removeAll(garbage)
    }

    /**
     * Same pruning as notifyObserversAccountDeleted. Flutter gets the account's protobuf bytes on
     * the method it also uses for deletion.
     */
    override fun notifyObserverAccountUpdate(account: AccountInfo) {
        val garbage = mutableListOf<WeakReference<IAccountObserver>>()
        observers.forEach includedIn@{
            val observer = it.get() ?: let { _ -> garbage.add(it); return@includedIn }
            observer.onCurrentAccountUpdate(account)
        }
        DCLog.i(TAG, "notifyObserverAccountUpdate()  uid:${account.uid}")
        Services.channel.sendToFlutter(
            methodName = ChannelMethods.currentAccountUpdate,
            arguments = account.asProto().toByteArray()
        )
        observers.removeAll(garbage)
    }

    /**
     * Does nothing while no deploy is stored. Only native observers are told; nothing is sent to
     * Flutter.
     */
    private fun notifyObserversUserDeployUpdate() {
        (userDeploy ?: return).let { deploy ->
            val garbage = mutableListOf<WeakReference<IAccountObserver>>()
            observers.forEach includedIn@{
                val observer = it.get() ?: let { _ -> garbage.add(it); return@includedIn }
                observer.onUserDeployUpdate(deploy)
            }
            observers.removeAll(garbage)
        }
    }

    /**
     * Arguments that are not a byte array, or that fail to parse, leave userDeploy unchanged and
     * notify no one.
     */
    private fun updateUserDeploy(call: MethodCall) {
        val deploy = try {
            PbUserDeploy.parseFrom(call.arguments as ByteArray)
        } catch (e: Exception) {
            null
        } ?: return
        userDeploy = deploy
        notifyObserversUserDeployUpdate()
    }

    // <editor-fold desc="Account information updating callback" >

    internal val changeListener = RealmObjectChangeListener<AccountInfoCacheable> listener@{ accountInfo, changeSet ->
        HandlerUtil.isMainThread()
        // A null change set, or one with no changed fields, is ignored.
        val needToNotify = changeSet != null && !changeSet.changedFields.isNullOrEmpty()
        if (!needToNotify) return@listener
        // Records for which isEmpty() holds are not passed on.
        if (accountInfo.isEmpty()) return@listener
        DCLog.i(TAG, "currentAccountChangeListener notifyObserverAccountUpdate")
        notifyObserverAccountUpdate(accountInfo.asAccountInfo(true))
    }

    // </editor-fold>

    // <editor-fold desc="Lifecycle callback" >

    override fun onCreate() {
        ServiceController.addService(IAccountService::class.java, this)
        ApplicationLifecycle.instance.addObserver(this)
    }

    override fun onStop() {
        ServiceController.removeService(IAccountService::class.java)
        ApplicationLifecycle.instance.removeObserver(this)
    }

    // </editor-fold>

    // <editor-fold desc="Extras" >

    override fun isCurrentAccount(account: AccountInfo): Boolean = isCurrentAccount(account.uid)
    /**
     * Logged out always answers false, whatever the uid. A null uid also gives false.
     */
    override fun isCurrentAccount(uid: Long?): Boolean = when {
        !loggedIn -> false
        uid != null && uid == this.uid -> true
        else -> false
    }

    override fun updateAccount(
        account: AccountInfo,
        category: Int,
        useCache: Boolean,
        saveCache: Boolean,
        completion: ((throwable: Throwable?) -> Unit)?
    ) {
        category.needsBase || category.needsExt
        // At least one of base or extend must be present locally, whatever the category. Otherwise
        // the completion gets an IllegalArgumentException and nothing is written.
        if (!account.hasBase && !account.hasExt) {
            completion?.invoke(IllegalArgumentException("Part base and extend of this account is missing"))
            return
        }
        // updateCategory flips one bit per handled part: 1 for base, 2 for extend. updateError
        // keeps the first error reported.
        var updateCategory = category
        var updateCompletion = completion
        var updateError: Throwable? = null

        // Writes the account and invokes the completion once every requested part is handled
        fun checkComplete(missing: Int, error: Throwable?) {
            // Only the first non-null error is kept, so a later success does not clear it. If base
            // fails and extend succeeds, the completion still gets the base error.
            if (updateError == null) updateError = error
            if (missing == 0 && updateCompletion != null) {
                // The account is written locally even when the server rejected the update.
                realmOperator.writeAsync(account) {
                    updateCompletion?.invoke(updateError)
                    updateCompletion = null
                }
            }
        }

        if (category.needsBase) {
            if (account.hasBase) {
                // With useCache the part counts as done without a server call, and only the local
                // write happens.
                if (useCache) {
                    updateCategory = updateCategory xor 1
                    checkComplete(updateCategory, null)
                } else {
                    val req = PbUpdateUserInfoReq.newBuilder()
                        .setFirst(saveCache)
                        .setUserInfo(account.base!!.asProtoUser())
                        .build()
                    Services.http.sendRequest(
                        Request.proto(
                            "/funchat-user-service/user/protocolbuf/auth/updateUserInfo",
                            req
                        ) { PbPublicSucceed.parseFrom(it) },
                        callback = {
                            val apiError = if (it.isOK()) null else it.error ?: Throwable(it.message)
                            updateCategory = updateCategory xor 1
                            checkComplete(updateCategory, apiError)
                        }
                    )
                }
            } else {
                // A requested part that the account lacks is skipped without an error.
                updateCategory = updateCategory xor 1
            }
        }
        if (category.needsExt) {
            if (account.hasExt) {
                if (useCache) {
                    updateCategory = updateCategory xor 2
                    checkComplete(updateCategory, null)
                } else {
                    val req = PbUserExtendInfoSaveReq.newBuilder()
                        .setUserExtendInfo(account.extend!!.asProtoExt())
                        .build()
                    Services.http.sendRequest(
                        Request.proto(
                            "/funchat-user-service/userextend/protocolbuf/auth/save",
                            req
                        ) { PbPublicSucceed.parseFrom(it) },
                        callback = {
                            val apiError = if (it.isOK()) null else it.error ?: Throwable(it.message)
                            updateCategory = updateCategory xor 2
                            checkComplete(updateCategory, apiError)
                        }
                    )
                }
            } else {
                updateCategory = updateCategory xor 2
            }
        }
        // Handles the case where no request was sent. While requests are pending, the value is
        // nonzero and their callbacks finish the update.
        checkComplete(updateCategory, null)
    }

    override fun updateAccountDeploy(
        hidden: Boolean?,
        silenceSendGift: Boolean?,
        silenceOnline: Boolean?,
        silenceVisit: Boolean?,
        silenceReCharge: Boolean?,
        hideLevel: Boolean?,
        noDisturb: Boolean?
    ) {
        // Only non-null flags become map entries; with every flag null, Flutter receives an empty
        // map.
        val jsonObject = mutableMapOf<String, Any>()
        hidden?.let { jsonObject["hidden"] = it }
        silenceSendGift?.let { jsonObject["silenceSendGift"] = it }
        silenceOnline?.let { jsonObject["silenceOnline"] = it }
        silenceVisit?.let { jsonObject["silenceVisit"] = it }
        silenceReCharge?.let { jsonObject["silenceReCharge"] = it }
        hideLevel?.let { jsonObject["hideLevel"] = it }
        noDisturb?.let { jsonObject["noDisturb"] = it }
        Services.channel.sendToFlutter(methodName = ChannelMethods.updateDeploy, arguments = jsonObject)
    }

    override fun showKickOutDialog() {
        // No dialog is shown without a current activity. Only the OK button appears, and
        // confirming calls logout().
        val activity = FlutterBoost.instance().currentActivity() ?: return
        OkCancelDialog.Builder(activity)
            .title(AppResHelper.getStr(R.string.offline_notice))
            .hideCancel(true)
            .message(AppResHelper.getStr(R.string.im_login_else_where))
            .activeText(AppResHelper.getStr(R.string.ok))
            .dialogListener(object : DCDialogListener {
                override fun negative() {}
                override fun positive() {
                    logout()
                }
            })
            .build()
            .show(activity)
    }

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        val message = method.method
        // The method name is a number string mapped onto ChannelMethods, so a non-numeric name
        // makes toInt throw. Other methods are ignored, and result is not answered here.
        when (ChannelMethods.forNumber(message.toInt())) {
            ChannelMethods.logout -> logout()
            ChannelMethods.updateNativeUserDeploy -> updateUserDeploy(method)
            else -> {
            }
        }
    }

    override fun checkHeartBeat() {
        // More than 40000 ms since the last beat means at least one 30000 ms tick was missed, so
        // the timer is rebuilt. A last beat 45 s ago triggers a restart; 35 s ago does not.
        val delay = System.currentTimeMillis() - lastHeartBeatTs
        if (delay > 1000 * 40) {
            DCLog.i(TAG, "重启心跳")
            setHeartbeatRunning(false)
            setHeartbeatRunning(true)
        }
    }

    override fun getPGCInfo(callback: ((List<String>?) -> Unit)?) {
        // The list produced by PgcAvatarsCallback is handed straight to callback, which may be
        // null.
        Services.http.sendRequest(
            request = Request.proto(
                "/funchat-audit-service/anchor/protocolbuf/getPGCInfo",
                null
            ) { PbGetPGCInfoResp.parseFrom(it) },
            callback = PgcAvatarsCallback { callback?.invoke(it) }
        )
    }

    override fun onApplicationStateUpdated(foreground: Boolean) {
        val isFinishInit = SysConfigInitHelper.isFinishInit
        DCLog.i("BaseApplication",
            "Heartbeat onApplicationStateUpdated  isInForeground:$foreground  finishInit: $isFinishInit")
        // Checked only on entering the foreground, and only once system config init has finished.
        // Going to the background leaves the timer running.
        if (foreground && isFinishInit) {
            checkHeartBeat()
        }
    }

    // </editor-fold>
}
