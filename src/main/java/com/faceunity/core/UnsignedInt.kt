/*
 * Wraps an Int whose 32 bits are read as unsigned, for ordering and text.
 */
package com.faceunity.core

@JvmInline
value class UnsignedInt private constructor (val value: Int)  : Comparable<UnsignedInt>{
    companion object {}

    override fun compareTo(other: UnsignedInt): Int {
        // Flipping the sign bit orders 0 lowest and -1, or 4294967295, highest.
        return (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)
    }

    override fun toString(): String {
        return value.toLong().and(0xffffffffL).toString()
    }
}
