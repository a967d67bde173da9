package com.dalvetro.foundation.mvvm_infrastructure.event.bean

/**
 * An event a web page sends to every page through the JS bridge's sendEvent.
 */
data class WebEvent(val eventId: Int, val payload: Any?)
