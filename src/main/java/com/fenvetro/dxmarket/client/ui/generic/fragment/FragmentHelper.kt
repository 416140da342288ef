/*
 * Handles UI events on behalf of a StateFragment. Close requests close the single screen, and
 * action, notification and error-notification events are shown as snackbars in the activity's
 * coordinator layout. Each handler returns true when it has acted on the event.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenvetro.dxmarket.client.ui.generic.event.CloseControllerEvent
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.message.SnackBarMessageDisplayer
import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent
import com.fenvetro.dxmarket.library.R

open class FragmentHelper(val stateFragment: StateFragment) : UIEventProcessor {

    /**
     * The coordinator layout is looked up during construction, so the helper must be created after
     * the activity's content, containing R.id.coordinator_layout, is set.
     */
    val mMessageDisplayer: SnackBarMessageDisplayer = SnackBarMessageDisplayer(
        stateFragment.controllerActivity.findViewById<CoordinatorLayout>(R.id.coordinator_layout)
    )

    override fun process(event: CloseControllerEvent): Boolean {
        // A strict-source event may only close the screen if its source is the current controller;
        // otherwise it returns false and nothing is closed.
        if (event.isStrictSource && !stateFragment.checkEqualsCurrentController(event.source)) {
            return false
        }

        stateFragment.closeSingleScreen()

        return true
    }

    override fun process(event: ShowActionMessageEvent): Boolean {
        mMessageDisplayer.showFrom(event)
        return true
    }

    /**
     * The event is passed to the displayer even when it is null, and the method still reports it
     * as handled.
     */
    override fun process(event: ShowNotificationEvent?): Boolean {
        mMessageDisplayer.showFrom(event)
        return true
    }

    override fun process(event: ShowErrorNotificationEvent?): Boolean {
        mMessageDisplayer.showFrom(event)
        return true
    }
}
