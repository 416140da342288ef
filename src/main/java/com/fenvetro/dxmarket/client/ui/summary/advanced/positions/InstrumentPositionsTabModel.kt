/*
 * Position-tab model contract: it combines instrument positions with the closing actions and
 * exposes the current account, which may be null.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.positions

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionsModel
import com.fenvetro.dxmarket.client.ui.summary.details.positions.InstrumentPositionsModel

interface InstrumentPositionsTabModel : InstrumentPositionsModel, ClosePositionsModel {
    val accountTO: AccountTO?
}
