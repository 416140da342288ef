/*
 * Declares what the instrument alerts widget uses: a flow of alert data, edit and delete actions
 * on one alert, opening the full list, and close.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.alerts

import com.fenvetro.dxmarket.client.ui.alert.AvaAlert

import kotlinx.coroutines.flow.Flow

interface InstrumentAlertsModel {

  fun getData(): Flow<InstrumentAlertsData>

  fun close()

  fun editAlert(alert: AvaAlert)

  fun deleteAlert(alert: AvaAlert)

  fun openAllAlertsList()
}
