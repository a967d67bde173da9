package com.faceunity.core

// Index of each character in the alphabet; '=' maps to 255, anything else to -1.
private val decodeTable: IntArray = IntArray(256) { i ->
    if (i == 61) 255 else "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(i.toChar())
}

/**
 * Rounds up to whole 4-character groups; for example, 5 bytes give (5+2)/3*4 = 8.
 */
private fun encodedLength(byteLen: Int): Int = (byteLen + 2) / 3 * 4

/**
 * Encodes a [ByteArray] into a Base64 [ByteArray] using the standard Base64 alphabet.
 * Padding characters `=` are added as needed to make the output length a multiple of 4.
 */
public fun ByteArray.encode(): ByteArray {
    val output = ByteArray(encodedLength(size))
    val extra = size % 3
    val groups = (size + 2) / 3
    var dst = 0
    // Reads past the end return 0, so a short final group encodes zero bits that padding then
    // overwrites.
    for (i in 0..size - 1 step 3) {
        val bits = (byteAtMasked(i, 0xFF) shl 16) or
            (byteAtMasked(i + 1, 0xFF) shl 8) or
            // The 0xFF mask removes sign extension from negative bytes; for example, -1 becomes
            // 255, not -1.
            byteAtMasked(i + 2, 0xFF)
        output[dst++] = encodeSextet(bits shr 18 and 0x3F)
        output[dst++] = encodeSextet(bits shr 12 and 0x3F)
        output[dst++] = encodeSextet(bits shr 6 and 0x3F)
        output[dst++] = encodeSextet(bits and 0x3F)
    }
    // For example, 4 bytes give extra 1, so output positions 6 and 7 become '='; empty input
    // yields an empty array.
    if (extra > 0) {
        output[groups * 4 - 1] = '='.code.toByte()
        if (extra == 1) {
            output[groups * 4 - 2] = '='.code.toByte()
        }
    }
    return output
}

/**
 * Encodes a [ByteArray] into a Base64 [String] using the standard Base64 alphabet.
 * Padding characters `=` are added as needed to make the output length a multiple of 4.
 */
public fun ByteArray.encodeToString(): String {
    // Uses the platform default charset to build the String from the ASCII output.
    return String(encode())
}

private fun ByteArray.byteAtMasked(i: Int, mask: Int?): Int {
    return if (i >= size) 0 else this[i].toInt().let { if (mask != null) it and mask else it }
}

private fun encodeSextet(index: Int): Byte {
    return "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"[index].code.toByte()
}
