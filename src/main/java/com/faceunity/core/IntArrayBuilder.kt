/*
 * Growable int buffer over PackedIntArray that starts from the given data, and toArray copies out
 * exactly the filled length.
 */
package com.faceunity.core

class IntArrayBuilder(bufferWithData: PackedIntArray) : ArrayBuilderBase<PackedIntArray>() {
    private var buffer: PackedIntArray = bufferWithData
    private var size: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // Grows to the larger of the request and double the current size; for example, a size
            // of 10 asked for 11 becomes 20.
            buffer = buffer.copyOf(capacity.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun position(): Int = size

    fun append(value: Int) {
        ensureCapacity()

        buffer[size++] = value
    }

    override fun toArray(): PackedIntArray =
        buffer.copyOf(size)
}
