package com.fenvetro.spotlight

import android.graphics.PointF
import android.view.View
import com.fenvetro.spotlight.shape.Shape

/**
 * One step of a [Spotlight]: the holes cut into the dimmed background (its anchors, each a shape
 * centred on a point or on a view) and the overlay view shown above it.
 */
class Target private constructor(
    internal val anchors: List<Anchor>,
    internal val overlay: View?,
    internal val listener: OnTargetListener?,
) {

    /** A hole: [shape] centred on the fixed point ([x], [y]) or, when [view] is set, on that view. */
    internal class Anchor(
        private val view: View?,
        private val x: Float,
        private val y: Float,
        val shape: Shape,
    ) {
        private val viewLocation = IntArray(2)
        private val parentLocation = IntArray(2)

        /** The centre of this anchor in the coordinates of [parent], written into [out]. */
        fun center(parent: View, out: PointF): PointF {
            if (view == null) {
                out.set(x, y)
            } else {
                view.getLocationInWindow(viewLocation)
                parent.getLocationInWindow(parentLocation)
                out.set(
                    viewLocation[0] - parentLocation[0] + view.width / 2f,
                    viewLocation[1] - parentLocation[1] + view.height / 2f,
                )
            }
            return out
        }
    }

    class Builder {
        private val anchors = mutableListOf<Anchor>()
        private var overlay: View? = null
        private var listener: OnTargetListener? = null

        fun setOverlay(overlay: View): Builder = apply { this.overlay = overlay }

        fun addAnchor(x: Float, y: Float, shape: Shape): Builder =
            apply { anchors.add(Anchor(null, x, y, shape)) }

        fun addAnchor(view: View, shape: Shape): Builder =
            apply { anchors.add(Anchor(view, 0f, 0f, shape)) }

        fun setOnTargetListener(listener: OnTargetListener): Builder = apply { this.listener = listener }

        fun build(): Target = Target(anchors.toList(), overlay, listener)
    }
}
