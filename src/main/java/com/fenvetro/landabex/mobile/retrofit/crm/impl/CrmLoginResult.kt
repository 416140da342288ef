/*
 * Holds the login response that Gson fills from the keys named in SerializedName, and resolves
 * accounts from it. Lookups by id search the real accounts first and then the practice account,
 * and missing names are exposed as empty strings.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.VipLevel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CrmLoginResult(
    @SerializedName("Token") val token: String,
    @SerializedName("Email") val email: String,
    @SerializedName("CustomerId") val customerId: String,
    @SerializedName("FirstName") private val _firstName: String?,
    @SerializedName("LastName") private val _lastName: String?,
    @SerializedName("Phone") val phoneNumber: String?,
    @SerializedName("VipLevel") val vipLevel: VipLevel?,
    @SerializedName("Accounts") val accountList: List<CrmAccount>,
    @SerializedName("PracticeAccount") val practiceAccount: CrmPracticeAccount?,
    @SerializedName("ShowAvaProtect") val isAvaProtectEnabled: Boolean,
    @SerializedName("HasFTD") val hasFtd: Boolean,
) : Serializable {
    fun getAccount(id: String): CrmAccountResult {
        // A real account wins over a practice account with the same id. If no id matches,
        // CrmPracticeAccount.EMPTY is returned instead of null.
        return accountList.find { it.id == id }
            ?: practiceAccount?.takeIf { it.accountId == id }
            ?: CrmPracticeAccount.EMPTY!!
    }

    /**
     * Real accounts come first, then the practice account if there is one. For example, two
     * accounts plus a practice account give three results.
     */
    fun getAllAccountResults(): List<CrmAccountResult> =
        accountList + listOfNotNull(practiceAccount)

    fun getFirstName(): String = _firstName.orEmpty()

    fun getLastName(): String = _lastName.orEmpty()

    fun getTradingPlatformKey(id: String): String {
        // Only real accounts are searched, so the practice account's id or an unknown id yields
        // "demo".
        return accountList.find { it.id == id }?.serverName ?: "demo"
    }
}
