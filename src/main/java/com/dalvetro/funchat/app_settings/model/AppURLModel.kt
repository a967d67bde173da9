/*
 * Holds seven string values read from a decoded JSON map. fromJson copies each key into its field;
 * a missing or null key leaves the field as an empty string, and a value that is not a String
 * makes the cast throw.
 */
package com.dalvetro.funchat.app_settings.model

class AppURLModel {
    var onlineService: String = ""//客服
    var noble: String = ""//贵族
    var rechargeProtocol: String = ""//充值协议
    var goldBill: String = ""//金币账单
    var walletIncome: String = ""//钱包收益
    var taskExplain: String = ""//任务说明
    var myBackpack: String = ""//我的背包

    companion object {
        fun fromJson(json: Map<*, *>): AppURLModel {
            return AppURLModel().apply {
                onlineService = json["online_service"] as String? ?: ""
                noble = json["noble"] as String? ?: ""
                rechargeProtocol = json["recharge_protocol"] as String? ?: ""
                goldBill = json["gold_currency_bill"] as String? ?: ""
                walletIncome = json["wallet_income"] as String? ?: ""
                myBackpack = json["my_backpack"] as String? ?: ""
                taskExplain = json["task_explain"] as String? ?: ""
            }
        }
    }
}
