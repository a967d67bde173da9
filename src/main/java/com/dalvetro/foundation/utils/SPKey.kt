/*
 * String constants used as storage keys; each constant's value is the key string itself. Most
 * values equal the constant name, but some are lowercase or drop the K_ prefix. Search by value,
 * not by name, when matching stored entries, and note that editing a value points the constant at
 * a different key.
 */
package com.dalvetro.foundation.utils

const val K_T_LOGIN_NICK = "K_T_LOGIN_NICK"
const val K_T_LOGIN_AVATAR = "K_T_LOGIN_AVATAR"
// 进出频道时，是否需要设置用户信息
const val K_NEED_SET_USERINFO = "K_NEED_SET_USERINFO"
const val K_IS_NEW_USER = "K_IS_NEW_USER"
const val K_IS_FIRST_ENTER = "K_IS_FIRST_ENTER"
const val K_IS_FIRST_MISSION_COMPLETE = "k_is_first_mission_complete"

// 登录协议
const val K_LOGIN_HAS_AGR = "LOGIN_HAS_AGR"
const val K_LOGIN_AGREE_AGREEMENT = "LOGIN_AGREE_AGREEMENT"

// 支付方式
const val K_PAY_TYPE = "K_PAY_TYPE"

// RongCloud Token
const val K_RONG_CLOUD_TOKEN = "K_RONG_CLOUD_TOKEN"

const val K_SYS_CONFIG = "K_SYS_CONFIG"

const val K_INVITED_CODE = "K_INVITED_CODE"

// 菜单配置
const val K_MENU_CONFIG = "K_MENU_CONFIG"

/**
 * The value is lowercase although the constant name is uppercase.
 */
const val K_HAS_GOLD_RECHARGE = "k_has_gold_recharge"

const val K_GOOGLE_PURCHASE_SET = "K_GOOGLE_PURCHASE_SET"

// 青少年弹窗上次显示时间
const val K_TEENAGE_DIALOG_TIME = "K_TEENAGE_DIALOG_TIME"

// 购买成功后拉取弹窗
const val K_REQUEST_FLOATING_AFTER_VIP = "K_REQUEST_FLOATING_AFTER_VIP"

const val K_ATTRIBUTION = "K_ATTRIBUTION"

const val K_FIRST_TIME_OF_DAY = "K_FIRST_TIME_OF_DAY"

// 主页快捷搭讪开关
const val K_HOME_GREET_SELECTED_CACHE = "K_HOME_GREET_SELECTED_CACHE"

// 主页快捷搭讪
const val K_HOME_GREET_FIRST = "K_HOME_GREET_FIRST"


const val K_START_RECHARGE_COUNTDOWN_TIME_MILLIS = "k_start_recharge_countdown_time_millis"

// 视频通话提示引导
const val K_VIDEO_ACTION_GUIDE = "k_video_action_guide"

// 动态引导
const val K_HAS_MOMENT_GUIDE = "k_has_moment_guide"
