/*
 * Marks whether a translation came from text or sound, with integer codes.
 */
package com.dalvetro.foundation.utils.translator

enum class TranslateSourceType(val value: Int) {
    TEXT(0),
    Sound(1)
}
