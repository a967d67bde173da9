/*
 * Declares an access key id, a secret key and a validity check. The companion's DEFAULT is taken
 * from DefaultCredentials.instance.
 */
package com.faceunity.core

public interface Credentials {
    public fun getAccessKeyId(): String

    public fun getSecretKey(): String

    public fun isValid(): Boolean

    public companion object {
        public val DEFAULT: Credentials = DefaultCredentials.instance
    }
}
