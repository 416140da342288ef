/*
 * Implements the summary toolbar model. The favourites and alert-bell models are built once in
 * init from the data provider's rx API. Logo and layout flag are resolved from the application on
 * every read.
 */
package com.fenvetro.dxmarket.client.ui.summary.impl

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellModel
import com.fenvetro.dxmarket.client.ui.alerts.impl.AlertBellDataModelImpl
import com.fenvetro.dxmarket.client.ui.favorites.FavoritesModel
import com.fenvetro.dxmarket.client.ui.favorites.impl.FavoriteModelImpl
import com.fenvetro.dxmarket.client.ui.favorites.impl.FavoritesDataModelImpl
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummaryNavigator
import com.fenvetro.dxmarket.client.util.FavoriteListManagerImpl
import com.fenvetro.dxmarket.client.util.LogoFile

class InstrumentSummaryToolbarModelImpl(
    private val app: DXMarketApplication,
    private val navigator: InstrumentSummaryNavigator,
    override val instrument: Instrument,
    appDataProvider: AppDataProvider,
) : InstrumentSummaryToolbarModel {

    /**
     * These two are assigned exactly once in init and not at their declaration.
     */
    override val favoritesModel: FavoritesModel
    override val alertBellModel: AlertsBellModel

    /**
     * Each read asks the application's logo loader again for the instrument's symbol.
     */
    override val logoFile: LogoFile
        get() = app.logoFileLoader.getLogoFile(instrument.symbol)

    /**
     * The flag is re-read on every access from the debug preferences.
     */
    override val useNewToolbarLayout: Boolean
        get() = app.preferences.debugPreferences.resolveSymbolsIconsEnabledFlag()

    init {
        // Alert-bell state is derived from this instrument and the active alerts stream, then
        // wrapped together with user preferences and the navigator.
        val activeAlertsModel = AlertBellDataModelImpl(instrument, appDataProvider.rxApi.activeAlerts)
        alertBellModel = InstrumentSummaryAlertBellModelImpl(
            appDataProvider.userPreferences, activeAlertsModel, navigator)

        // One manager instance is shared by both the favourites model and its data model, so they
        // act on the same list state.
        val manager = FavoriteListManagerImpl(appDataProvider.rxApi)
        favoritesModel = FavoriteModelImpl(manager, FavoritesDataModelImpl(manager, instrument))
    }

    override fun goBack() {
        navigator.goBack()
    }
}
