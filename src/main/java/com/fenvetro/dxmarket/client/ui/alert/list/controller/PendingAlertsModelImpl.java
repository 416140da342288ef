/*
 * Backs the pending alerts list by reading alert streams from the reactive API reached through the
 * data model. User actions become either navigation through the home screen presenter (add, edit)
 * or a cancel call on the app data provider's actions API (delete). The active alerts stream feeds
 * the pending list. getCompletedAlertModel wraps the stream of all alerts in a companion model
 * that routes its newAlert back to this object, so both lists open the same add screen.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.controller;

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.session.objects.Alert;
import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PendingAlertsModelImpl implements PendingAlertsModel {

    private final HomeScreenPresenter homeScreenPresenter;
    private final Data dataModel;
    private final AppDataProvider appDataProvider;

    public PendingAlertsModelImpl(HomeScreenPresenter homeScreenPresenter, Data dataModel, AppDataProvider appDataProvider) {
        this.homeScreenPresenter = homeScreenPresenter;
        this.dataModel = dataModel;
        this.appDataProvider = appDataProvider;
    }

    @Override
    public void deleteAlert(Alert alert) {
        // Deletion is a cancel by alert id; no local list is touched here, so the displayed list
        // changes only through what the alerts stream later emits.
        appDataProvider.getApi().getActions().cancelAlert(alert.getAlertId());
    }

    @Override
    public void editAlert(@NotNull Instrument instrument, @NotNull Alert alert) {
        homeScreenPresenter.openEditAlertScreen(instrument, alert, false);
    }

    @Override
    @NotNull
    public Observable<List<Alert>> getAlertsObservable() {
        return dataModel.getAppDataProvider().getRxApi().getActiveAlerts();
    }

    @Override
    @NotNull
    public CompletedAlertsModel getCompletedAlertModel() {
        // A new anonymous model is built on every call; it reads all alerts rather than only the
        // active ones.
        return new CompletedAlertsModel() {
            @Override
            public Observable<List<Alert>> getAlertsObservable() {
                return dataModel.getAppDataProvider().getRxApi().getAllAlerts();
            }

            @Override
            public void newAlert() {
                PendingAlertsModelImpl.this.newAlert();
            }
        };
    }

    @Override
    @NotNull
    public Data getData() {
        return dataModel;
    }

    @Override
    public void newAlert() {
        homeScreenPresenter.openAddAlert();
    }
}
