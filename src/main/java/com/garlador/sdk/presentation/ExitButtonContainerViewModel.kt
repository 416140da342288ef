/*
 * Immutable display settings for the exit button container, with a default accessibility
 * description.
 */
package com.garlador.sdk.presentation

data class ExitButtonContainerViewModel (
    val isEnabled: Boolean,
    val isInsideDialog: Boolean,
    val hasBorder: Boolean,
    val buttonSizeInPixel: Int,
    val color: Int,
    val borderColor: Int,
    val accessibilityDescription: String = "dismiss popup"
)
