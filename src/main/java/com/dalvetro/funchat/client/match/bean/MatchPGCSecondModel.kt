/*
 * Holds an integer min and max pair, both defaulting to zero.
 */
package com.dalvetro.funchat.client.match.bean

data class MatchPGCSecondModel constructor(
    val min: Int = 0,
    val max: Int = 0
)
