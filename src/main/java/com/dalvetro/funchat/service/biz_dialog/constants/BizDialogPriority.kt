/*
 * Ranks pop-up kinds by distinct values from 1 to 7, where a higher value means a higher priority.
 */
package com.dalvetro.funchat.service.biz_dialog.constants

/**
 * 业务窗口优先级 数字越大优先级越高
 */
enum class BizDialogPriority(val value: Int) {

    UPDATER(7),
    GREET_GUIDE(6),
    FIRST_RECHARGE(5),
    IDEAL_GIRL(4),
    DAILY_TASK(3),
    LEVEL_UP(2),
    CANCEL_NOT_DISTURB(1);
}
