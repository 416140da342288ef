/*
 * Builds the trade tab's custom toolbar and ties its alert bell and favorites views to their
 * controllers. provideCustomView inflates one of two layouts, chosen by the model, and caches the
 * result. It also sets the instrument symbol as the title and stores the child views. attach wires
 * the back button, schedules a layout request, loads the instrument logo and attaches both
 * controllers to their view holders; detach detaches the controllers. provideCustomView has to run
 * before attach; otherwise every view field is still null and attach skips them.
 */
package com.fenvetro.dxmarket.client.ui.trade.view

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
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel
import com.fenvetro.dxmarket.client.util.loadInstrumentLogo
import com.fenvetro.dxmarket.library.R

/**
 * Toolbar configuration for trade screen tab.
 */
class TradeTabToolbarConfiguration(activity: ControllerHost, private val toolbarModel: TradeTabModel.ToolbarModel) :
    CustomViewToolbarConfiguration() {
    /**
     * Both controllers are created with the configuration and bound to views only in attach.
     */
    private val alertsBellController: AlertsBellController =
        AlertsBellControllerImpl(activity, toolbarModel.alertBellModel)

    private val favoritesController: FavoritesController =
        FavoritesControllerImpl(toolbarModel.favoritesModel)

    /**
     * These stay null until provideCustomView has inflated the layout.
     */
    private var alertBellViewHolder: AlertBellViewHolder? = null
    private var favoritesViewHolder: FavoritesViewHolder? = null

    private var symbolIcon: ImageView? = null
    private var backButton: ImageView? = null
    private var toolbarView: View? = null

    override fun provideCustomView(context: Context): View {
        // Returns the cached view, so repeated calls neither inflate again nor replace the view
        // holders.
        toolbarView?.let {
            return it
        }
        val layoutId =
            if (toolbarModel.useNewToolbarLayout) R.layout.new_trade_screen_toolbar else R.layout.trade_screen_toolbar
        // The field is assigned here, which is what later calls of this method and attach read.
        val toolbarView = View.inflate(context, layoutId, null).also {
            this.toolbarView = it
        }
        alertBellViewHolder = AlertBellViewHolder(toolbarView.findViewById(R.id.trade_screen_toolbar_alert_bell))
        favoritesViewHolder = FavoritesViewHolder(toolbarView.findViewById(R.id.trade_screen_toolbar_favorite))
        backButton = toolbarView.findViewById(R.id.trade_screen_toolbar_close)

        toolbarView.findViewById<TextView>(R.id.trade_screen_toolbar_title).text = toolbarModel.instrument.symbol

        symbolIcon = toolbarView.findViewById(R.id.trade_screen_symbol_icon)

        return toolbarView
    }

    override fun attach() {
        backButton?.setOnClickListener { onBackClick(it) }
        // The layout request is queued on the view's message queue and runs after attach returns.
        toolbarView?.post { requestToolbarLayout(this) }

        // logoFile is destructured, so its first component is the logo name and its second is the
        // default-logo flag.
        val (logoName, isDefaultLogo) = toolbarModel.logoFile
        symbolIcon?.let {
            it.loadInstrumentLogo(logoName, isDefaultLogo)
        }

        alertBellViewHolder?.let {
            alertsBellController.attach(it)
        }

        favoritesViewHolder?.let {
            favoritesController.attach(it)
        }
    }

    /**
     * The views and holders are kept, so a later attach binds the controllers to the same views
     * again.
     */
    override fun detach() {
        alertsBellController.detach()
        favoritesController.detach()
    }

    private fun onBackClick(view: View) {
        toolbarModel.goBack()
    }

    companion object {
        private fun requestToolbarLayout(configuration: TradeTabToolbarConfiguration) {
            // This does nothing if no toolbar view has been inflated.
            configuration.toolbarView?.requestLayout()
        }
    }
}
