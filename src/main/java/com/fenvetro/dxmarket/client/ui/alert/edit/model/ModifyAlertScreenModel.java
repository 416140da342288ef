/*
 * Editor model for an existing alert. It seeds the data model from that alert's price, price type,
 * expiration, note and recurrence. save sends a modify request keyed by the alert's id, and delete
 * cancels that alert; both then call onFinish. Unlike the create model, it shows no indication.
 * Being abstract, it is used only through a subclass.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit.model;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.session.objects.Alert;
import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenPresenter;

public abstract class ModifyAlertScreenModel extends AbstractAlertEditorScreenModel {

    private final Data data;

    public ModifyAlertScreenModel(DXMarketApplication application, AppDataProvider appDataProvider, Instrument instrument, Alert alert, AlertEditorScreenPresenter presenter) {
        super(application, presenter, appDataProvider.getApi().getActions());
        data = new AlertEditorDataModelImpl(appDataProvider.getRxApi(), instrument, alert, new AlertErrorStringProviderImpl(application), application.getPreferences());
    }

    @Override
    public boolean isCreateAlert() {
        return false;
    }

    @Override
    public Data getData() {
        return data;
    }

    @Override
    public void save() {
        // The id fixed at construction is either the alert's own id or INDEFINITE_ID if
        // AlertUtils.fromAlert returned null.
        long alertId = getData().getAlertId();
        getActions().modifyAlert(data.getAlertTemplateTO(), alertId);
        onFinish();
    }

    @Override
    public void delete() {
        long alertId = getData().getAlertId();
        getActions().cancelAlert(alertId);
        onFinish();
    }
}
