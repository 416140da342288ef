/*
 * Bell model for the instrument summary screen. It keeps the preferences and data handling of
 * BaseAlertBellModel and sends each of the three bell actions (add an alert, open the alert list,
 * open notification settings) to the injected InstrumentSummaryNavigator.
 */
package com.fenvetro.dxmarket.client.ui.summary.impl;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.preferences.UserPreferences;
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellModel;
import com.fenvetro.dxmarket.client.ui.alerts.impl.BaseAlertBellModel;
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummaryNavigator;

public class InstrumentSummaryAlertBellModelImpl extends BaseAlertBellModel {
//Fields
    @NonNull
    private final InstrumentSummaryNavigator navigator;
//Constructor
    public InstrumentSummaryAlertBellModelImpl(@NonNull UserPreferences userPreferences,
            @NonNull AlertsBellModel.Data data,
            @NonNull InstrumentSummaryNavigator navigator) {
        super(userPreferences, data);
        this.navigator = navigator;
    }
//ApiMethods

    @Override
    public void addAlert() {
        // Passes the instrument from the base class data straight to the navigator without
        // converting it, unlike the trade-tab bell, which converts it to an InstrumentTO first.
        navigator.openAddAlert(getData().getInstrument());
    }

    @Override
    public void openAlertList() {
        navigator.openAlerts();
    }

    @Override
    public void openSettings() {
        navigator.openNotificationSettings();
    }

}
