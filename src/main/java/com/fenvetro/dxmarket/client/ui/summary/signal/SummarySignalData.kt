/*
 * Pairs optional signal details with an optional restriction, which the controller shows only when
 * it blocks the feature.
 */
package com.fenvetro.dxmarket.client.ui.summary.signal

import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalItemData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionViewModel

class SummarySignalData(val signalData: SignalItemData?,
                        val signalRestrictionViewModel: SignalRestrictionViewModel?)
