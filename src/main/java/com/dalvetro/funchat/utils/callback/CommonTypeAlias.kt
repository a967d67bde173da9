package com.dalvetro.funchat.utils.callback

typealias StringCallback = (String?) -> Unit
typealias VoidCallback = () -> Unit
typealias SuccessCallback = (Boolean) -> Unit
/**
 * Both values are nullable, so receivers must handle either being null.
 */
typealias NavigateCallback = (String?, Boolean?) -> Unit
