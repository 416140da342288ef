/*
 * Provides a LiveObjectListener whose four callbacks do nothing, so open subclasses override only
 * the events they need.
 */
package com.fenvetro.dxmarket.client.session.lo

import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener

internal open class EmptyLiveObjectListener : LiveObjectListener {
    override fun becomeInactive(liveObject: LiveObject) = Unit
    override fun becomeNotUpToDate(liveObject: LiveObject) = Unit
    override fun dataChanged(liveObject: LiveObject) = Unit
    override fun becomeUpToDate(liveObject: LiveObject) = Unit
}
