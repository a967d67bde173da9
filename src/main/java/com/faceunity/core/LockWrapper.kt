/*
 * Adapts a java.util.concurrent Lock to Lockable by forwarding lock and unlock to it. A new
 * ReentrantLock is used when no lock is supplied.
 */
package com.faceunity.core

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

public open class LockWrapper(
    protected val lock: Lock = ReentrantLock(),
) : Lockable {

    public override fun lock(): Unit {
        return lock.lock()
    }
    public override fun unlock(): Unit {
        return lock.unlock()
    }
}
