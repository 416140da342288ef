/*
 * Alert editing model that inherits its editing behaviour from ModifyAlertScreenModel and passes
 * its constructor arguments to the base class in the order the base class expects. It changes only
 * what happens on finish: the presenter's navigator steps back.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Alert
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.alert.edit.model.AlertEditorScreenPresenterImpl
import com.fenvetro.dxmarket.client.ui.alert.edit.model.ModifyAlertScreenModel

class EditAlertScreenModel(
    instrument: Instrument?, alert: Alert?,
    editorPresenter: AlertEditorScreenPresenterImpl,
    private val presenter: HomeScreenPresenterImpl,
    app: DXMarketApplication?,
    appDataProvider: AppDataProvider?
) : ModifyAlertScreenModel(app, appDataProvider, instrument, alert, editorPresenter) {
    /**
     * Finishing pops navigation instead of opening another screen.
     */
    override fun onFinish() {
        presenter.navigator.goBack()
    }
}
