/*
 * Maps each account update to margin data. A reverse risk level that is NaN or infinite gives
 * NONE. Otherwise the level is compared first with the alert level and then with the liquidation
 * level.
 */
package com.fenvetro.dxmarket.client.ui.account.margin

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.mobtr.api.LongDecimal
import io.reactivex.Observable
import com.fenvetro.dxmarket.client.ui.account.margin.MarginStateModel.MarginState
import com.fenvetro.dxmarket.client.ui.account.margin.MarginStateModel.MarginStateData

class MarginStateModelImpl(private val accountsResponseTOObservable: Observable<AccountTO>) :
    MarginStateModel {

    /**
     * Each read of this property builds a new mapped Observable over the same account stream.
     */
    override val marginStateObservable: Observable<MarginStateData>
        get() = accountsResponseTOObservable.map(::fromAccount)

    private fun fromAccount(account: AccountTO): MarginStateData {
        val liquidationLevel = LongDecimal.toDouble(account.liquidationLevel)
        val state =
            if (LongDecimal.isNaN(account.reverseRiskLevel) || LongDecimal.isInfinite(account.reverseRiskLevel))
                MarginState.NONE
            else {
                val reverseRiskLevel = LongDecimal.toDouble(account.reverseRiskLevel)
                val marginAlertLevel = LongDecimal.toDouble(account.marginAlertLevel)
                when {
                    // The comparisons are strict, so a value equal to the alert level falls
                    // through to ALERT, and one equal to the liquidation level gives LIQUIDATION.
                    // For example, with alert 1.0, liquidation 0.5 and risk 0.7, the result is
                    // ALERT.
                    reverseRiskLevel > marginAlertLevel -> MarginState.NORMAL
                    reverseRiskLevel > liquidationLevel -> MarginState.ALERT
                    else -> MarginState.LIQUIDATION
                }
            }
        // The liquidation level is scaled by 100 and truncated toward zero, so 0.505 becomes 50.
        return MarginStateData(
            state = state,
            liquidationLevel = (liquidationLevel * 100).toInt(),
        )
    }
}
