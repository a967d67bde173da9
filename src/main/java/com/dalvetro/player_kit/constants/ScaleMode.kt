package com.dalvetro.player_kit.constants

/**
 * Rendering mode of video.
 */
enum class ScaleMode(private val value: Int) {
    /**
     * default
     */
    DEFAULT(0),

    /**
     * Adjust the  render view.
     */
    FULL(1),

    /**
     * Keep width and adjust height mode.
     */
    ADJUST_WIDTH(2),

    /**
     * Keep height and adjust width  mode.
     */
    ADJUST_HEIGHT(3);

    /**
     * Returns the integer code, and getScaleMode(value()) gives back the same constant.
     */
    fun value(): Int {
        return value
    }

    companion object {

        /**
         * The value is used to find the enumeration.
         *
         * @param value Specify the value is used to find the enumeration.
         * @return Specify the enumeration.
         */
        fun getScaleMode(value: Int): ScaleMode {
            try {
                val fullMode = FULL
                val adjustWidthMode = ADJUST_WIDTH
                val adjustHeightMode = ADJUST_HEIGHT
                if (fullMode.value == value) {
                    return fullMode
                }
                if (adjustWidthMode.value == value) {
                    return adjustWidthMode
                }
                return if (adjustHeightMode.value == value) {
                    adjustHeightMode
                }else {
                    // Any unmatched value, such as 0, -1 or 7, falls back to DEFAULT instead of
                    // failing.
                    DEFAULT
                }
            } catch (e: Exception) {
                throw RuntimeException("The enumeration cannot be found")
            }
        }
    }
}
