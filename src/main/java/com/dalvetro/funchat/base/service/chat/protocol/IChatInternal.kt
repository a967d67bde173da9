/*
 * Gives internal chat parts access to the core IChatService.
 */
package com.dalvetro.funchat.base.service.chat.protocol

import com.dalvetro.funchat.base.service.chat.IChatService

interface IChatInternal{
    val core: IChatService
}
