/*
 * Declares one method that reports an integer size.
 */
package com.faceunity.core

public interface Sized {
    public fun size(): Int
}
