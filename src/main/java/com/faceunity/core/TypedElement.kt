package com.faceunity.core

import java.lang.reflect.Type

/**
 * Element whose Java [Type] is returned from [javaType].
 */
interface TypedElement : ElementContainer {

    /**
     * The [Type] represented at this element.
     */
    public fun javaType(): Type
}
