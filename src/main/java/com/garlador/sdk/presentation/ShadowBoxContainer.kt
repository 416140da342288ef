/*
 * Full-size constraint layout that draws either a translucent black backdrop or a transparent one
 * behind the popup, depending on its view model.
 */
package com.garlador.sdk.presentation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

internal class ShadowBoxContainer : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun setColorAlpha(percentage: Int, colorCode: String): String {
        // Turns a percentage into an alpha value by truncation: 50 gives 127 and 100 gives 255,
        // with no clamping outside 0 to 100.
        val hexOpacity = (percentage.toDouble() / 100 * 255).toInt()

        val newColorCode = StringBuilder(colorCode.replace("#", ""))

        // Pads one-digit hex to two, giving #AARRGGBB; 4 percent gives alpha 10, written
        // #0a000000.
        if (Integer.toHexString(hexOpacity).length == 1)
            newColorCode.insert(0, "#0" + Integer.toHexString(hexOpacity))
        else
            newColorCode.insert(0, "#" + Integer.toHexString(hexOpacity))

        return newColorCode.toString()
    }

    fun applyViewModel(viewModel: ShadowBoxContainerViewModel){
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        if (viewModel.enableShadow) setBackgroundColor(
            Color.parseColor(setColorAlpha(viewModel.opacity, "#000000"))
        )
        else setBackgroundColor(Color.TRANSPARENT)
    }
}
