/*
 * Produces lowercase hexadecimal MD5 digests: generate encodes the text, digest hashes the bytes,
 * and toHex renders the 16-byte result as 32 characters. A missing algorithm is printed and yields
 * null.
 */
package com.dalvetro.funchat.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5 {

    private fun toHex(bytes: ByteArray?): String? {
        return if (bytes != null) toHexRange(bytes, 0, bytes.size) else null
    }

    private fun toHexRange(bytes: ByteArray?, start: Int, len: Int): String? {
        if (bytes == null || start < 0 || len < 0) {
            return null
        }
        val sb = StringBuilder(len * 2)
        val k = start + len
        for (i in start until k) {
            // Masking with 0xFF turns a signed byte such as -1 into 255, giving "ff" instead of a
            // sign-extended value. A one-digit result such as "a" for 10 is padded to "0a" below.
            var str = Integer.toHexString(bytes[i].toInt() and 0xFF)
            if (str.length == 1) {
                str = "0$str"
            }
            sb.append(str)
        }
        return sb.toString()
    }

    private fun digest(bytes: ByteArray?): String? {
        var str: String? = null
        if (bytes != null) {
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                messageDigest.update(bytes)
                str = toHex(messageDigest.digest())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        return str
    }

    fun generate(source: String?): String? {
        var result: String? = null
        if (source != null) {
            // Null input returns null. The text is turned into bytes as UTF-8 before hashing.
            result = digest(source.toByteArray(Charsets.UTF_8))
        }
        return result
    }
}
