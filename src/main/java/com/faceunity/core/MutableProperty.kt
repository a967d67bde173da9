/*
 * A property reference that is also a function from receiver T to value V, with per-receiver
 * delegate access.
 */
package com.faceunity.core

import kotlin.reflect.KProperty

/**
 * T 类对象
 * V 属性类型
 */
public interface MutableProperty<T, V> : KProperty<V>, (T) -> V {
    public interface Getter<T, V> : KProperty.Getter<V>, (T) -> V

    public override val getter: Getter<T, V>

    public fun getDelegate(receiver: T): Any?
}
