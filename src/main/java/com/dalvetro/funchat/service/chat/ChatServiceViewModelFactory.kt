/*
 * Returns the ChatServiceViewModel held by the application-level ViewModelProvider, so calls that
 * reach the same provider share one instance.
 */
package com.dalvetro.funchat.service.chat

import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.library.base.ApplicationWrapper

/**
 * [ChatServiceViewModel] 工厂。
 */
internal object ChatServiceViewModelFactory : () -> ChatServiceViewModel {

    override fun invoke(): ChatServiceViewModel =
        ApplicationWrapper.getAppViewModelProvider().get(ChatServiceViewModel::class.java)
}
