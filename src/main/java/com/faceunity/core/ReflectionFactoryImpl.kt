/*
 * Implements ReflectionFactory by building reflection objects from internal implementation
 * classes. Each function and property factory resolves the owner through ownerOf and passes the
 * reference's name, signature and bound receiver on unchanged. Lambda rendering tries a reflected
 * function first and falls back to the superclass text.
 */
package com.faceunity.core

import kotlin.reflect.jvm.internal.i
import kotlin.reflect.jvm.internal.t

class ReflectionFactoryImpl : ReflectionFactory() {
    /**
     * Uses the reference's owner when it is of type e, and otherwise the fallback a.d.
     */
    private fun ownerOf(b: kotlin.jvm.internal.b): kotlin.reflect.jvm.internal.e =
        b.owner as? kotlin.reflect.jvm.internal.e ?: kotlin.reflect.jvm.internal.a.d

    /**
     * Constructs a new instance on every call, unlike getOrCreateKotlinClass, which hands off to
     * the package-level function.
     */
    override fun createKotlinClass(jClass: Class<*>): KClass<*> =
        kotlin.reflect.jvm.internal.d(jClass)

    override fun function(f: kotlin.jvm.internal.c): KFunction<*> =
        kotlin.reflect.jvm.internal.f(ownerOf(f), f.getName(), f.getSignature(), f.getBoundReceiver())

    override fun mutableProperty0(p: kotlin.jvm.internal.d): KMutableProperty0<*> =
        i(ownerOf(p), p.getName(), p.getSignature(), p.getBoundReceiver())

    override fun property0(p: kotlin.jvm.internal.e): KProperty0<*> =
        kotlin.reflect.jvm.internal.m(ownerOf(p), p.getName(), p.getSignature(), p.getBoundReceiver())

    override fun property1(p: kotlin.jvm.internal.f): MutableProperty<*, *> =
        kotlin.reflect.jvm.internal.n(ownerOf(p), p.getName(), p.getSignature(), p.getBoundReceiver())

    override fun renderLambdaToString(lambda: FunctionBase<*>): String {
        val x = kotlin.reflect.jvm.a.a(lambda)
        if (x != null) {
            val reflectedFunction = asKFunctionImpl(x)
            if (reflectedFunction != null) {
                // Reached only when both the lookup and asKFunctionImpl return non-null.
                return t.b_4.e(reflectedFunction.u())
            }
        }
        return super.renderLambdaToString(lambda)
    }

    override fun renderLambdaToString(lambda: Lambda<*>): String {
        // The cast routes both overloads through the FunctionBase version, so they share one
        // rendering path.
        return renderLambdaToString(lambda as FunctionBase<*>)
    }

    override fun getOrCreateKotlinClass(jClass: Class<*>): KClass<*> {
        return com.faceunity.core.getOrCreateKotlinClass(jClass)
    }

    override fun getOrCreateKotlinPackage(
        jClass: Class<*>,
        moduleName: String,
    ): KDeclarationContainer =
        kotlin.reflect.jvm.internal.k(jClass, moduleName)
}
