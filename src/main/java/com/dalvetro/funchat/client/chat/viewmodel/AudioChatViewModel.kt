/*
 * Declares an empty view model for audio chat with no own state.
 */
package com.dalvetro.funchat.client.chat.viewmodel

import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel

class AudioChatViewModel : BaseViewModel()
