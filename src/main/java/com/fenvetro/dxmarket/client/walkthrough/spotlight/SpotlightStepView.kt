/*
 * Inflates the walkthrough step layout into this frame and moves its popup vertically next to a
 * highlighted anchor.
 */
package com.fenvetro.dxmarket.client.walkthrough.spotlight

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import com.fenvetro.dxmarket.library.R

class SpotlightStepView(context: Context) : FrameLayout(context) {

    private val popupView: View

    init {
        View.inflate(context, R.layout.walkthrough_step, this)
        popupView = findViewById(R.id.walkthrough_popup)
    }

    fun updatePopupPosition(anchorViewAbsolutePosition: Rect, @DimenRes paddingRes: Int, side: Side) {
        popupView.y = when (side) {
            // ABOVE subtracts the popup's current height, so the popup must already be laid out;
            // for example, anchor top 500, padding 16 and height 200 give y 284.
            Side.ABOVE -> anchorViewAbsolutePosition.top - context.resources.getDimension(paddingRes) - popupView.height
            Side.BELOW -> anchorViewAbsolutePosition.bottom + context.resources.getDimension(paddingRes)
        }
    }

    enum class Side {
        ABOVE,
        BELOW,
    }
}
