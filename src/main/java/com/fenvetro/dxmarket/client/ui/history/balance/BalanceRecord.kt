package com.fenvetro.dxmarket.client.ui.history.balance

/**
 * One row of the balance history: a deposit, withdrawal or other account transaction.
 * precision is the amount's number of decimals; currencySign is the account's currency symbol.
 */
data class BalanceRecord(
    val orderId: Int,
    val comment: String,
    val amount: Double,
    val precision: Int,
    val time: Long,
    val currencySign: String
)
