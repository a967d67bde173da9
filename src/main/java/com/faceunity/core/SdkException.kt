/*
 * A ServiceException base class in which each instance gets its own new SdkErrorMetadata,
 * whichever of the four constructors runs.
 */
package com.faceunity.core

public open class SdkException : ServiceException {
    private val sdkErrorMetadata: SdkErrorMetadata

    public constructor() : super() {
        sdkErrorMetadata = SdkErrorMetadata()
    }

    public constructor(message: String?) : super(message) {
        sdkErrorMetadata = SdkErrorMetadata()
    }

    /**
     * This is open, so subclasses can return other metadata. The base class returns the object
     * created in the constructor.
     */
    public open override fun getSdkErrorMetadata(): SdkErrorMetadata = sdkErrorMetadata

    public constructor(message: String?, cause: Throwable?) : super(message, cause) {
        sdkErrorMetadata = SdkErrorMetadata()
    }

    public constructor(cause: Throwable?) : super(cause) {
        sdkErrorMetadata = SdkErrorMetadata()
    }
}
