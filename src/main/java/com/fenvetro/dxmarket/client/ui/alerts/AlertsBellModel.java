/*
 * Describes the model behind an alert bell: navigation actions, a flag for whether the
 * push-notifications-disabled popup should show, and data that exposes an instrument and a live
 * count of its alerts.
 */
package com.fenvetro.dxmarket.client.ui.alerts;

import com.fenvetro.dxmarket.client.session.objects.Instrument;

import io.reactivex.Observable;

public interface AlertsBellModel {

    void addAlert();
    void openAlertList();
    void openSettings();
    Data getData();
    boolean isPushNotificationDisabledPopupShouldShow();
    void setPushNotificationDisabledPopupShouldShow(boolean isVisible);

    interface Data {
        Observable<Long> observeAlertsCount();
        Instrument getInstrument();
    }

}
