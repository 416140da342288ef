/*
 * Immutable border settings: an on/off flag, color string, corner radius and width.
 */
package com.garlador.sdk.old_sdkwv.data

data class Border(
    val isEnabled: Boolean,
    val colorCode: String,
    val radius: Float,
    val width: Int
)
