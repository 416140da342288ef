/*
 * Pairs a Position with an AccountTO as one immutable value with generated equality and copy.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.session.objects.Position

data class EditOrderScreenData(val position: Position, val account: AccountTO)
