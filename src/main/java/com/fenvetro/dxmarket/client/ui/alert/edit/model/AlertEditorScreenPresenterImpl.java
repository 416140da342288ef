/*
 * Adapts a host-supplied Runnable into the presenter callback and runs it each time the model asks
 * to open notification settings.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit.model;

import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenPresenter;

public class AlertEditorScreenPresenterImpl implements AlertEditorScreenPresenter {
    private final Runnable openNotificationSettings;

    public AlertEditorScreenPresenterImpl(Runnable openNotificationSettings) {
        this.openNotificationSettings = openNotificationSettings;
    }

    @Override
    public void openNotificationSettings() {
        openNotificationSettings.run();
    }
}
