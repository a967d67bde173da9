/*
 * Declares the wallet and recharge service contract. Observers registered through addObserver hear
 * about wallet, VIP, recharge and TV-wall events. getMyWallet returns a WalletModel directly,
 * while product, pay-type, banner and TV-wall lookups hand their results to callback lambdas. The
 * purchase path is inAppPay followed by googlePayCallBack with a billing Purchase. The dialog
 * methods take an optional Activity and optional callbacks, and the delayed variants default to a
 * 500 delay.
 */
package com.dalvetro.funchat.base.service.base.wallet

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.PbShop
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.base.wallet.models.PayTypeModel
import com.dalvetro.funchat.base.service.base.wallet.models.PriceModel
import com.dalvetro.funchat.base.service.base.wallet.models.RechargeTvWallModel
import com.dalvetro.funchat.base.service.base.wallet.models.WalletModel
import com.dalvetro.service.ComponentService

interface IWalletService : ComponentService {

    /**
     * Pair each addObserver with removeObserver. IWalletObserver gives every event an empty
     * default, so an observer only implements the events it uses.
     */
    fun addObserver(observer: IWalletObserver)
    fun removeObserver(observer: IWalletObserver)

    /**
     * Returns the wallet synchronously as a WalletModel, unlike the list queries below, which
     * answer only through their callbacks.
     */
    fun getMyWallet(): WalletModel
    fun refreshWallet()

    fun clearWallet()
    fun getBanner(callback: (List<PbShop.PbVipEquity>) -> Unit)
    fun getProduct(uid: Long, callback: (String) -> Unit)


    /**
     * 获取钻石充值的产品列表
     */
    fun getRechargeProductList(callback: (List<PriceModel>) -> Unit)
    /**
     * 获取金币充值的产品列表
     */
    fun getQuickRechargeProductList(callback: (List<PriceModel>) -> Unit)
    /**
     * 获取充值渠道
     */
    fun getRechargePayType(callback: (List<PayTypeModel>) -> Unit)
    /**
     * 获取充值大豪富
     */
    fun getRechargeTvWall(callback: (List<RechargeTvWallModel>) -> Unit)

    /**
     * 获取VIP商品列表
     */
    fun getVIPList(callback: (List<PbShop.PbGoodsInfo>) -> Unit)


    /**
     * Because this is declared as var on an interface, every implementation must supply both a
     * getter and a setter for this flag.
     */
    var isRecharging: Boolean
    /**
     * PriceModel carries matching thirdPartProductId and id fields, and PayTypeModel carries an
     * Int id, so models fetched by the list methods above fit these parameters directly.
     */
    fun inAppPay(thirdPartProductId: String, chargeProdId: String, payTypeId: Int, source: String,isQuickRecharge:Boolean)
    /**
     * isHandlerInBackground defaults to false, so only callers that pass true opt in.
     */
    fun googlePayCallBack(purchase: Purchase,isHandlerInBackground:Boolean = false)
    /**
     * Every parameter has a default, and activity and both callbacks may be null, so an
     * implementation has to handle the case where no Activity is passed.
     */
    fun showRechargeDialog(
        activity: Activity? = null,
        reconfirmCancel: Boolean = true,
        initiative: Boolean = false,
        callBack: (() -> Unit)? = null,
        cancel:(() -> Unit)? = null,
        delayShowCancel: Boolean = false,
        isMatch :Boolean = false,
    )
    /**
     * Takes the same options as showRechargeDialog, plus delayTime (default 500).
     */
    fun showDelayRechargeDialog(
        activity: Activity? = null,
        reconfirmCancel: Boolean = true,
        initiative: Boolean = false,
        callBack: (() -> Unit)? = null,
        cancel:(() -> Unit)? = null,
        delayShowCancel: Boolean = false,
        delayTime: Int = 500,
        isMatch :Boolean = false,
    )
    /**
     * Both checks return a plain Boolean with no arguments, so callers can query them before
     * choosing between showRechargeDialog and showVipDialog.
     */
    fun hasGoldRecharge(): Boolean
    fun hasVIPRecharge(): Boolean

    /**
     * scene has no default, so every caller must name its scene. delayTime defaults to 500.
     */
    fun showVipDialog(
        activity: Activity? = null,
        scene:String,
        goldCallBack: (() -> Unit)? = null,
        cancel: (() -> Unit)? = null,
        vipCallBack: (() -> Unit)? = null,
        delayTime: Int = 500,
        needFinishActivity: Boolean = false
    )

    fun toChatAfterRecharge()

    /**
     *  处理没有免费聊天机会时的对话框
     */
    fun handleChattingNotFreeChanceDialog(activity: Activity? = null, scene :String, delayTime :Int = 500, rechargeCallBack :(()->Unit)? = null, cancel:(()->Unit)? = null )


    /**
     *  充值到账加金币
     */
    fun onReceiveRechargeSuccessNotice(notice:PbPush.PbChargeSucNotice)
}
