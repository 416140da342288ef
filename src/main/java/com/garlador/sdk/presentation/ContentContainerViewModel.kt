/*
 * Holds the style and placement values that ContentContainer reads. Colors are packed ARGB ints,
 * and borderWidth sets both the stroke width and the padding.
 */
package com.garlador.sdk.presentation

import androidx.annotation.ColorInt
import com.garlador.sdk.old_sdkwv.data.DialogPosition

data class ContentContainerViewModel(
    val containerWidth: Int,
    val containerShadowEnabled: Boolean,
    val containerBackgroundColorEnabled: Boolean,
    @ColorInt val containerBackgroundColorValue: Int,
    val isBorderEnabled: Boolean,
    val borderRadius: Float,
    @ColorInt val borderColor: Int,
    val borderWidth: Int,
    val position: DialogPosition
)
