/*
 * Declares the account component: the signed-in user's account, uid, ticket, deploy settings and
 * heartbeat timestamp, plus operations to log out, read and change deploy settings, look up one or
 * many users' accounts, save a login result and reconnect. It extends ComponentService and
 * IFlutterChannelHandlers, so any implementation is both a component service and a Flutter channel
 * handler. Account changes reach registered IAccountObserver instances through addObserver and
 * notifyObserverAccountUpdate.
 */
package com.dalvetro.funchat.base.service.base.account

import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.base.service.base.account.interfaces.IAccountObserver
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.service.ComponentService

interface IAccountService : ComponentService, IFlutterChannelHandlers {

    val account: AccountInfo?
    val uid: Long
    val ticket: String?
    val deploy: PbUser.PbUserDeploy?
    var lastHeartBeatTs: Long

    fun logout(clearPassword: Boolean = true, callback: ((Boolean) -> Unit)? = null)

    fun fetchAccountDeploy(callback: ((PbUser.PbUserDeploy?) -> Unit)? = null)

    /**
     * Each setting is nullable and defaults to null, so a caller can pass just the ones it
     * changes.
     */
    fun updateAccountDeploy(
        hidden: Boolean? = null,
        silenceSendGift: Boolean? = null,
        silenceOnline: Boolean? = null,
        silenceVisit: Boolean? = null,
        silenceReCharge: Boolean? = null,
        hideLevel: Boolean? = null,
        noDisturb: Boolean? = null
    )

    fun showKickOutDialog()

    /**
     * fromCache and saveToCache default to true, and the callback has a nullable AccountInfo slot
     * and a nullable Throwable slot.
     */
    fun accountOf(
        uid: Long,
        atCategories: Int,
        fromCache: Boolean = true,
        saveToCache: Boolean = true,
        callback: ((AccountInfo?, Throwable?) -> Unit)?
    )

    fun accountsOf(
        uids: List<Long>,
        atCategories: Int,
        fromCache: Boolean = true,
        saveToCache: Boolean = true,
        addMissingValue: Boolean = false,
        callback: ((Map<Long, AccountInfo>?, List<Long>?, Throwable?) -> Unit)?
    )

    val rongCloudToken: String?
    val loggedIn: Boolean

    fun isCurrentAccount(uid: Long?): Boolean
    fun isCurrentAccount(account: AccountInfo): Boolean

    fun checkHeartBeat()

    fun saveLoginResult(userInfo: PbUser.PbUserInfo, ticket: String, rongCloudToken: String)

    /**
     * Unlike accountOf, saveToCache defaults to false here, as does notify.
     */
    fun updateAccount(
        info: AccountInfo,
        atCategories: Int,
        notify: Boolean = false,
        saveToCache: Boolean = false,
        callback: ((Throwable?) -> Unit)?
    )

    fun autoConnect(callback: ((AccountInfo?, Throwable?) -> Unit)? = null)

    fun fetchLoginStatus(): Boolean

    fun getPGCInfo(callback: ((List<String>?) -> Unit)?)

    /**
     * 添加账户观察者
     */
    fun addObserver(observer: IAccountObserver, notifyOnAdded: Boolean = true)

    /**
     * 移除账户观察者
     */
    fun removeObserver(observer: IAccountObserver)

    /**
     * 通知账户信息发生变化
     */
    fun notifyObserverAccountUpdate(account: AccountInfo)

}
