/*
 * Declares a stream of margin states, each paired with an integer liquidation level, for account
 * screens.
 */
package com.fenvetro.dxmarket.client.ui.account.margin

import io.reactivex.Observable

interface MarginStateModel {
    data class MarginStateData(val state: MarginState, val liquidationLevel: Int)

    val marginStateObservable: Observable<MarginStateData>

    enum class MarginState {
        NORMAL,
        ALERT,
        LIQUIDATION,
        NONE
    }
}
