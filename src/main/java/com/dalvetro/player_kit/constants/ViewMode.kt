/*
 * View modes with codes 0 to 2, read through value().
 */
package com.dalvetro.player_kit.constants

enum class ViewMode(private val value: Int) {
    ASPECT_FIT(0),
    ASPECT_FILL(1),
    SCALE_TO_FILL(2);

    fun value(): Int {
        return value
    }
}
