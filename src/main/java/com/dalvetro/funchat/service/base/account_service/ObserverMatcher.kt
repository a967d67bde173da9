/*
 * Predicate that is true only while a weak reference still points to the observer it holds.
 */
package com.dalvetro.funchat.service.base.account_service

import com.dalvetro.funchat.base.service.base.account.interfaces.IAccountObserver
import java.lang.ref.WeakReference

/**
 * 内部 lambda 类：观察者匹配。
 * 用于 removeObserver 时判断弱引用是否指向给定观察者。
 */
internal class ObserverMatcher(
    private val observer: IAccountObserver,
) : (WeakReference<IAccountObserver>) -> Boolean {
    override fun invoke(ref: WeakReference<IAccountObserver>): Boolean {
        // Uses equals, not identity, and a cleared reference never matches.
        return ref.get() == observer
    }
}
