/*
 * Turns the raw Kochava attribution JSON string into a KcAttribution holding a tracker id plus
 * campaign and ad names. The companion factory is the only parser shown: it rejects empty input
 * and payloads flagged as not attributed, then reads campaign and ad names from network-specific
 * keys. The same two properties therefore carry different source fields depending on the network
 * value.
 */
package com.dalvetro.foundation.utils.kochava

import android.text.TextUtils
import android.util.Log

import org.json.JSONException
import org.json.JSONObject

/**
 * Kochava 归因信息
 */
class KcAttribution(
    var tracker: String? = null,
    var campaign_name: String? = null,
    var ad_name: String? = null
) {
    companion object {

        /**
         * 创建实例对象
         *
         * @param attribution 归因信息数据
         */
        @JvmStatic
        fun newInstance(attribution: String?): KcAttribution? {
            // Null or empty input skips parsing and falls through to the final null return.
            if (!TextUtils.isEmpty(attribution)) {
                Log.w("KcAttribution", "归因信息: $attribution")
                try {
                    // The non-null assertion relies on the emptiness check above; a malformed
                    // string throws JSONException, which is caught below.
                    val attributeJSONObj = JSONObject(attribution!!)
                    // Only the literal string "false" rejects the payload; a missing key yields ""
                    // and parsing continues as if attributed.
                    val attributeStatus =
                        attributeJSONObj.optString("attribution", "") // false or true

                    // 是否归因到
                    if ("false" == attributeStatus) {
                        return null
                    }

                    // 投放渠道
                    val network = attributeJSONObj.optString("network")

                    // Both stay null for networks not matched below, while tracker is still filled
                    // in.
                    var campaignName: String? = null
                    var adName: String? = null

                    // optString returns "" rather than null for absent keys, so matched networks
                    // give empty strings instead of null when a field is missing.
                    if (network.isNotEmpty()) {
                        when (network) {
                            "Facebook", "Instagram" -> {
                                // 获取活动名称
                                campaignName = attributeJSONObj.optString("campaign_group_name")
                                // 获取广告组名称
                                adName = attributeJSONObj.optString("adgroup_name")

                            }
                            "Google Adwords" -> {
                                // For Google Adwords the site field is itself a JSON string that
                                // is parsed again, and adName stays null for this network.
                                val site = attributeJSONObj.optString("site")
                                if (site.isNotEmpty()) {
                                    // A site value that is not valid JSON throws here and makes
                                    // the whole call return null.
                                    val siteJSONObj = JSONObject(site)
                                    // 获取活动名称
                                    campaignName = siteJSONObj.optString("campaign_name")
                                }
                            }
                            "Snapchat" -> {
                                // 获取活动名称
                                campaignName = attributeJSONObj.optString("campaign_name")
                                // 获取广告组名称
                                adName = attributeJSONObj.optString("ad_name")
                            }
                            "TikTok For Business - Android" -> {
                                // 获取活动名称
                                campaignName = attributeJSONObj.optString("adgroup_name")
                                // 获取广告组名称
                                adName = attributeJSONObj.optString("creative_name")
                            }
                        }
                    }
                    // Example:
                    // {"attribution":"true","network":"Snapchat","campaign_name":"A","ad_name":"B","tracker":"t1"}
                    // yields KcAttribution("t1","A","B").
                    val tracker = attributeJSONObj.optString("tracker") // 追踪id
                    return KcAttribution(tracker, campaignName, adName)
                } catch (exception: JSONException) {
                    // Parse failures are only printed, so the caller receives null just as in the
                    // unattributed case.
                    exception.printStackTrace()
                }
            }
            return null
        }

    }

}
