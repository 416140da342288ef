/*
 * Answers both queries from the injected account and aggregated-position objects. Each call reads
 * their current state and caches nothing. A value is returned only when the object reports itself
 * up to date and holds non-empty data; otherwise the result is null.
 */
package com.fenvetro.dxmarket.client.session.api.livechatapi

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.model.lo.AccountLO
import com.fenvetro.dxmarket.client.model.lo.AggregatedPositionsLO
import com.fenvetro.dxmarket.api.position.AggregatedPositionsResponseTO
import com.fenvetro.dxmarket.client.session.objects.getCurrentOrNull
import com.fenvetro.mobtr.api.ListTO

class LiveChatApiImpl(
    private val aggregatedPositionsLO: AggregatedPositionsLO,
    private val accountLO: AccountLO,
) : LiveChatApi {

    override fun getEquity(): Long? {
        val account = accountLO.accounts.getCurrentOrNull()
        // Null covers three cases: stale account data, no current account, or a current account
        // equal to AccountTO.EMPTY.
        return if (accountLO.isUpToDate && account != AccountTO.EMPTY && account != null) {
            account.equity
        } else {
            null
        }
    }

    override fun getPositionNumber(): Int? {
        val data = aggregatedPositionsLO.aggregatedPositionsResponse
        // Stale data or an EMPTY response gives null rather than zero.
        return if (aggregatedPositionsLO.isUpToDate && data != AggregatedPositionsResponseTO.EMPTY) {
            // The first element of the response's positions holds the actual position list
            (data.positions[0] as ListTO<*>).size
        } else {
            null
        }
    }

}
