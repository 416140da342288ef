/*
 * Measures its height with the same constraints as its width.
 */
package com.fenvetro.dxmarket.client.ui.misc

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout as tall as it is wide.
 */
class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec twice makes the height follow it; for example, an exact 300 px
        // width also gives a 300 px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
