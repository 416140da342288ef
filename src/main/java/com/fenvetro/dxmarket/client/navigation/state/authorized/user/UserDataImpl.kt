/*
 * Builds the user data from a login flow result, keeping the selected account and the user record.
 * Most properties are read once at construction. currency and tpNumber are recomputed on each
 * read. tpNumber and accountType are found through the selected account's id.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.user

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginResult
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult

class UserDataImpl(
    private val loginFlowResult: LoginFlowResult
) : UserData {

    override val selectedAccount: CrmAccountResult
    private val userInfo: CrmLoginResult
    private val lastAccount: String

    init {
        selectedAccount = loginFlowResult.selectedAccount
        userInfo = loginFlowResult.user
        lastAccount = loginFlowResult.selectedAccount.id
    }

    override val customerId: String = userInfo.customerId

    override val currency: String
        get() = selectedAccount.currency

    override val tpNumber: String
        get() = "${userInfo.getTradingPlatformKey(lastAccount)}-${lastAccount}"

    override val isAvaProtectEnabled: Boolean = userInfo.isAvaProtectEnabled

    override val hasFtd: Boolean = userInfo.hasFtd

    override val fullUserName: String = "${userInfo.getFirstName()} ${userInfo.getLastName()}"

    override val userFirstName: String = userInfo.getFirstName()

    override val userLastName: String = userInfo.getLastName()

    override val accountType: CrmAccountResult.Type = userInfo.getAccount(lastAccount).type

    /**
     * Missing values fall back here: a null phone becomes an empty string and a null VIP level
     * becomes None.
     */
    override val phoneNumber: String = userInfo.phoneNumber ?: ""

    override val vipLevel: VipLevel = userInfo.vipLevel ?: VipLevel.None

    override val userAccounts: List<CrmAccountResult> = userInfo.accountList

    override val hasDemoAccount: Boolean = userAccounts.any { it.type == CrmAccountResult.Type.DEMO }

    /**
     * This comes from the separate practiceAccount field, not from the account list used for the
     * demo and real checks.
     */
    override val hasPracticeAccount: Boolean = userInfo.practiceAccount != null

    override val hasRealAccount: Boolean = userAccounts.any { it.type == CrmAccountResult.Type.REAL }

    override val userEmail: String = userInfo.email
}
