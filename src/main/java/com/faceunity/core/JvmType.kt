/*
 * Sealed model of JVM types: primitives, objects named by internal name, and arrays of any element
 * type, all formatted through JvmTypeFormatter.
 */
package com.faceunity.core

sealed class JvmType {
    /**
     * One shared instance per primitive kind; PrimitiveType is not a data class, so equality is by
     * reference.
     */
    companion object {
        val BOOLEAN: PrimitiveType = PrimitiveType(JvmPrimitiveKind.BOOLEAN)

        val CHAR: PrimitiveType = PrimitiveType(JvmPrimitiveKind.CHAR)

        val BYTE: PrimitiveType = PrimitiveType(JvmPrimitiveKind.BYTE)

        val SHORT: PrimitiveType = PrimitiveType(JvmPrimitiveKind.SHORT)

        val INT: PrimitiveType = PrimitiveType(JvmPrimitiveKind.INT)

        val FLOAT: PrimitiveType = PrimitiveType(JvmPrimitiveKind.FLOAT)

        val LONG: PrimitiveType = PrimitiveType(JvmPrimitiveKind.LONG)

        val DOUBLE: PrimitiveType = PrimitiveType(JvmPrimitiveKind.DOUBLE)
    }

    override fun toString(): String =
        JvmTypeFormatter.format(this)

    class PrimitiveType(val kind: JvmPrimitiveKind) : JvmType()

    class ObjectType(val internalName: String) : JvmType()

    class ArrayType(val elementType: JvmType) : JvmType()
}
