/*
 * Reports as its h() result the primitive's h() value with "Array" appended, computed once when
 * the object is built.
 */
package com.faceunity.core

import kotlinx.serialization.descriptors.a

public class ArrayDescriptor(primitive: a) : PrimitiveArrayDescriptor(primitive, null) {
    private val arrayName: String = primitive.h() + "Array"
    public override fun h(): String = arrayName
}
