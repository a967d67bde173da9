/*
 * A client-side service exception that carries only a message. It is created through its Builder,
 * because the constructor is private. Construction tags the error metadata with ErrorType.Client,
 * and equality and hashing use the exact runtime class and the message.
 */
package com.faceunity.core

public class ResourceConflictException private constructor(builder: Builder) : ServiceBaseException() {
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes.putProperty(
            ErrorTypeMarker.key(),
            ServiceException.ErrorType.Client,
        )
    }

    /**
     * Seeds a Builder from this instance, applies block and builds a new exception. For example,
     * copy { it.message = "busy" } returns a new instance and leaves the original message as it
     * was.
     */
    public fun copy(block: (Builder) -> Unit = {}): ResourceConflictException {
        return Builder(this).apply(block) .build()
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null -> false
        this::class != other::class -> false
        else -> {
            other as ResourceConflictException
            if (message != other.message) return false
            true
        }
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which is consistent with equals treating two null-message
        // instances as equal.
        return message?.hashCode() ?: 0
    }

    override fun toString(): String = buildString {
        append("ResourceConflictException")
        append("(")
        append("message=$message")
        append(")")
    }

    public class Builder() {
        public constructor(x: ResourceConflictException): this() {
            message = x.message
        }

        public var message: String? = null
        public fun build(): ResourceConflictException = ResourceConflictException(this)
        public fun self(): Builder = this
    }

    public companion object
}
