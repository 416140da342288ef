/*
 * Names nine dialog anchor spots on a three-by-three grid and parses them from text. get turns a
 * name into a spot and throws IllegalStateException when no name matches; adjustedGet runs get
 * and, if adjusted is true, keeps only the row by moving to its centre.
 */
package com.garlador.sdk.old_sdkwv.data

enum class DialogPosition  {
    TOP_RIGHT,
    TOP_CENTER,
    TOP_LEFT,
    MIDDLE_RIGHT,
    MIDDLE_CENTER,
    MIDDLE_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_CENTER,
    BOTTOM_LEFT;

    companion object {
        /**
         * Case is ignored, so "Top-Right" gives TOP_RIGHT; plain "center", "left" and "right" pick
         * the middle row.
         */
        fun get(value: String): DialogPosition =
            when (value.lowercase()) {
                "center" -> MIDDLE_CENTER
                "top-right" -> TOP_RIGHT
                "top-left" -> TOP_LEFT
                "bottom-left" -> BOTTOM_LEFT
                "left" -> MIDDLE_LEFT
                "right" -> MIDDLE_RIGHT
                "bottom-right" -> BOTTOM_RIGHT
                "bottom-center" -> BOTTOM_CENTER
                "top-center" -> TOP_CENTER
                else -> error("Unknown position: $value")
            }
        fun adjustedGet(value: String, adjusted: Boolean): DialogPosition {
            return if (adjusted) {
                // Example: "bottom-left" with adjusted true yields BOTTOM_CENTER.
                when (get(value)) {
                    TOP_RIGHT, TOP_LEFT, TOP_CENTER -> TOP_CENTER
                    MIDDLE_RIGHT, MIDDLE_LEFT, MIDDLE_CENTER -> MIDDLE_CENTER
                    BOTTOM_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER -> BOTTOM_CENTER
                }
            } else {
                get(value)
            }

        }
    }
}
