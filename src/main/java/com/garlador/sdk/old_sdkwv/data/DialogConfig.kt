/*
 * Immutable bundle joining a dialog's position, theme, exit button, size and outside-click closing
 * flag.
 */
package com.garlador.sdk.old_sdkwv.data

data class DialogConfig(
    val position: DialogPosition,
    val theme: DialogTheme,
    val exitButton: DialogExitButton,
    val dialogSize: DialogSize,
    val shouldCloseByOutsideClick: Boolean
)
