/*
 * Declares one suspending platform-login step against a trading server, whose parent span defaults
 * to the caller's current tracing span.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.client.session.objects.TradingServerAddress
import io.opentelemetry.api.trace.Span

interface PlatformLoginStep {
    suspend fun platformLogin(
        tradingServerAddress: TradingServerAddress,
        platformLoginData: PlatformLoginData,
        parentSpan: Span = Span.current()
    ): PlatformResult
}
