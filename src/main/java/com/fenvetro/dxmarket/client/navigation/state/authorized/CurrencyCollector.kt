/*
 * Adapts a downstream string collector so that each login result passes on only the currency of
 * its selected account.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult

import kotlinx.coroutines.flow.FlowCollector

internal class CurrencyCollector(private val collector: FlowCollector<String>) :
    FlowCollector<LoginFlowResult> {
    override suspend fun emit(value: LoginFlowResult) {
        collector.emit(value.selectedAccount.currency)
    }
}
