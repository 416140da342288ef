/*
 * Bell model for the trade tab. It keeps the preferences and data handling of BaseAlertBellModel
 * and sends the add-alert, alert-list and notification-settings actions to the
 * TradeScreenPresenter. The presenter is not marked non-null, so each action depends on one being
 * supplied at construction.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller.impl;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.preferences.UserPreferences;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellModel;
import com.fenvetro.dxmarket.client.ui.alerts.impl.BaseAlertBellModel;
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenPresenter;

public class TradeTabAlertBellModelImpl extends BaseAlertBellModel {
//Fields
    private final TradeScreenPresenter tradeScreenPresenter;
//Constructor
    public TradeTabAlertBellModelImpl(@NonNull UserPreferences userPreferences,
            @NonNull AlertsBellModel.Data data,
            TradeScreenPresenter tradeScreenPresenter) {
        super(userPreferences, data);
        this.tradeScreenPresenter = tradeScreenPresenter;
    }
//ApiMethods

    @Override
    public void addAlert() {
        // The presenter's add-alert screen takes an InstrumentTO, so the instrument held in the
        // bell data is converted with MobtrExtKt.toInstrumentTO before it is passed on.
        tradeScreenPresenter.openAddAlertScreen(MobtrExtKt.toInstrumentTO(getData().getInstrument()));
    }

    @Override
    public void openAlertList() {
        tradeScreenPresenter.openAlertsListScreen();
    }

    @Override
    public void openSettings() {
        tradeScreenPresenter.openNotificationSettings();
    }

}
