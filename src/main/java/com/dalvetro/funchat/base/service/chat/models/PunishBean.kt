/*
 * Mutable holder for a user's punishment flag and message. All fields are nullable.
 */
package com.dalvetro.funchat.base.service.chat.models

class PunishBean(
    var uid: Long? = 0L,
    var message: String? = null,
    var isPunish: Boolean? = false
)
