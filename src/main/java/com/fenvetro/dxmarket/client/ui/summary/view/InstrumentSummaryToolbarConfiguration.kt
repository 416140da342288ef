/*
 * Builds and wires the custom toolbar of the instrument summary screen. On its first call,
 * provideCustomView inflates one of two layouts chosen by a model flag, caches the view and its
 * child holders, and sets the title to the instrument symbol; later calls return the cached view
 * unchanged. attach then hooks up the back button, the alert bell and favorites controllers, and
 * the instrument logo, while detach unhooks both controllers. If attach runs before
 * provideCustomView, every reference is null and those steps are skipped.
 */
package com.fenvetro.dxmarket.client.ui.summary.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.alerts.AlertBellViewHolder
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellController
import com.fenvetro.dxmarket.client.ui.alerts.impl.AlertsBellControllerImpl
import com.fenvetro.dxmarket.client.ui.favorites.FavoritesController
import com.fenvetro.dxmarket.client.ui.favorites.FavoritesViewHolder
import com.fenvetro.dxmarket.client.ui.favorites.impl.FavoritesControllerImpl
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.CustomViewToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.summary.impl.InstrumentSummaryToolbarModel
import com.fenvetro.dxmarket.client.util.loadInstrumentLogo
import com.fenvetro.dxmarket.library.R

/**
 * Configuration with custom toolbar layout that is used in Instrument Summary screen
 *
 * @param activity activity, used by the alert bell controller
 * @param toolbarModel model of the toolbar
 */
internal class InstrumentSummaryToolbarConfiguration(
    activity: ControllerHost,
    private val toolbarModel: InstrumentSummaryToolbarModel
) : CustomViewToolbarConfiguration() {

    /**
     * Both controllers are created once per configuration and reused across every attach and
     * detach cycle.
     */
    private val alertsBellController: AlertsBellController = AlertsBellControllerImpl(
        activity,
        toolbarModel.alertBellModel
    )
    private val favoritesController: FavoritesController = FavoritesControllerImpl(
        toolbarModel.favoritesModel
    )

    /**
     * All stay null until provideCustomView first runs, and are then set together.
     */
    private var toolbarView: View? = null
    private var alertBellViewHolder: AlertBellViewHolder? = null
    private var favoritesViewHolder: FavoritesViewHolder? = null
    private var symbolIcon: ImageView? = null
    private var backButton: ImageView? = null

    override fun attach() {
        backButton?.setOnClickListener {
            toolbarModel.goBack()
        }
        // Posting defers requestLayout until the view's message queue runs it, after attach
        // returns.
        toolbarView?.post { toolbarView?.requestLayout() }
        alertBellViewHolder?.let { alertsBellController.attach(it) }
        favoritesViewHolder?.let { favoritesController.attach(it) }
        // The logo name and crypto flag are read from the model on every attach.
        val (logoName, isCrypto) = toolbarModel.logoFile
        symbolIcon?.let {
            it.loadInstrumentLogo(logoName, isCrypto)
        }
    }

    override fun detach() {
        alertsBellController.detach()
        favoritesController.detach()
    }

    /**
     * Only the first call's context is used for inflation; later calls ignore it and return the
     * cached view.
     */
    override fun provideCustomView(context: Context): View {
        var view = toolbarView
        if (view == null) {
            // The flag is read only at first inflation, so changing it later does not swap
            // layouts.
            val layoutId = if (toolbarModel.useNewToolbarLayout) R.layout.new_trade_screen_toolbar
            else R.layout.trade_screen_toolbar
            view = View.inflate(context, layoutId, null)
            toolbarView = view
            alertBellViewHolder = AlertBellViewHolder(
                view.findViewById(R.id.trade_screen_toolbar_alert_bell)
            )
            favoritesViewHolder = FavoritesViewHolder(
                view.findViewById(R.id.trade_screen_toolbar_favorite)
            )
            backButton = view.findViewById(R.id.trade_screen_toolbar_close)
            view.findViewById<TextView>(R.id.trade_screen_toolbar_title).apply {
                text = toolbarModel.instrument.symbol
            }
            symbolIcon = view.findViewById(R.id.trade_screen_symbol_icon)
        }
        return view
    }
}
