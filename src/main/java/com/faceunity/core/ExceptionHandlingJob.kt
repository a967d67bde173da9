package com.faceunity.core

import kotlin.coroutines.CoroutineContext

internal open class ExceptionHandlingJob(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<CoroutineResult>(parentContext, true, active) {
    /**
     * Forwards every exception to ExceptionHandler.handle with this job's context and returns
     * true.
     */
    override fun b0(exception: Throwable): Boolean {
        ExceptionHandler.handle(context, exception)
        return true
    }
}
