/*
 * Carries out signal details navigation. The list request goes to the home screen presenter. A
 * trade request builds a trade model and hands it to the signals details navigator.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.client.model.signals.SignalSpecificData
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenModelFactory
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenPresenterImpl
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource

class SignalDetailsPresenterImpl(
    private val tradeScreenModelFactory: TradeScreenModelFactory,
    private val signalsDetailsNavigator: SignalsDetailsNavigator,
    private val homeScreenPresenter: HomeScreenPresenter,
    private val tradeScreenNavigator: TradeScreenNavigator
) : SignalDetailsPresenter {

    override fun openSignalsList() {
        homeScreenPresenter.openSignalList()
    }

    override fun openTradeScreen(instrument: Instrument, signalConfiguration: SignalSpecificData, isBuy: Boolean) {
        // Each call builds a new TradeScreenPresenterImpl from the same home presenter, model
        // factory and trade navigator, so each trade screen opened here gets its own presenter.
        val presenter = TradeScreenPresenterImpl(
            homeScreenPresenter,
            tradeScreenModelFactory,
            tradeScreenNavigator
        )

        // The factory result is forced non-null with !!, so a null model throws
        // NullPointerException before the navigator is called; the model is tagged
        // TradeSource.SIGNAL.
        signalsDetailsNavigator.openTradeScreen(
            instrument.symbol,
            signalConfiguration,
            tradeScreenModelFactory.createDefaultTradeModel(presenter, instrument.toInstrumentTO(), TradeSource.SIGNAL)!!,
            isBuy
        )
    }
}
