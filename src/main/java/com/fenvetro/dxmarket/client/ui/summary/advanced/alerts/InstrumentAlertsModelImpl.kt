/*
 * Supplies the alert list for one instrument symbol and handles the alert actions for it. getData
 * turns the active-alerts stream into at most MAX_ALERTS entries plus a see-all flag, or gives a
 * fixed empty result when the debug flag is off. editAlert first sends a search for the symbol,
 * then waits in a uiModel coroutine for the first loaded result before handing the matching
 * instrument to the navigator.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.alerts

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.InstrumentsResponseTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.session.api.SearchApi
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.toInstrument
import com.fenvetro.dxmarket.client.ui.alert.AlertUtils
import com.fenvetro.dxmarket.client.ui.alert.AvaAlert
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.take

class InstrumentAlertsModelImpl(
  private val instrument: String,
  private val appDataProvider: AppDataProvider,
  private val debugPreferences: DebugPreferences,
  private val navigator: InstrumentAlertsNavigator,
) : InstrumentAlertsModel {

  companion object {
    private const val MAX_ALERTS = 5
  }

  private val uiModel = UiModel()

  override fun getData(): Flow<InstrumentAlertsData> = createDataFlow()

  override fun close() {
    uiModel.clear()
  }

  override fun deleteAlert(avaAlert: AvaAlert) {
    appDataProvider.rxApi.actions.cancelAlert(avaAlert.alert.alertId)
  }

  override fun editAlert(avaAlert: AvaAlert) {
    // The search request is sent before the coroutine collects, so dataStateObservable then
    // reports a state for this symbol.
    searchApi.updateSearchRequest(instrument)
    // Only the first Loaded state is used; if it has no exact symbol match, the map yields null
    // and the coroutine returns without navigating.
    uiModel.launch {
      // Wait for the search results and pick the instrument being edited
      val foundInstrument = searchApi.dataStateObservable
        .asFlow()
        .filter { it is Status.Loaded }
        .map { it as Status.Loaded<InstrumentsResponseTO> }
        .map { it.data.instruments.toList() as List<InstrumentTO> }
        .map { instruments -> instruments.firstOrNull { it.symbol == instrument } }
        .map { it?.toInstrument() }
        .take(1)
        .singleOrNull()
        ?: return@launch
      // The navigator is called on the Main dispatcher.
      withContext(Dispatchers.Main) {
        navigator.editAlert(foundInstrument, avaAlert.alert)
      }
    }
  }

  override fun openAllAlertsList() {
    navigator.openAllAlertsList()
  }

  private fun createDataFlow(): Flow<InstrumentAlertsData> {
    // With the flag off, one empty result is emitted and activeAlerts is never subscribed.
    if (!debugPreferences.isNewAlertsEnabled) {
      return flowOf(InstrumentAlertsData(emptyList(), showSeeAll = false))
    }
    // Alerts that fromAlert maps to null are dropped, and the rest are sorted by alertId, newest
    // first. With 7 matches, 5 are shown and showSeeAll is true; with exactly 5, it is false.
    return appDataProvider.rxApi.activeAlerts
      .asFlow()
      .map { alerts ->
        val sortedAlerts = alerts
          .mapNotNull(AlertUtils::fromAlert)
          .filter { it.instrument == instrument }
          .sortedByDescending { it.alert.alertId }
        InstrumentAlertsData(
          alerts = sortedAlerts.take(MAX_ALERTS),
          showSeeAll = sortedAlerts.size > MAX_ALERTS,
        )
      }
  }

  /**
   * Read through appDataProvider on each access rather than cached.
   */
  private val searchApi: SearchApi
    get() = appDataProvider.rxApi.searchApi
}
