/*
 * Starts alert creation either from an instrument search or directly for a given instrument. The
 * no-argument path builds a search model whose selection callback calls the instrument overload.
 * That overload then builds a CreateAlertScreenModel and opens the editor through the
 * AlertNavigator. Closing the search and finishing the editor both route back through
 * alertNavigator.goBack.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit.model

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentDataImpl
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModelImpl
import com.fenvetro.dxmarket.client.util.FavoriteListManagerImpl

class AlertPresenterImpl(
    private val appNavigator: AppNavigator,
    private val context: DXMarketApplication,
    private val appDataProvider: AppDataProvider,
    private val alertNavigator: AlertNavigator
) : AlertPresenter {

    override fun openAddAlert() {
        // Search data and the watchlist manager are created fresh on every call and share only
        // appDataProvider.
        val searchInstrumentData = SearchInstrumentDataImpl(appDataProvider)
        val searchInstrumentModel = SearchInstrumentModelImpl(
            watchlistManager = FavoriteListManagerImpl(appDataProvider.rxApi),
            data = searchInstrumentData,
            goBackAction = alertNavigator::goBack,
            // The callback re-enters openAddAlert with the selected instrument and hideBottomBar
            // always false.
            instrumentSelected = { openAddAlert(it, false) }
        )
        alertNavigator.openAlertsSearch(searchInstrumentModel)
    }

    override fun openAddAlert(
        instrument: Instrument,
        hideBottomBar: Boolean
    ) {
        // The editor's presenter only gets the action for opening notification settings, which
        // goes to the app-wide navigator.
        val presenter = AlertEditorScreenPresenterImpl(
            { appNavigator.openNotificationSettings() }
        )
        // The anonymous subclass only overrides onFinish. Finishing the editor therefore always
        // pops one screen.
        val screenModel = object : CreateAlertScreenModel(
            context,
            instrument,
            presenter,
            appDataProvider
        ) {
            override fun onFinish() {
                alertNavigator.goBack()
            }
        }
        // When called from the search callback, hideBottomBar arrives here as false.
        alertNavigator.openEditAlertScreen(screenModel, hideBottomBar)
    }

}
