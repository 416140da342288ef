/*
 * Bundles one trade record with the two currency strings its history row displays alongside it.
 */
package com.fenvetro.dxmarket.client.ui.history.trade.table

import com.fenvetro.dxmarket.api.position.history.TradeTO

class Trade(
    val tradeTO: TradeTO,
    val currency: String,
    val currencySign: String,
)
