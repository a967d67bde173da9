/*
 * Wraps the Kochava Tracker: it configures the tracker with an app guid, receives attribution
 * updates, and sends purchase and registration events carrying shared custom fields such as
 * user_id and device_id. Each attribution string is parsed into a KcAttribution, handed to
 * ADChannelUtil and persisted under the K_ATTRIBUTION preference key. init reads that same key and
 * returns early once it is set, so configuration only happens until an attribution has been saved.
 */
package com.dalvetro.foundation.utils.kochava

import com.android.billingclient.api.Purchase
import com.dc.pb.proto.PbPush
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.utils.ADChannelUtil
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.DeviceIdUtils
import com.kochava.base.Tracker

/**
 * <pre>
 *     desc   : Kochava - 工具类
 * </pre>
 */
object KochavaHelper {

    /**
     * kochava初始化
     */
    fun init(guid: String) {
        // 已保存归因信息时不再初始化
        val localAttribution = DCSPUtils.getString("K_ATTRIBUTION", "")
        // Any non-empty saved string, including one that parsed to null, makes this return without
        // configuring the Tracker.
        if (localAttribution.isNotEmpty()) return

        // The listener passes each attribution string Kochava delivers for this guid to
        // handleAttribution.
        Tracker.configure(

            Tracker.Configuration(BaseApplication.instance)

                // Linking guid to tracker api
                .setAppGuid(guid)

                // Implementation of attribution
                .setAttributionUpdateListener { handleAttribution(it) }

        )
    }

    /**
     * Handle attribution
     */
    @JvmStatic
    private fun handleAttribution(attribution: String) {
        DCLog.d("KochavaHelper", "归因信息:$attribution")
        // Null when the payload is empty, flagged "false" or malformed.
        val newInstance = KcAttribution.newInstance(attribution)
        ADChannelUtil.kcAttribution = newInstance
        // Stores the raw string rather than the parsed result, so even an unattributed payload
        // stops init from configuring again.
        DCSPUtils.put("K_ATTRIBUTION", attribution)
        // Called only after kcAttribution has been assigned above.
        ADChannelUtil.updateChildChannel();
    }

    /**
     * 发送充值订阅事件
     */
    @JvmStatic
    fun sendThirdPartPurchase(notice: PbPush.PbChargeSucNotice) {
        // Maps a charge notice to event type 6; amount is converted to Double for the price, and
        // item serves as both name and title.
        Tracker.sendEvent(
            Tracker.Event(6)

                // 购买相关的产品的价格。
                .setPrice(notice.amount.toDouble())

                // 购买的产品名称
                .setName(notice.item)

                // 金额的货币代码
                .setCurrency(notice.currencyName)

                .addCustom("user_id", Services.account.uid)
                .addCustom("device_id", DeviceIdUtils.getDeviceId())
                .addCustom("title", notice.item)
                .addCustom("order_id", notice.orderid)
                .addCustom("pay_type", notice.chargeChannel)
        )
    }

    /**
     * 发送充值订阅事件 - GooglePlay
     */
    @JvmStatic
    fun sendPurchase(gpProductModel: GPProductModel, purchase: Purchase, skuType: String = "inapp") {
        // skuType picks the event type: "inapp" sends 6, "subs" sends 19, and any other value
        // sends nothing. Both branches attach the Google Play purchase JSON and signature plus
        // identical custom fields.
        if (skuType == "inapp") {
            Tracker.sendEvent(
                Tracker.Event(6)

                    // 购买相关的产品的价格。
                    .setPrice(gpProductModel.price)

                    // 购买的产品名称
                    .setName(gpProductModel.name)

                    // 金额的货币代码
                    .setCurrency(gpProductModel.currency)

                    // google 支付验证相关信息
                    .setGooglePlayReceipt(purchase.originalJson, purchase.signature)

                    .addCustom("user_id", Services.account.uid)
                    .addCustom("device_id", DeviceIdUtils.getDeviceId())
                    .addCustom("title", gpProductModel.title)
                    .addCustom("order_id", purchase.orderId)
                    .addCustom("pay_type", "GooglePay")
            )
        } else if (skuType == "subs") {
            // Same as the inapp branch except for the event type number.
            Tracker.sendEvent(
                Tracker.Event(19)

                    // 购买相关的产品的价格。
                    .setPrice(gpProductModel.price)

                    // 购买的产品名称
                    .setName(gpProductModel.name)

                    // 金额的货币代码
                    .setCurrency(gpProductModel.currency)

                    // google 支付验证相关信息
                    .setGooglePlayReceipt(purchase.originalJson, purchase.signature)

                    .addCustom("user_id", Services.account.uid)
                    .addCustom("device_id", DeviceIdUtils.getDeviceId())
                    .addCustom("title", gpProductModel.title)
                    .addCustom("order_id", purchase.orderId)
                    .addCustom("pay_type", "GooglePay")
            )
        }
    }

    /**
     * 发送注册事件
     */
    @JvmStatic
    fun sendRegister(
        registerMethod: RegisterMethod,
        gender: RegisterGender,
        uid: String
    ) {
        // Event type 8 carries only custom fields, and user_id comes from the uid argument rather
        // than Services.account as in the purchase events.
        Tracker.sendEvent(
            Tracker.Event(8)

                // 设置用户注册的方式。
                .addCustom("registration_method", registerMethod.value)

                // 设置用户的性别。
                .addCustom("gender", gender.value)

                // 设置用户的ID。
                .addCustom("user_id", uid)

                .addCustom("device_id", DeviceIdUtils.getDeviceId())

        )
    }
}
