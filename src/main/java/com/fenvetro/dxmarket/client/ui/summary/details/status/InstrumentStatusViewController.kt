/*
 * Shows the status layout only while the instrument's market is closed, and updates it from the
 * model's market-open stream after each resume.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.status

import android.view.View

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class InstrumentStatusViewController(context: ControllerHost, private val model: InstrumentStatusModel) :
    SimpleViewController(context) {

    override fun getLayoutId() =
        R.layout.instrument_status_layout

    override fun onResume() {
        super.onResume()
        addSyncedRxSubscription(model.isMarketOpenObservable, ::onMarketOpenChanged)
    }

    private fun onMarketOpenChanged(isMarketOpen: Boolean) {
        // Hidden while the market is open and visible while it is closed. For example, a true
        // value sets GONE.
        view.visibility = if (isMarketOpen) View.GONE else View.VISIBLE
    }
}
