/*
 * Immutable request naming a bucket, key and upload id, plus optional checksums, an owner check, a
 * payer setting and customer-supplied encryption values, all filled in through a mutable Builder.
 * Every property is nullable and build() checks nothing, so an unset field simply stays null.
 * equals, hashCode and toString all cover the same thirteen properties.
 */
package com.faceunity.core

class CompleteMultipartUploadRequest private constructor(builder: Builder) {
    /**
     * Each property copies its Builder value once at construction, so later changes to the Builder
     * don't reach a request that is already built.
     */
    public val bucket: String? = builder.bucket

    public val checksumCrc32: String? = builder.checksumCrc32

    public val checksumCrc32C: String? = builder.checksumCrc32C

    public val checksumSha1: String? = builder.checksumSha1

    public val checksumSha256: String? = builder.checksumSha256

    public val expectedBucketOwner: String? = builder.expectedBucketOwner

    public val key: String? = builder.key

    public val multipartUpload: MultipartUploadInfo? = builder.multipartUpload

    public val requestPayer: RequestPayerSetting? = builder.requestPayer

    public val sseCustomerAlgorithm: String? = builder.sseCustomerAlgorithm

    public val sseCustomerKey: String? = builder.sseCustomerKey

    public val sseCustomerKeyMd5: String? = builder.sseCustomerKeyMd5

    public val uploadId: String? = builder.uploadId

    /**
     * Requires the same runtime class and compares all thirteen properties, with the nested
     * multipartUpload and requestPayer compared by their own equals.
     */
    override fun equals(other: Any?): Boolean = this === other || other != null && this::class == other::class && other is CompleteMultipartUploadRequest && bucket == other.bucket && checksumCrc32 == other.checksumCrc32 && checksumCrc32C == other.checksumCrc32C && checksumSha1 == other.checksumSha1 && checksumSha256 == other.checksumSha256 && expectedBucketOwner == other.expectedBucketOwner && key == other.key && multipartUpload == other.multipartUpload && requestPayer == other.requestPayer && sseCustomerAlgorithm == other.sseCustomerAlgorithm && sseCustomerKey == other.sseCustomerKey && sseCustomerKeyMd5 == other.sseCustomerKeyMd5 && uploadId == other.uploadId

    /**
     * Folds the properties in declaration order as result = 31 * result + hash, with null counting
     * as 0. For example, if only bucket is set and its hash is h, the result is h times 31 to the
     * twelfth power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (checksumCrc32?.hashCode() ?: 0)
        result = 31 * result + (checksumCrc32C?.hashCode() ?: 0)
        result = 31 * result + (checksumSha1?.hashCode() ?: 0)
        result = 31 * result + (checksumSha256?.hashCode() ?: 0)
        result = 31 * result + (expectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (multipartUpload?.hashCode() ?: 0)
        result = 31 * result + (requestPayer?.hashCode() ?: 0)
        result = 31 * result + (sseCustomerAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (sseCustomerKey?.hashCode() ?: 0)
        result = 31 * result + (sseCustomerKeyMd5?.hashCode() ?: 0)
        result = 31 * result + (uploadId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("CompleteMultipartUploadRequest(")
        append("bucket=$bucket,")
        append("checksumCrc32=$checksumCrc32,")
        append("checksumCrc32C=$checksumCrc32C,")
        append("checksumSha1=$checksumSha1,")
        append("checksumSha256=$checksumSha256,")
        append("expectedBucketOwner=$expectedBucketOwner,")
        append("key=$key,")
        append("multipartUpload=$multipartUpload,")
        append("requestPayer=$requestPayer,")
        append("sseCustomerAlgorithm=$sseCustomerAlgorithm,")
        // The key itself is never printed, though its algorithm and MD5 are.
        append("sseCustomerKey=*** Sensitive Data Redacted ***,")
        append("sseCustomerKeyMd5=$sseCustomerKeyMd5,")
        append("uploadId=$uploadId")
        append(")")
    }

    /**
     * All fields start null, and there is no constructor taking an existing request, so copying
     * one means setting each field again.
     */
    public class Builder {
        public var bucket: String? = null

        public var checksumCrc32: String? = null

        public var checksumCrc32C: String? = null

        public var checksumSha1: String? = null

        public var checksumSha256: String? = null

        public var expectedBucketOwner: String? = null

        public var key: String? = null

        public var multipartUpload: MultipartUploadInfo? = null

        public var requestPayer: RequestPayerSetting? = null

        public var sseCustomerAlgorithm: String? = null

        public var sseCustomerKey: String? = null

        public var sseCustomerKeyMd5: String? = null

        public var uploadId: String? = null

        /**
         * Can be called repeatedly; each call yields a new request from the Builder's current
         * values.
         */
        public fun build(): CompleteMultipartUploadRequest = CompleteMultipartUploadRequest(this)
    }
    public companion object
}
