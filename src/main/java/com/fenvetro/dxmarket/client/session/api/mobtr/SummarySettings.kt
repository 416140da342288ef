/*
 * Bundles the instrument, account currency and dynamic trade size flag for the summary order
 * editor.
 */
package com.fenvetro.dxmarket.client.session.api.mobtr

import com.fenvetro.dxmarket.client.session.objects.Instrument

data class SummarySettings(
    val instrument: Instrument,
    val accountCurrency: String,
    val isDynamicTradeSizeEnabled: Boolean,
)
