/*
 * Declares the navigation actions an alert flow needs: going back, opening instrument search and
 * opening the alert editor.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit.model

import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenModel
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel

interface AlertNavigator {

    fun goBack()

    fun openAlertsSearch(model: SearchInstrumentModel)

    fun openEditAlertScreen(model: AlertEditorScreenModel, hideBottomBar: Boolean)

}
