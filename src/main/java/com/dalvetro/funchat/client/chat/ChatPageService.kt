package com.dalvetro.funchat.client.chat

import android.app.Activity

import com.dalvetro.funchat.base.service.chat.IChatPageService
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController

class ChatPageService : IComponent, IChatPageService {
    /**
     * Publishes this instance under IChatPageService, which is what lets Services.chatPage
     * find it.
     */
    override fun onCreate() {
        ServiceController.addService(IChatPageService::class.java, this)
    }

    /**
     * After removal, Services.chatPage throws until onCreate runs again.
     */
    override fun onStop() {
        ServiceController.removeService(IChatPageService::class.java)
    }

    override val chatActivityClass: Class<out Activity>
        get() = ChatActivity::class.java
}
