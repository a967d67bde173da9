/*
 * Declares two constants that carry no fields or behaviour.
 */
package com.dalvetro.funchat.service.chat.constants

enum class ScreenRecordType {
    SCREEN_SHOT, SCREEN_RECORD
}
