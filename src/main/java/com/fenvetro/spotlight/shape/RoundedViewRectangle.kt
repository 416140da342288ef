package com.fenvetro.spotlight.shape

import android.view.View

/** A rounded rectangle that takes the current size of [view] each time it is drawn. */
class RoundedViewRectangle(
    private val view: View,
    radius: Float,
) : RoundedRectangle(view.height.toFloat(), view.width.toFloat(), radius) {

    override fun height(): Float = view.height.toFloat()

    override fun width(): Float = view.width.toFloat()
}
