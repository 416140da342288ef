/*
 * Builds one spotlight Target over the given overlay. With no anchors, the overlay is made
 * clickable and focusable and gets a single zero-size anchor, so nothing is cut out. Otherwise
 * every anchor view gets a rounded cutout, which is stroked when showStroke is set. In that case
 * the overlay's touches go through an OverlayTouchListener to those views.
 */
package com.fenvetro.dxmarket.client.walkthrough.spotlight

import android.view.View
import com.fenvetro.spotlight.OnTargetListener
import com.fenvetro.spotlight.Target
import com.fenvetro.spotlight.shape.AddStroke
import com.fenvetro.spotlight.shape.RoundedRectangle
import com.fenvetro.spotlight.shape.RoundedViewRectangle
import com.fenvetro.spotlight.shape.Shape

class SpotlightStepBuilder(
        private val anchors: List<Anchor>?,
        private val overlay: View,
        private val strokeWidth: Float,
        private val strokeColor: Int,
        private val showStroke: Boolean,
        private val listener: OnTargetListener,
) : StepBuilder<Target> {
    override fun build(): Target {
        val builder = Target.Builder().setOverlay(overlay)
        if (anchors.isNullOrEmpty()) {
            // Being clickable makes the overlay consume touches itself, which keeps them from the
            // views beneath it.
            overlay.isClickable = true
            overlay.isFocusable = true
            builder.addAnchor(0f, 0f, RoundedRectangle(0f, 0f, 0f))
        } else {
            anchors.forEach {
                var shape: Shape = RoundedViewRectangle(it.view, it.radius)
                if (showStroke) {
                    shape = AddStroke(shape, strokeWidth, strokeColor)
                }
                builder.addAnchor(it.view, shape)
            }
            overlay.setOnTouchListener(OverlayTouchListener(anchors))
        }
        builder.setOnTargetListener(listener)
        return builder.build()
    }

}
