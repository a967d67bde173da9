/*
 * Lazily exposes the EventViewModel created during BaseApplication.onCreate.
 */
package com.dalvetro.foundation.mvvm_infrastructure.application

import com.dalvetro.foundation.mvvm_infrastructure.event.EventViewModel

val eventViewModel: EventViewModel by lazy {
    BaseApplication.Companion.eventViewModelInstance
}
