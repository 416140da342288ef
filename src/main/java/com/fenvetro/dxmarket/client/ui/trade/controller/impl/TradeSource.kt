/*
 * Fixed set of five trade-source constants with no extra data or behavior.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller.impl

enum class TradeSource {
  SIGNAL,
  SUMMARY,
  NEWS,
  DEEPLINK,
  WALKTHROUGH
}
