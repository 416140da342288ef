/*
 * Holds trading-signal restrictions as two separate references, one for real accounts and one for
 * demo accounts.
 */
package com.fenvetro.dxmarket.client.session.api

import com.fenvetro.dxmarket.api.trading.central.signals.restrictions.SignalsRestrictionsTO

class SignalRestrictions(
    val restrictionsForReal: SignalsRestrictionsTO,
    val restrictionsForDemo: SignalsRestrictionsTO
)
