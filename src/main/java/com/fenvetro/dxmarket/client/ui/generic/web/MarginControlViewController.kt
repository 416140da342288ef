/*
 * While resumed, lets the activity rotate to any sensor orientation; on pause, it restores the
 * orientation the activity requested when this controller was constructed.
 */
package com.fenvetro.dxmarket.client.ui.generic.web

import android.content.pm.ActivityInfo

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel

class MarginControlViewController(host: ControllerHost, webPageModel: WebPageModel) :
    BaseWebPageViewController(host, webPageModel) {

    /**
     * Captured once at construction, so any orientation request the activity makes later is
     * overwritten on every pause.
     */
    private var defaultOrientation = host.activity.getRequestedOrientation()

    override fun onPause() {
        super.onPause()
        host.activity.setRequestedOrientation(defaultOrientation)
    }

    override fun onResume() {
        super.onResume()
        host.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
    }

}
