/*
 * Exception carrying an optional error code and description, built through a nested mutable
 * Builder; instances compare, hash and print by those two values.
 */
package com.faceunity.core

/**
 * Access to the resource or operation denied
 */
class AccessDeniedException private constructor(builder: Builder) : ServiceErrorException() {
    public val error: String? = builder.error

    public val errorDescription: String? = builder.errorDescription

    init {
        // Tags every instance as a client-side error in the inherited metadata attributes at
        // construction.
        sdkErrorMetadata.attributes().set(ErrorMetadata.Keys.errorType(), ErrorOrigin.Type.Client)
    }

    /**
     * Starts a Builder from this instance's values, lets block override some of them, and builds a
     * new exception; the original is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AccessDeniedException =
        Builder(this).apply(block).build()

    /**
     * Instances of a different runtime class never compare equal, even when both fields match.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other != null && this::class == other::class && other is AccessDeniedException && error == other.error && errorDescription == other.errorDescription)

    override fun hashCode(): Int {
        var result = error?.hashCode() ?: 0
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("AccessDeniedException(")
        append("error=$error,")
        append("errorDescription=$errorDescription")
        append(")")
    }

    public class Builder {
        public constructor()

        public constructor(x: AccessDeniedException) : this() {
            this.error = x.error
            this.errorDescription = x.errorDescription
        }

        public var error: String? = null

        public var errorDescription: String? = null

        public fun build(): AccessDeniedException = AccessDeniedException(this)

        public fun self(): Builder = this
    }
    public companion object
}
