/*
 * Presents a login result flow as a flow of selected-account currencies. Collecting it collects
 * the source and maps each result one to one.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrencyFlow(private val source: Flow<LoginFlowResult>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(CurrencyCollector(collector))
    }
}
