/*
 * Marks whether an IM message was sent or received, using integer values.
 */
package com.dalvetro.funchat.base.service.im.constants

enum class IMMessageDirection(val value: Int) {
    SEND(1),
    RECEIVE(2)
}
