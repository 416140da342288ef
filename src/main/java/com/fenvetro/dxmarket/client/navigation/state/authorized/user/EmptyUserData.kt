/*
 * Supplies a UserData filled with placeholder values: a demo account type, a fixed visitor email,
 * empty strings, no accounts, every flag false and VipLevel.None, with any field replaceable by a
 * named argument. The default selectedAccount is built from accountType, so passing a different
 * accountType also changes the type of that default account.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.user

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmAccount

/**
 * Expression of an empty userData, usable as an initial users
 * value.
 */
class EmptyUserData(
    override val accountType: CrmAccountResult.Type = CrmAccountResult.Type.DEMO,
    override val userEmail: String = "visitor@mail.example",
    override val fullUserName: String = "",
    override val userFirstName: String = "",
    override val userLastName: String = "",
    override val tpNumber: String = "",
    override val phoneNumber: String = "",
    override val vipLevel: VipLevel = VipLevel.None,
    override val isAvaProtectEnabled: Boolean = false,
    override val hasFtd: Boolean = false,
    override val userAccounts: List<CrmAccountResult> = emptyList(),
    override val hasRealAccount: Boolean = false,
    override val hasDemoAccount: Boolean = false,
    override val hasPracticeAccount: Boolean = false,
    override val customerId: String = "",
    override val selectedAccount: CrmAccountResult =
        CrmAccount("", accountType, "", "", "", "", ""),
) : UserData {
    /**
     * Not stored: it is read from selectedAccount on each access, so with the default account it
     * comes from a CrmAccount whose text arguments are all empty.
     */
    override val currency: String
        get() = selectedAccount.currency
}
