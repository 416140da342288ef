/*
 * Android screen controller that shows one instrument's trading conditions and offers a toolbar
 * action for its terms. The view holder is built in onStart, before onResume subscribes to the
 * model's stream, so onReceived can render into it. A progress indication shows from subscribing
 * until the first value or error and is hidden on pause. The terms menu item delegates to the
 * model.
 */
package com.fenvetro.dxmarket.client.ui.conditions.details

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.fenvetro.dxmarket.client.model.conditions.data.TradingConditions
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.ScreenOpenAvaLog
import com.fenvetro.dxmarket.library.R

class InstrumentDetailsViewController(context: ControllerHost,
                                      private val model: InstrumentDetailsModel) : SimpleViewController(context) {
    private lateinit var contentViewHolder: InstrumentDetailsViewHolder

    init {
        setToolbarConfiguration(DefaultConfiguration(this.context.getString(R.string.instrument_details_title)))
    }

    override fun getLayoutId(): Int = R.layout.instrument_details_layout

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.instrument_details_menu, menu)
        // Forces the first item of the inflated menu onto the toolbar instead of the overflow.
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.menu_show_terms -> {
            model.openTerms()
            true
        }
        else -> super.onMenuItemSelected(menuItem)
    }

    override fun onStart() {
        contentViewHolder = InstrumentDetailsViewHolder(context, view, this@InstrumentDetailsViewController)
        AvaLog.fire(ScreenOpenAvaLog("order_entry_instrument_details"))
    }

    override fun onResume() {
        super.onResume()
        subscribe()
    }

    override fun onPause() {
        super.onPause()
        hideIndication()
    }

    private fun subscribe() {
        showIndication()
        // Runs on every resume, so the indication shows again each time the screen returns to the
        // foreground.
        addRxSubscription(model.instrumentDetails, ::onReceived, ::onError)
    }

    private fun onError(exception: Throwable) {
        // Errors are not displayed; hiding the indication is the only response.
        hideIndication()
    }

    private fun onReceived(details: TradingConditions) {
        contentViewHolder.accept(details)
        hideIndication()
    }
}
