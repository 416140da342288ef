/*
 * Supplies the walkthrough activity's UI event processor. A DataHolderRequest is answered by
 * filling its holder from getDataHolder with the request's class and source, and any
 * CloseControllerEvent, even null, closes one screen of the activity. Both handlers return true
 * for every event.
 */
package com.fenvetro.dxmarket.client.walkthrough.ui

import com.fenvetro.dxmarket.client.ui.generic.activity.AbstractControllerHostHelper
import com.fenvetro.dxmarket.client.ui.generic.event.CloseControllerEvent
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderRequest

class WalkthroughActivityHelperController : AbstractControllerHostHelper {

    private val activity: WalkthroughActivity

    constructor(activity: WalkthroughActivity) : super(activity) {
        this.activity = activity
    }

    override fun getProcessor(): UIEventProcessor {
        return object : UIEventProcessor {
            override fun process(event: DataHolderRequest): Boolean {
                event.holder = getDataHolder(event.holderClass, event.source)
                return true
            }

            override fun process(event: CloseControllerEvent?): Boolean {
                activity.closeSingleScreen()
                return true
            }
        }
    }
}
