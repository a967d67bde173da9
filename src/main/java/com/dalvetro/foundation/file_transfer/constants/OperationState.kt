/*
 * Lifecycle states of a file transfer, each with an integer code, plus flags that transfer
 * operations check before honouring control calls.
 */
package com.dalvetro.foundation.file_transfer.constants

enum class OperationState(var value: Int) {
    IDLE(value = 0),
    RUNNING(value = 1),
    PAUSED(value = 2),
    FINISHED(value = 3),
    FAILED(value = 4),
    TIMEOUT(value = 5);

    val isDone: Boolean
        get() {
            // Only FINISHED and FAILED count as done; IDLE, RUNNING, PAUSED and TIMEOUT do not.
            return isSucceed || isFailed
        }

    val isFailed: Boolean
        get() {
            return this == FAILED
        }

    val isIdle: Boolean
        get() {
            return this == IDLE
        }

    val isPaused: Boolean
        get() {
            return this == PAUSED
        }

    val isRunning: Boolean
        get() {
            return this == RUNNING
        }

    val isSucceed: Boolean
        get() {
            return this == FINISHED
        }
}
