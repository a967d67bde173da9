package com.dalvetro.funchat.service.biz_dialog.constants

/**
 * Returns the value of a randomly chosen constant, so 1 to 7.
 */
fun getRandom() = BizDialogPriority.values().random().value
