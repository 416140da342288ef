/*
 * Forwards only dataChanged events to the supplied function, passing along the live object itself,
 * and ignores the inactive, up-to-date and not-up-to-date transitions.
 */
package com.fenvetro.dxmarket.client.session.lo

import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener

class ResultLiveObjectListener(
    private val onDataChanged: (LiveObject) -> Unit
) : LiveObjectListener {
    override fun becomeInactive(liveObject: LiveObject) {
        // do nothing
    }

    override fun becomeNotUpToDate(liveObject: LiveObject) {
        // do nothing
    }

    override fun dataChanged(liveObject: LiveObject) {
        onDataChanged(liveObject)
    }

    override fun becomeUpToDate(liveObject: LiveObject) {
        // do nothing
    }
}
