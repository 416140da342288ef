/*
 * Holds the alerts shown in the widget and whether a see-all entry is offered.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.alerts

import com.fenvetro.dxmarket.client.ui.alert.AvaAlert

data class InstrumentAlertsData(
  val alerts: List<AvaAlert>,
  val showSeeAll: Boolean
)
