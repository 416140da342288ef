/*
 * Immutable exit-button settings: three on/off flags plus a color string and a size.
 */
package com.garlador.sdk.old_sdkwv.data

data class DialogExitButton (
    val isEnabled: Boolean,
    val insideDialog: Boolean,
    val hasBorder: Boolean,
    val colorCode: String,
    val size: Int
)
