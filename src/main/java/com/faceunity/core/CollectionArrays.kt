package com.faceunity.core

internal object CollectionArrays {
    private val emptyArray = arrayOfNulls<Any>(0)

    /**
     * size is only an estimate. The iterator decides how many elements are actually copied, and an
     * empty result is the shared zero-length array.
     */
    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0)
            return emptyArray
        val iter = collection.iterator()
        if (!iter.hasNext())
            // Covers a collection that reported a nonzero size but yields nothing.
            return emptyArray
        var result: Array<Any?> = arrayOfNulls(size)
        var i = 0
        while (true) {
            result[i++] = iter.next()
            if (i >= result.size) {
                // check if there's more elements in the iterator
                if (!iter.hasNext())
                    return result
                // grow by half; cap the size when that would overflow
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2)
                        throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else {
                if (!iter.hasNext())
                    // Fewer elements than size were seen, so the result is trimmed to the count.
                    return result.copyOf(i)
            }
        }
    }

    /**
     * Fills the given array when it is large enough. Otherwise a new array with the same component
     * type is made, and it grows if the iterator yields more elements than size.
     */
    @JvmStatic
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        // Estimate size of array; be prepared to see more or fewer elements
        val size = collection.size
        var result = array

        if (size == 0) {
            // If we won't put any element in the array, then set the first element to null
            // if it exists.
            if (result.isNotEmpty()) {
                // The caller can read a null in slot 0 as the end of the data.
                result[0] = null
            }
        } else {
            val iter = collection.iterator()
            if (!iter.hasNext()) {
                // If we won't put any element in the array, then set the first element to null
                // if it exists.
                if (result.isNotEmpty()) {
                    result[0] = null
                }
            } else {
                var r = if (size <= result.size) {
                    // The given array is large enough to hold all the elements
                    result
                } else {
                    // Create a new array with the same runtime type
                    java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>
                }
                var i = 0
                while (true) {
                    r[i++] = iter.next()
                    if (i >= r.size) {
                        // check if there's more elements in the iterator
                        if (!iter.hasNext())
                            return r
                        // grow by half; cap the size when that would overflow
                        var newSize = (i * 3 + 1) ushr 1
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2)
                                throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        r = r.copyOf(newSize)
                    } else {
                        if (!iter.hasNext()) {
                            // The caller's array had spare room. A null right after the last
                            // element marks where the data ends.
                            if (r === result) {
                                result[i] = null
                            } else {
                                // A fresh array was allocated and was not filled, so it is trimmed
                                // to exactly i elements.
                                result = r.copyOf(i)
                            }
                            return result
                        }
                    }
                }
            }
        }
        return result
    }
}
