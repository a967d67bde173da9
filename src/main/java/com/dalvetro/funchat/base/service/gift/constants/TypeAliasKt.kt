/*
 * Aliases a nullable two-int callback, and NobilityLevel as UInt.
 */
@file:JvmName("TypeAliasKt")

package com.dalvetro.funchat.base.service.gift.constants

typealias CDTimerCallback = ((Int, Int) -> Unit)?

typealias NobilityLevel = UInt
