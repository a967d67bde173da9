/*
 * A Unit coroutine whose job hands any exception it must handle to the coroutine exception handler
 * of its own context, and then reports that exception as handled. It passes true to
 * AbstractCoroutine to set up the parent job, and lets the caller choose whether it starts active.
 */
package com.faceunity.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * AbstractCoroutine and handleCoroutineException are internal coroutines API, so this opt-in is
 * needed for the class to compile.
 */
@OptIn(InternalCoroutinesApi::class)
internal open class ExceptionHandlingJob(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(parentContext, true, active) {
    /**
     * Forwards every exception to handleCoroutineException with this job's context and returns
     * true.
     */
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
