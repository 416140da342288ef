/*
 * Bundles four appearance settings for a dialog (window background, dialog background, shadow,
 * border) into one value.
 */
package com.garlador.sdk.old_sdkwv.data

data class DialogTheme(
    val windowBackground: WindowBackground,
    val dialogBackground: DialogBackground,
    val shadow: Shadow,
    val border: Border
)
