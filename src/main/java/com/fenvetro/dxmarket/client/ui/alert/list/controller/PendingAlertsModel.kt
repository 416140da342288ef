/*
 * Defines what the alert list screens need: alert actions, streams of alerts and search data, and
 * the completed-alerts model.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.controller

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Alert
import com.fenvetro.dxmarket.client.session.objects.Instrument
import io.reactivex.Observable

interface PendingAlertsModel {

    fun deleteAlert(alert: Alert)

    fun editAlert(instrument: Instrument, alert: Alert)

    fun newAlert()

    val data: Data

    val completedAlertModel: CompletedAlertsModel

    val alertsObservable: Observable<List<Alert>>

    /**
     * A caller starts a lookup with doSearch and reads the resulting Instrument from
     * searchObservable.
     */
    interface Data {

        val searchObservable: Observable<Instrument>

        fun doSearch(symbol: String)

        val appDataProvider: AppDataProvider
    }

}
