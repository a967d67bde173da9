/*
 * Reflective element whose referenced type is the wrapped Class, converted by
 * ReflectTypeModel.Factory on each call.
 */
package com.faceunity.core

class ClassReference(container: ReflectContainer, private val klass: Class<*>) : ReflectElement(container), ClassObjectElement {
    override fun referencedType(): TypeModel = ReflectTypeModel.Factory.create(klass)
}
