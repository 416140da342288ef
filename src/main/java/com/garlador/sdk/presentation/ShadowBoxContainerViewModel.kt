/*
 * Backdrop settings: whether to draw the shadow and its opacity percentage.
 */
package com.garlador.sdk.presentation

data class ShadowBoxContainerViewModel (
    val enableShadow: Boolean,
    val opacity: Int
)
