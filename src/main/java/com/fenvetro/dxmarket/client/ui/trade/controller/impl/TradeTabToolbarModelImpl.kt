/*
 * Toolbar model for a trade tab: its constructor wires an alert-bell model to rxApi active alerts
 * and a favorites model for the given instrument, while the logo and layout flag are read from the
 * application on every access and back navigation goes to the presenter.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller.impl

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.toInstrument
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellModel
import com.fenvetro.dxmarket.client.ui.alerts.impl.AlertBellDataModelImpl
import com.fenvetro.dxmarket.client.ui.favorites.FavoritesModel
import com.fenvetro.dxmarket.client.ui.favorites.impl.FavoriteModelImpl
import com.fenvetro.dxmarket.client.ui.favorites.impl.FavoritesDataModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenPresenter
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel
import com.fenvetro.dxmarket.client.util.FavoriteListManagerImpl
import com.fenvetro.dxmarket.client.util.LogoFile

internal class TradeTabToolbarModelImpl(
  private val app: DXMarketApplication,
  private val tradeScreenPresenter: TradeScreenPresenter,
  override val instrument: InstrumentTO,
  isShareEnabled: Boolean,
  appDataProvider: AppDataProvider
) : TradeTabModel.ToolbarModel {

  override val alertBellModel: AlertsBellModel
  override val favoritesModel: FavoritesModel

  init {
    val rxApi = appDataProvider.rxApi

    val alertBellData =
      AlertBellDataModelImpl(
        instrument.toInstrument(),
        rxApi.activeAlerts
      )

    // Bell model combines user preferences, the alert data above and the presenter.
    alertBellModel =
      TradeTabAlertBellModelImpl(
        appDataProvider.userPreferences,
        alertBellData,
        tradeScreenPresenter
      )

    // One manager instance feeds both the favorites model and its data model, so they act on the
    // same list state.
    val favoriteListManager = FavoriteListManagerImpl(rxApi)

    favoritesModel =
      FavoriteModelImpl(
        favoriteListManager,
        FavoritesDataModelImpl(
          favoriteListManager,
          instrument.toInstrument()
        )
      )
  }

  /**
   * A getter, so the logo loader and the preference below are queried on each read, not cached at
   * construction.
   */
  override val logoFile: LogoFile
    get() = app.getLogoFileLoader().getLogoFile(instrument.symbol)

  override val useNewToolbarLayout: Boolean
    get() = app.getPreferences().debugPreferences.resolveSymbolsIconsEnabledFlag()

  override fun goBack() {
    tradeScreenPresenter.goBack()
  }
}
