/*
 * Names the success-flag callback shape, (Boolean) -> Unit, that follow operations take.
 */
package com.dalvetro.funchat.base.service.base.friends.constants

typealias FollowCallback = (Boolean) -> Unit
