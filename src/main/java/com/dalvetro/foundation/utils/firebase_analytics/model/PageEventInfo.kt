/*
 * Immutable record pairing an event id with its starting page and start time.
 */
package com.dalvetro.foundation.utils.firebase_analytics.model

data class PageEventInfo(
    val eventID: String,
    val startPage: String,
    val startTime: Long,
)
