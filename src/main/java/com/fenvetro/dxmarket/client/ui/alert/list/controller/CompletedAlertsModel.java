/*
 * Supplies an alerts stream for a completed-alerts list and a way to start creating an alert.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.controller;

import com.fenvetro.dxmarket.client.session.objects.Alert;

import io.reactivex.Observable;

import java.util.List;

public interface CompletedAlertsModel {
    Observable<List<Alert>> getAlertsObservable();
    void newAlert();
}
