/*
 * Holds the fixed inputs of one trade tab (instrument, chart model, app data provider, AvaProtect
 * flag) and exposes them through TradeTabModel.Data. Account, currency and relogin information is
 * not stored; it is derived on request from the app data provider's rx API and its user-data
 * stream.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller.impl;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData;
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModel;
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel;
import com.fenvetro.dxmarket.client.ui.trade.utils.CurrencyProvider;
import com.fenvetro.dxmarket.client.ui.trade.utils.CurrencyProviderImpl;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

public class TradeTabDataModelImpl implements TradeTabModel.Data {
//Fields
    private final boolean isAvaprotectEnabled;
    private final InstrumentTO instrument;
    private final OrderEditorChartModel chartModel;
    @NonNull
    private final AppDataProvider appDataProvider;

//Constructor
    public TradeTabDataModelImpl(@NonNull UserData userData,
            @NonNull InstrumentTO instrument,
            @NonNull OrderEditorChartModel chartModel,
            @NonNull AppDataProvider appDataProvider) {
        // The AvaProtect flag is read from the user data once, at construction, so later user-data
        // changes do not alter what isAvaProtectEnabled returns.
        this.isAvaprotectEnabled = userData.isAvaProtectEnabled();
        this.instrument = instrument;
        this.chartModel = chartModel;
        this.appDataProvider = appDataProvider;
    }
//ApiMethods

    @Override
    public Function1<Integer, AccountTO> accountProvider() {
        // Looks up the rx API's account provider on each call rather than caching it.
        return appDataProvider.getRxApi().getAccountProvider();
    }

    @Override
    public CurrencyProvider currencyProvider() {
        // Builds a new CurrencyProviderImpl over the rx API on every call, so callers do not share
        // an instance.
        return new CurrencyProviderImpl(appDataProvider.getRxApi());
    }

    @Override
    public @NonNull
    AppDataProvider getAppDataProvider() {
        return appDataProvider;
    }

    @Override
    public @NonNull
    OrderEditorChartModel getChartDataModel() {
        return chartModel;
    }

    @Override
    public @NonNull
    InstrumentTO getInstrument() {
        return instrument;
    }

    @Override
    public boolean isAvaProtectEnabled() {
        return isAvaprotectEnabled;
    }

    @Override
    public Observable<Boolean> reloginObservable() {
        // Drops the first user-data emission and maps every later one to true. For example,
        // emissions A, B and C give true, true, which marks the changes that follow the first
        // value.
        return appDataProvider.getUserDataObservable().skip(1).map(alwaysTrue -> true);
    }

}
