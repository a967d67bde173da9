/*
 * Finds a function by name on a class's Kotlin companion object and calls it on the companion
 * instance, throwing when there is no companion or no match.
 */
package com.dalvetro.foundation.reflect

import kotlin.reflect.full.companionObject
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.functions

object KotlinReflectHelper {
    fun invokeCompanionMethod(cls: Class<*>, name:String, vararg args: Any?): Any? {
        val kotlinClass = cls.kotlin
        val companion = kotlinClass.companionObject
        if (companion != null) {
            for (it in companion.functions) {
                if (it.name == name) {
                    // First name match wins.
                    return it.call(kotlinClass.companionObjectInstance, *args)
                }
            }
        }
        throw Exception("no companion method named : $name")
    }
}
