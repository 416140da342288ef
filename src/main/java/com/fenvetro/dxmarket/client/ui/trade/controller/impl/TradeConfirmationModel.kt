/*
 * Confirmation model contract that adds a nullable position-data snapshot and a deposit action.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller.impl

import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.ConfirmationModel
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.PositionActionConfirmationLog

interface TradeConfirmationModel : ConfirmationModel {
  data class Data(
    val symbol: String,
    val isTakeProfitEnabled: Boolean,
    val isStopLossEnabled: Boolean,
    val isAvaProtectUsed: Boolean,
    val isExecuteWhenPriceHitsEnabled: Boolean,
    val isBuy: Boolean
  )

  /**
   * Callers must handle a null result when no snapshot is available yet.
   */
  fun getPositionData(): PositionActionConfirmationLog.Data?
  fun openDeposit()
}
