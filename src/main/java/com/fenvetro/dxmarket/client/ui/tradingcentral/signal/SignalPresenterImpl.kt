/*
 * Decides whether a disclaimer must come first and then builds the whole object graph behind the
 * signal details screen for one instrument. The first-run check reads and writes a flag in user
 * preferences, so the disclaimer appears only until its first callback has run once. After that, a
 * fresh set of favourites, alert bell, restriction and presenter models is created on every call.
 * These models are wired to the injected presenters and navigators and handed to the signal
 * navigator in one details model. Nothing is cached between calls, so each opening gets its own
 * models.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.alert.edit.model.AlertPresenter
import com.fenvetro.dxmarket.client.ui.alerts.impl.AlertBellDataModelImpl
import com.fenvetro.dxmarket.client.ui.alerts.impl.BaseAlertBellModel
import com.fenvetro.dxmarket.client.ui.favorites.impl.FavoriteModelImpl
import com.fenvetro.dxmarket.client.ui.favorites.impl.FavoritesDataModelImpl
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenModelFactory
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.AndroidSignalRestrictionResources
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionModelImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionNavigatorImpl
import com.fenvetro.dxmarket.client.util.FavoriteListManagerImpl

class SignalPresenterImpl(
    private val activity: ControllerActivity<*>,
    private val preferences: UserPreferences,
    private val appDataProvider: AppDataProvider,
    private val signalNavigator: SignalNavigator,
    private val signalsDetailsNavigator: SignalsDetailsNavigator,
    private val tradeScreenModelFactory: TradeScreenModelFactory,
    private val homeScreenPresenter: HomeScreenPresenter,
    private val alertPresenter: AlertPresenter,
    private val tradeScreenNavigator: TradeScreenNavigator,
    private val changePlatform: ChangePlatform
) : SignalPresenter {

    override fun showSignalDetailsScreen(instrument: Instrument) {
        // The flag stays false until the dialog's first callback sets it, so every call up to that
        // point goes through the dialog.
        if (!preferences.isSignalDisclaimerShown.get()) {
            // The flag is stored before navigating, so a later call skips the dialog even if this
            // details screen is closed at once. The second callback is empty, so leaving the
            // dialog that way opens nothing and keeps the flag false.
            signalNavigator.showDisclaimerDialog({
                preferences.isSignalDisclaimerShown.set(true)
                showSignalDetails(instrument)
            }, {})
        } else {
            showSignalDetails(instrument)
        }
    }

    private fun showSignalDetails(instrument: Instrument) {

        // One favourites manager is created per screen and passed below to both the favourite
        // model and its data model, so the two work on the same instance.
        val favoriteListManager = FavoriteListManagerImpl(appDataProvider.rxApi)

        val alertBellDataModel = AlertBellDataModelImpl(
            instrument,
            appDataProvider.rxApi.activeAlerts
        )

        // The bell's actions are routed to screens outside this one: adding an alert goes to the
        // alert presenter for this instrument, while the alert list and notification settings go
        // through the home screen presenter.
        val alertsBellModel = object : BaseAlertBellModel(preferences, alertBellDataModel) {
            override fun addAlert() {
                alertPresenter.openAddAlert(instrument, true)
            }

            override fun openAlertList() {
                homeScreenPresenter.openAlerts()
            }

            override fun openSettings() {
                homeScreenPresenter.openNotificationSettings()
            }
        }

        // Trade screens opened from signal details get a navigator whose back action returns to
        // the home screen instead of stepping back through the wrapped navigator.
        val signalDetailsPresenter = SignalDetailsPresenterImpl(
            tradeScreenModelFactory,
            signalsDetailsNavigator,
            homeScreenPresenter,
            SignalTradeScreenNavigator(tradeScreenNavigator, { homeScreenPresenter.openHomeScreen() }),
        )

        val resources = AndroidSignalRestrictionResources(activity)
        val restrictionNavigator = SignalRestrictionNavigatorImpl(homeScreenPresenter)
        // The restriction model reads the signal API from the same data provider it also receives
        // whole, and uses Android resources and a home-screen navigator.
        val restrictionModel = SignalRestrictionModelImpl(
            appDataProvider,
            appDataProvider.rxApi.tradingCentralApi.signalApi,
            restrictionNavigator,
            resources
        )

        // Every model built above, together with the enabled-signals repository and the event
        // processor, goes into one details model that the signal navigator displays.
        signalNavigator.showSignalDetails(
            SignalDetailsModelImpl(
                activity,
                appDataProvider,
                instrument,
                signalDetailsPresenter,
                appDataProvider.enabledSignalsRepository,
                favoriteListManager.let {
                    FavoriteModelImpl(it, FavoritesDataModelImpl(it, instrument))
                },
                alertsBellModel,
                restrictionModel,
                changePlatform,
                appDataProvider.eventProcessor
            )
        )
    }
}
