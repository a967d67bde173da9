/*
 * Auth scheme parameters that carry an operation name and can be built only through the Builder.
 * Construction throws IllegalArgumentException if the builder's operationName is still null.
 */
package com.faceunity.core

public class OperationNameScheme private constructor(
    builder: Builder,
) : AuthSchemeParameters {
    public override val operationName: String = requireNotNull(builder.operationName) { "operationName is a required" +
            " auth scheme parameter" }

    public companion object

    public class Builder {
        public var operationName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): OperationNameScheme = OperationNameScheme(this)
    }
}
