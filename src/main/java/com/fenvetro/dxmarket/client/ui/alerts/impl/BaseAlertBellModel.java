/*
 * Holds the bell data and keeps the push-notifications-disabled popup flag in user preferences,
 * leaving the navigation actions addAlert, openAlertList and openSettings to subclasses.
 */
package com.fenvetro.dxmarket.client.ui.alerts.impl;

import com.fenvetro.dxmarket.client.preferences.UserPreferences;
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellModel;

public abstract class BaseAlertBellModel implements AlertsBellModel {

    private final UserPreferences userPreferences;
    private final Data alertBellData;

    public BaseAlertBellModel(UserPreferences userPreferences, Data alertBellData) {
        this.userPreferences = userPreferences;
        this.alertBellData = alertBellData;
    }

    @Override
    public Data getData() {
        return alertBellData;
    }

    @Override
    public boolean isPushNotificationDisabledPopupShouldShow() {
        // Defaults to true, so the popup shows until false has been stored.
        return userPreferences.isPushNotificationDisabledPopupShouldShow().get(true);
    }

    @Override
    public void setPushNotificationDisabledPopupShouldShow(boolean isVisible) {
        this.userPreferences.isPushNotificationDisabledPopupShouldShow().set(isVisible);
    }

}
