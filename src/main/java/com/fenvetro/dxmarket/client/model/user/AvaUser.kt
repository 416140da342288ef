package com.fenvetro.dxmarket.client.model.user

import com.fenvetro.dxmarket.client.model.account.AvaPracticeAccount
import com.fenvetro.dxmarket.client.model.account.AvaTradingAccount

/**
 * A logged-in customer with the trading accounts and the practice account (if any) that belong to
 * them.
 */
data class AvaUser(
    val accounts: List<AvaTradingAccount>,
    val theCustomerId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val practiceAccount: AvaPracticeAccount?,
    val isAvaProtectEnabled: Boolean,
    val folderId: String,
    val vipLevel: String,
    /** Whether the customer has made a first deposit. */
    @get:JvmName("isHasFTD")
    val hasFtd: Boolean,
)
