/*
 * Pairs a highlighted view with a corner radius, taken from resources by default, and a tap
 * action.
 */
package com.fenvetro.dxmarket.client.walkthrough.spotlight

import android.view.View
import com.fenvetro.dxmarket.library.R

class Anchor(
        val view: View,
        val radius: Float = view.context.resources.getDimension(R.dimen.walkthrough_rectangle_radius),
        val action: () -> Unit = {}
)
