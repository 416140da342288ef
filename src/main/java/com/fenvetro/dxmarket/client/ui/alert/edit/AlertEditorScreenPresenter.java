/*
 * Callback the editor model uses to ask its host to open notification settings.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit;

public interface AlertEditorScreenPresenter {
    void openNotificationSettings();
}
