/*
 * A service exception that holds an optional error and error description, both set once from a
 * Builder. The init block copies the builder's values and tags the metadata as a client error.
 * copy rebuilds the exception through a Builder seeded from this instance. Equality, hashing and
 * toString use only the two strings.
 */
package com.faceunity.core

public class SlowDownException private constructor(builder: Builder) : BaseServiceException() {
    public val error: String?
    public val errorDescription: String?

    init {
        error = builder.getError2()
        errorDescription = builder.getErrorDescription2()
        // Every instance is marked in its SDK error metadata as a Client error under errorTypeKey.
        getSdkErrorMetadata().attributes().set(ServiceErrorMetadata.errorTypeKey(), ServiceException.ErrorType.Client)
    }

    /**
     * Builder(this) copies both fields first, so the block only changes what it sets. For example,
     * copy { setError("x") } keeps the errorDescription.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SlowDownException = Builder(this).apply(block).build()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes null and every other type unequal before the cast.
        if (javaClass != other?.javaClass) return false

        other as SlowDownException

        if (error != other.error) return false
        if (errorDescription != other.errorDescription) return false

        return true
    }

    public override fun hashCode(): Int {
        // On a null String, hashCode gives 0, so two null fields give 0*31+0 = 0. In general the
        // result is hash(error)*31 + hash(errorDescription).
        var result = error.hashCode()
            .times(31)
        result = result.plus(errorDescription.hashCode())
        return result
    }

    public override fun toString(): String = buildString {
        append("SlowDownException(")
        append("error=$error,")
        append("errorDescription=$errorDescription")
        append(")")
    }

    public companion object

    public class Builder {
        private var error: String? = null
        private var errorDescription: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SlowDownException) : this() {
            this.error = x.error
            this.errorDescription = x.errorDescription
        }
        @PublishedApi
        internal fun build(): SlowDownException = SlowDownException(this)
        @PublishedApi
        internal inline fun self(): Builder = this
        /**
         * The exception's init block reads the builder's private fields through these getters.
         */
        @PublishedApi
        internal fun getError2(): String? = error
        @PublishedApi
        internal fun getErrorDescription2(): String? = errorDescription

        public fun setError(`value`: String?): Unit {
            this.error = value
        }

        public fun setErrorDescription(`value`: String?): Unit {
            this.errorDescription = value
        }
    }
}
