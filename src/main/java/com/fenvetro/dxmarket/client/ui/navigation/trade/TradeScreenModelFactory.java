/*
 * Contract for building the models behind the trade screen and the screens it opens: trade tab
 * models, the create-alert model and fullscreen chart models. TradeScreenPresenterImpl uses it to
 * build the alert and fullscreen-chart models, which it then passes to the navigator.
 */
package com.fenvetro.dxmarket.client.ui.navigation.trade;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenPresenter;
import com.fenvetro.dxmarket.client.ui.alert.edit.model.CreateAlertScreenModel;
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel;
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenPresenter;
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel;
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TradeScreenModelFactory {
    /**
     * The instrument and trade source may be null here and in the method below; how a null is
     * handled is left to the implementation.
     */
    TradeTabModel createDefaultTradeModel(@NotNull TradeScreenPresenter presenter, @Nullable InstrumentTO instrument,
        @Nullable TradeSource tradeSource);

    TradeTabModel createTradeModelWithSelectedInsurance(@NotNull TradeScreenPresenter presenter,
        @Nullable InstrumentTO instrument, @Nullable TradeSource tradeSource);

    /**
     * All three arguments are required. The presenter fills the last two with navigator method
     * references.
     */
    CreateAlertScreenModel createCreateAlertScreenModel(@NotNull Instrument instrument,
        @NotNull AlertEditorScreenPresenter presenter, @NotNull Runnable runnable);

    /**
     * Takes an existing chart model and returns the one to show fullscreen; the presenter passes
     * the on-screen model here.
     */
    TradeChartModel createFullscreenChartModel(@NotNull TradeChartModel fromChartModel);
}
