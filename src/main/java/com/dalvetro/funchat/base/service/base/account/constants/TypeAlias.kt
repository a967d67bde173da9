/*
 * Names the function type for a Flutter method-channel handler, internal to its module.
 */
package com.dalvetro.funchat.base.service.base.account.constants

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

internal typealias AccountDeployMethodCallHandler = (
    methodCall: MethodCall,
    result: MethodChannel.Result
) -> Unit
