/*
 * Extends the base confirmation model by caching the last header and protection flag its
 * observables emit, then building a position-action snapshot from them; a deposit click logs an
 * event before running the supplied callback.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller.impl

import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.ConfirmationModelImpl
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.PositionActionConfirmationLog
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.deposit.DepositButtonClickAvaLog

import io.reactivex.Observable

class TradeConfirmationModelImpl(
  isPositionEditor: Boolean,
  private val onDeposit: () -> Unit,
  userData: UserData
) : ConfirmationModelImpl(
  isPositionEditor,
  userData
), TradeConfirmationModel {

  private var headerData: OrderEntryConfirmationDescription? = null
  private var avaprotectUsed: Boolean = false

  /**
   * doAfterNext writes the cache only while something subscribes, after each item reaches
   * downstream; until then avaprotectUsed stays false.
   */
  override val avaProtectUsedObservable: Observable<Boolean> =
    super.avaProtectUsedObservable
      .doAfterNext { avaprotectUsed = it }
  override val headerDataObservable: Observable<OrderEntryConfirmationDescription> =
    super.headerDataObservable
      .doAfterNext { headerData = it }

  override fun getPositionData(): PositionActionConfirmationLog.Data? {
    // Returns null until headerDataObservable has emitted to a subscriber.
    val data = headerData ?: return null
    // Any entry type other than MARKET sets the execute-when-price-hits flag, and only BUY sets
    // isBuy.
    return PositionActionConfirmationLog.Data(
      data.instrument.symbol,
      data.isTakeProfitEnabled,
      data.isStopLossEnabled,
      avaprotectUsed,
      data.entryType != OrderEntryConfirmationDescription.EntryType.MARKET,
      data.operation == OrderEntryConfirmationDescription.Operation.BUY
    )
  }

  override fun openDeposit() {
    LandabexLogger.log(DepositButtonClickAvaLog(DepositButtonClickAvaLog.Source.ORDER_ENTRY))
    onDeposit()
  }
}
