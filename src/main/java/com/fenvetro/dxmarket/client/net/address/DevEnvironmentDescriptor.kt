/*
 * Forwards every descriptor member to the wrapped one except the trading server address, which
 * always comes from the fixed host and port.
 */
package com.fenvetro.dxmarket.client.net.address

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult

/**
 * Test environment descriptor, that overrides trading server address.
 */
internal class DevEnvironmentDescriptor(
    private val host: String,
    private val port: String,
    private val delegated: EnvironmentDescriptor,
) : EnvironmentDescriptor by delegated {
    override fun resolveTradingServerAddress(accountResult: CrmAccountResult): TradingServerAddress {
        return TradingServerAddress("$host:$port") // ignore source
    }
}
