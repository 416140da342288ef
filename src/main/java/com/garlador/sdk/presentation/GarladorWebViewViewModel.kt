package com.garlador.sdk.presentation

import androidx.annotation.ColorInt

/**
 * What the popup's web view shows: the HTML content and, when enabled, its background colour.
 */
data class GarladorWebViewViewModel(
    val content: String,
    val isBackgroundEnabled: Boolean,
    @ColorInt val backgroundColor: Int,
)
