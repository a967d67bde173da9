/*
 * Serialization error; the Int constructor puts the unknown field index into the message.
 */
package com.faceunity.core

public class UnknownFieldException(message: String) : SerializationException(message) {
    public constructor(index: Int) : this(
        message = "An unknown field for index $index",
    )
}
