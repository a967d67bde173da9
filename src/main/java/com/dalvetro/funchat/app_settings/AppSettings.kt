/*
 * Fetches the app settings from the config service as a protobuf request, keeps them as raw
 * strings in `settingsMap`, writes each value to disk, and pushes the whole map to Flutter over
 * the channel. `getAppSettings` serves memory first, then rebuilds the map from disk. The typed
 * getters read from `settingsMap` only, so they return defaults until a fetch or a disk restore
 * has filled it. Two getters parse JSON once and cache the result in a field.
 */
package com.dalvetro.funchat.app_settings

import com.dc.pb.proto.PbConfig
import com.dc.pb.proto.local.Channel
import com.google.gson.Gson
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.extension.coverToInt
import com.dalvetro.foundation.extension.coverToLong
import com.dalvetro.funchat.app_settings.model.AppURLModel
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.R
import com.dalvetro.funchat.utils.AppUtil
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.helper.AppResHelper
import kotlin.math.max
import kotlin.math.min

/**
 * AppSettings，全量app配置信息
 */
object AppSettings {
    /**
     * Starts as null and is filled on the first `getAppURLs` call that finds a non-empty entry.
     * After that it is reused.
     */
    private var appUrlModel: AppURLModel? = null
    /**
     * Null means "not parsed yet". After a parse attempt it holds the value, or "" when parsing
     * fails or the package is absent, so later calls skip the JSON work.
     */
    private var videoActionEntranceCache: String? = null
    /**
     * Shared by every getter. A fetch or a disk restore replaces it as a whole, through clear and
     * then putAll, and never merges into it.
     */
    private val settingsMap = mutableMapOf<String, String>()
    /**
     * Sends the full map, not a diff. It runs after each successful fetch, on a memory hit, and
     * after a disk restore.
     */
    private fun notifySettingsToFlutter() {
        Services.channel.sendToFlutter(
            Channel.ChannelMethods.appSettingUpdate, settingsMap
        )
    }

    /**
     * 检测配置是否ok
     */
    fun checkConfig(map: Map<String, String>): Boolean {
        // 前端不根据服务器的结果进行配置的有效性检测，只要返回的结果里有东西，就认为有效
        return map.isNotEmpty()
    }

    /**
     * 拉取AppConfig
     */
    fun fetchSettings(callback: (isSuccess: Boolean) -> Unit) {
        val req = PbConfig.PbQueryAppConfigReq.newBuilder().addAllKeys(AppSettingKeys.all).build()
        val request = Request.proto(
            "/funchat-config-service/config/protocolbuf/queryAppCommonConf", req
        ) { PbConfig.PbQueryAppConfigResp.parseFrom(it) }
        // On a transport or server error, a toast shows the error text or a fallback string, and
        // `settingsMap` keeps its previous contents.
        Services.http.sendRequest(request) { res ->
            val errorMsg: String?
            if (!res.isOK() || res.error != null) {
                errorMsg = res.error?.localizedMessage
                DCToast.fail(
                    errorMsg ?: AppResHelper.getStr(R.string.failed_to_get_app_settings)
                )
                callback.invoke(false)
                return@sendRequest
            }
            // 更新配置到内存缓存和磁盘缓存
            val map = mutableMapOf<String, String>()
            // A null `data` or null `confsMap` counts as an empty map and takes the failure
            // branch.
            if (checkConfig(res.data?.confsMap ?: emptyMap())) {
                res.data?.confsMap?.forEach { (key, value) ->
                    map[key] = value
                    DCSPUtils.put(key, value)
                }
                settingsMap.clear()
                settingsMap.putAll(map)
            } else {
                DCLog.i(
                    "HttpService_AppSettings",
                    "AppSettings 非法：" + res.data?.confsMap?.toString()
                )
                // An invalid result reports failure and does not notify Flutter.
                callback.invoke(false)
                return@sendRequest
            }
            DCLog.i("HttpService_AppSettings", "AppConfig after refresh:$settingsMap")
            notifySettingsToFlutter()
            // 回调
            callback.invoke(true)
        }
    }

    /**
     * 读取AppConfig
     */
    fun getAppSettings(): Map<String, String>? {
        if (checkConfig(settingsMap)) {
            DCLog.i("HttpService_AppSettings", "缓存的AppConfig:$settingsMap")
            notifySettingsToFlutter()
            return settingsMap
        }
        val spMap = mutableMapOf<String, String>()
        // `spMap` gets one entry for each listed key, with "" when nothing is stored. The check
        // below therefore passes whenever `AppSettingKeys.all` is non-empty.
        for (key in AppSettingKeys.all) {
            spMap[key] = DCSPUtils.getString(key, "")
        }
        DCLog.i("HttpService_AppSettings", "SP缓存的AppConfig:$spMap")
        if (checkConfig(spMap)) {
            settingsMap.clear()
            settingsMap.putAll(spMap)
            notifySettingsToFlutter()
            return settingsMap
        }
        return null
    }

    /**
     * app域名地址
     */
    fun getAppURLs(): AppURLModel? {
        if (appUrlModel == null) {
            settingsMap[AppSettingKeys.appUrls]?.let {
                if (it.isNotEmpty()) {
                    // There is no try here, so a malformed JSON exception reaches the caller and
                    // `appUrlModel` stays null.
                    val json: Map<*, *> = Gson().fromJson(it, Map::class.java)
                    appUrlModel = AppURLModel.fromJson(json)
                }
            }
        }
        return appUrlModel
    }

    /**
     * 索要礼物的CD
     */
    fun getAskForGiftCDTime(): Long {
        // A missing key gives 0.
        return settingsMap[AppSettingKeys.askForGiftCD]?.coverToLong ?: 0
    }

    /**
     * 索要礼物的亲密度判断，如果对方的亲密度已经超过这个值，那么就允许索要
     */
    fun getAskForGiftIntimacy(): Int {
        // A missing, non-numeric or negative value gives 0. For example, "-5" gives 0, "abc" gives
        // 0, and "12" gives 12.
        return max(0, settingsMap[AppSettingKeys.askForGiftIntimacy]?.toIntOrNull() ?: 0)
    }

    /**
     * 加微信页面的H5地址
     */
    fun getAskWeChatCode(): String {
        return settingsMap[AppSettingKeys.weChatCode] ?: ""
    }

    /**
     * C2C视频通话预设值，默认值【4】，最大值【5】
     */
    fun getVideoChatPreset(): Int {
        // Capped at 5, with no lower bound. A missing or non-numeric value gives 4. For example,
        // "7" gives 5, "x" gives 4, and "-2" gives -2.
        return min(
            5, try {
                settingsMap[AppSettingKeys.videoChatPreset]?.toInt() ?: 4
            } catch (e: Throwable) {
                4
            }
        )
    }

    /**
     * 敲门视频通话，最大跟PGC通话的时长，单位分钟
     * 最小值是15分钟
     */
    fun getMaxChatTimeForPGC(): Int {
        // Has a floor of 15 minutes, and a missing or non-numeric value gives 30. For example,
        // "10" gives 15 and "45" gives 45.
        return max(
            15, try {
                settingsMap[AppSettingKeys.maxChatTimeForPGC]?.toInt() ?: 30
            } catch (e: Throwable) {
                30
            }
        )
    }

    /**
     * 充值记录地址
     */
    fun getRechargeRecord(): String {
        return settingsMap[AppSettingKeys.rechargeRecord] ?: ""
    }

    /**
     * 在线客服路由地址（不包含服务器）
     */
    fun getOnlineServiceRoutePath(): String {
        return settingsMap[AppSettingKeys.onlineServiceRoutePath] ?: ""
    }


    /**
     * 底导的几个按钮
     */
    fun getHomeButton(): String {
        return settingsMap[AppSettingKeys.homeButton] ?: ""
    }

    /** 敲门广告位轮播倒计时 */
    fun getMatchPgcSecond(): String {
        return settingsMap[AppSettingKeys.matchPgcSecond] ?: ""
    }
    /** 敲门广告位 icon 【新奇有趣的玩法】 */
    fun getHomeCountdownIcon(): String {
        return settingsMap[AppSettingKeys.homeCountdownIcon] ?: ""
    }

    /**
     * 充值页面弹框，首充限时优惠
     */
    fun getFirstRechargeLimitedTime(): Int {
        // A missing key gives 0.
        return settingsMap[AppSettingKeys.firstRechargeLimitedTime]?.coverToInt ?: 0
    }

    /**
     * 充值页面弹框，首充优惠文案
     */
    fun getFirstRechargeDiscount(): String {
        return settingsMap[AppSettingKeys.firstRechargeDiscount] ?: ""
    }

    /**
     * 视频聊天新的加号入口，按当前包名取值，解析失败时为空串
     */
    fun getVideoActionEntrance(): String? {
        var entrance = ""
        // A missing or empty setting leaves the cache null. The call then returns null and tries
        // again next time.
        if (videoActionEntranceCache == null) {
            settingsMap[AppSettingKeys.newVideoActionEntrance]?.let {
                if (it.isNotEmpty()) {
                    try {
                        // The JSON is keyed by package name. A value that is not a string makes
                        // the cast throw, which the catch handles, so the result is "".
                        val json: Map<*, *> = Gson().fromJson(it, Map::class.java)
                        (json[AppUtil.packageName] as String?)?.let { value ->
                            entrance = value
                        }
                    } catch (e: Exception) {
                        DCLog.e("HttpService_AppSettings", "parse newVideoActionEntrance error entrances:${it}")
                    }
                    // The result is cached even when it is "", so a failed parse is not retried.
                    videoActionEntranceCache = entrance
                }
            }
        }
        return videoActionEntranceCache
    }

}
