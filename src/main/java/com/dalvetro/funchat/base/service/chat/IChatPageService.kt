/*
 * Exposes the Activity class that hosts the call page.
 */
package com.dalvetro.funchat.base.service.chat

import android.app.Activity
import com.dalvetro.service.ComponentService

/**
 * 呼叫页面Service
 */
interface IChatPageService : ComponentService {
    val chatActivityClass : Class<out Activity>
}
