/*
 * Shifts each UTF-16 character by the code of 'X' (88): encrypt adds it and decrypt subtracts it.
 * For example, "a" (97) becomes code 185 and decrypts back to "a".
 */
package com.dalvetro.funchat.utils

object EncryptionUtil {
    fun decrypt(encryptTxt: String): String {
        val cs = encryptTxt.toCharArray()
        val sb = StringBuilder()
        for (c in cs) {
            sb.append(c - 'X'.code)
        }
        return sb.toString()
    }

    fun encrypt(content: String): String {
        val cs = content.toCharArray()
        val sb = StringBuilder()
        for (c in cs) {
            sb.append(c + 'X'.code)
        }
        return sb.toString()
    }
}
