/*
 * Navigation targets for instrument alerts: adding an alert for an instrument, editing one of its
 * alerts, or opening the full alert list.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.alerts

import com.fenvetro.dxmarket.client.session.objects.Alert
import com.fenvetro.dxmarket.client.session.objects.Instrument

interface InstrumentAlertsNavigator {
  fun addAlert(instrument: Instrument)
  fun editAlert(instrument: Instrument, alert: Alert)
  fun openAllAlertsList()
}
