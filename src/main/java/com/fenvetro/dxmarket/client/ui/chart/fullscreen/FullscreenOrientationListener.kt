/*
 * Reacts to detected orientation mode switches by setting the activity's requested orientation and
 * refreshing the fullscreen controller's top views.
 */
package com.fenvetro.dxmarket.client.ui.chart.fullscreen

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.quote.details.OrientationListener

class FullscreenOrientationListener(
    private val controller: FullScreenChartViewController,
    activity: ControllerActivity<*>
) : OrientationListener(activity) {
    override fun onModeSwitch(screenOrientation: Int) {
        // Skips the update when the requested orientation already matches, so repeated callbacks
        // cause no redundant relayout.
        if (controller.context.requestedOrientation != screenOrientation) {
            controller.context.requestedOrientation = screenOrientation
            controller.updateTopViews()
        }
    }
}
