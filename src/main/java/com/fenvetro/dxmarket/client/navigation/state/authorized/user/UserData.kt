/*
 * Declares the serializable snapshot of a user's profile and CRM accounts that User exposes and
 * EmptyUserData fills with defaults.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.user

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult

import java.io.Serializable

/**
 * Java serialization of an implementation succeeds only if the values it holds, such as the
 * accounts and VipLevel, can also be serialized.
 */
interface UserData : Serializable {
    val accountType: CrmAccountResult.Type
    val userEmail: String
    val fullUserName: String
    val userFirstName: String
    val userLastName: String
    val tpNumber: String
    val phoneNumber: String
    val vipLevel: VipLevel
    val isAvaProtectEnabled: Boolean
    val hasFtd: Boolean
    val userAccounts: List<CrmAccountResult>
    val hasRealAccount: Boolean
    val hasDemoAccount: Boolean
    val hasPracticeAccount: Boolean
    val customerId: String
    val selectedAccount: CrmAccountResult
    /**
     * EmptyUserData derives this from selectedAccount.currency.
     */
    val currency: String
}
