/*
 * Holds three nullable strings (bucket, expected owner and inventory ID) with value equality over
 * all three. equals, hashCode and toString all read the fields in the same order, and only bucket
 * has a getter.
 */
package com.faceunity.core

class InventoryConfigRequest {
    private var bucket: String? = null
    private var expectedBucketOwner: String? = null
    private var inventoryId: String? = null

    fun getBucket(): String? {
        return this.bucket
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares exact runtime classes, so an instance of a subclass is never equal to an
        // instance of this class.
        if (other != null && InventoryConfigRequest::class.java == other.javaClass) {
            val request = other as InventoryConfigRequest
            if (this.bucket != request.bucket) {
                return false
            }
            return if (this.expectedBucketOwner != request.expectedBucketOwner) {
                false
            } else {
                // Null-safe comparison: two null IDs count as equal, and a null ID never equals a
                // non-null one.
                this.inventoryId?.equals(request.inventoryId) ?: (request.inventoryId == null)
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, using 0 for null. If every field is null, the
        // result is (0*31+0)*31+0 = 0.
        val i = ((this.bucket?.hashCode() ?: 0) * 31
            + (this.expectedBucketOwner?.hashCode() ?: 0)) * 31
        return i + (this.inventoryId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The label is fixed text, and inventoryId is printed under the key id.
        val sb = StringBuilder("DeleteBucketInventoryConfigurationRequest(")
        sb.append("bucket=").append(this.bucket).append(",")
        sb.append("expectedBucketOwner=").append(this.expectedBucketOwner).append(",")
        sb.append("id=").append(this.inventoryId).append(")")
        return sb.toString()
    }

    companion object
}
