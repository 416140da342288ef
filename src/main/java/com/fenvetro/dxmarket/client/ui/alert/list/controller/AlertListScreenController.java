/*
 * Declares the actions an alert list screen calls to create, delete and edit alerts, and two
 * display flags it reads.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.controller;

import com.fenvetro.dxmarket.client.ui.alert.AvaAlert;

public interface AlertListScreenController {
    void createAlert();

    void deleteAlert(AvaAlert alert);

    void editAlert(AvaAlert alert);

    boolean isNewAlertsEnabled();

    boolean showInstrumentName();
}
