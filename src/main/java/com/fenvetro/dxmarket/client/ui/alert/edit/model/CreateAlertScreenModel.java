/*
 * Editor model for a new alert. It builds a data model with no existing alert, so the fields start
 * from defaults and the price is taken from the first quote. save shows the progress indication,
 * sends a create request built from the current data, then calls onFinish.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit.model;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenPresenter;

public class CreateAlertScreenModel extends AbstractAlertEditorScreenModel {

    private final Data data;

    public CreateAlertScreenModel(DXMarketApplication app, Instrument instrument, AlertEditorScreenPresenter presenter, AppDataProvider appDataProvider) {
        super(app, presenter, appDataProvider.getApi().getActions());
        data = new AlertEditorDataModelImpl(appDataProvider.getRxApi(), instrument, new AlertErrorStringProviderImpl(app), app.getPreferences());
    }

    @Override
    public Data getData() {
        return data;
    }

    @Override
    public boolean isCreateAlert() {
        return true;
    }

    @Override
    public void save() {
        // getIndication is null unless setIndication ran first.
        getIndication().showIndication();
        getActions().createAlert(data.getAlertTemplateTO());
        onFinish();
    }
}
