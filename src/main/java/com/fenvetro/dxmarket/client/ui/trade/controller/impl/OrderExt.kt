/*
 * Extension checks that report whether an order's stop-loss or take-profit differs from the
 * initial editor values, where a NaN initial price means there was none.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller.impl

import com.fenvetro.dxmarket.client.model.order.OrderEditorModelConfiguration
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder
import com.fenvetro.mobtr.api.LongDecimal

fun DynamicOrder.isSlEdited(initialValues: OrderEditorModelConfiguration): Boolean {
  val initialStopLossPrice = initialValues.stopLossPrice
  val isInitialStopLossNaNPrice = LongDecimal.isNaN(initialStopLossPrice)
  val newStopLossPrice = LongDecimal.compose(stopLossOrder.getPriceString().toDouble())

  // A price change counts only if an initial price existed, e.g. initial 1.20 and current 1.25
  // gives true.
  val slPriceEdited = !isInitialStopLossNaNPrice && LongDecimal.compare(initialStopLossPrice, newStopLossPrice) != 0
  // Unary ! binds first, so this compares "initial price existed" with "enabled now"; enabling
  // from a NaN start or disabling always counts as edited.
  val slEdited = slPriceEdited || !isInitialStopLossNaNPrice != isStopLossEnabled()
  return slEdited
}

fun DynamicOrder.isTpEdited(initialValues: OrderEditorModelConfiguration): Boolean {
  val initialTakeProfitPrice = initialValues.takeProfitPrice
  val isInitialTakeProfitNaNPrice = LongDecimal.isNaN(initialTakeProfitPrice)
  val newTakeProfitPrice = LongDecimal.compose(takeProfitOrder.getPriceString().toDouble())

  val tpPriceEdited = !isInitialTakeProfitNaNPrice && LongDecimal.compare(newTakeProfitPrice, initialTakeProfitPrice) != 0
  // Same toggle rule as for the stop-loss.
  val tpEdited = tpPriceEdited || !isInitialTakeProfitNaNPrice != isTakeProfitEnabled()
  return tpEdited
}
