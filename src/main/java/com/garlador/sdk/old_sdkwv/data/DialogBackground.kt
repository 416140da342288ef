/*
 * Immutable background settings; the flag defaults to false, so callers may pass only the color
 * string.
 */
package com.garlador.sdk.old_sdkwv.data

data class DialogBackground (
    val isEnabled: Boolean = false,
    val colorCode: String
)
