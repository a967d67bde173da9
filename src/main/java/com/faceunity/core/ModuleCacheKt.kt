/*
 * Keeps one RuntimeModuleData per class loader in a concurrent map of weak references, so unused
 * modules can be garbage collected. A lookup returns a live cached module and drops stale entries.
 * Otherwise it creates a module and uses putIfAbsent to settle races with other threads.
 */
package com.faceunity.core

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

private val moduleCache: ConcurrentMap<ClassLoaderKey, WeakReference<RuntimeModuleData>> = ConcurrentHashMap()

public fun Class<*>.getOrCreateModule(): RuntimeModuleData {
    val classLoader = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.f(this)
    val key = ClassLoaderKey(classLoader)
    val cached = moduleCache[key]
    if (cached != null) {
        val data1 = cached.get()
        if (data1 != null) {
            return data1
        }
        // The two-argument remove deletes only this exact stale reference, so an entry another
        // thread has just stored survives.
        moduleCache.remove(key, cached)
    }

    val module = RuntimeModuleData.create(classLoader)

    try {
        // Retry until a live entry is found or this module has been stored.
        while (true) {
            val existing = moduleCache.putIfAbsent(key, WeakReference(module)) ?: return module
            val data2 = existing.get()
            // Another thread stored a live module first, so that module is returned and the one
            // created here is discarded.
            if (data2 != null) {
                return data2
            }
            moduleCache.remove(key, existing)
        }
    } finally {
        // Clears the key's strong reference on every exit path, including exceptions.
        key.setStrongRef(null)
    }
}
