/*
 * Derives a live count of one instrument's alerts from a stream of alert lists. Each emitted list
 * is converted to AvaAlert items, and those are counted where the alert's instrument equals the
 * instrument's symbol, giving one Long per incoming list. The derived stream is built once in the
 * constructor, and that same Observable is handed to every caller of observeAlertsCount.
 */
package com.fenvetro.dxmarket.client.ui.alerts.impl;

import com.fenvetro.dxmarket.client.session.objects.Alert;
import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.ui.alert.AlertUtils;
import com.fenvetro.dxmarket.client.ui.alert.AvaAlert;
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellModel;

import io.reactivex.Observable;
import io.reactivex.SingleSource;

import java.util.List;

public class AlertBellDataModelImpl implements AlertsBellModel.Data {

    private final Instrument instrument;
    private final Observable<Long> alertCountObserver;

    public AlertBellDataModelImpl(Instrument instrument, Observable<List<Alert>> alertsObserver) {
        this.instrument = instrument;
        // For a list whose alerts have the symbols A, B, A and an instrument with symbol A, the
        // count emitted is 2; an empty list emits 0.
        this.alertCountObserver = alertsObserver
                .map(AlertUtils::fromAlertToList)
                .flatMapSingle(it -> countAlertsForInstrument(instrument, it));
    }

    private static boolean isAlertForInstrument(Instrument instrument, AvaAlert it) {
        return it.getInstrument().equals(instrument.getSymbol());
    }

    private static SingleSource<Long> countAlertsForInstrument(Instrument instrument, List<AvaAlert> it) {
        return Observable.fromIterable(it)
                .filter(alert -> isAlertForInstrument(instrument, alert))
                .count();
    }

    @Override
    public Instrument getInstrument() {
        return instrument;
    }

    @Override
    public Observable<Long> observeAlertsCount() {
        return alertCountObserver;
    }
}
