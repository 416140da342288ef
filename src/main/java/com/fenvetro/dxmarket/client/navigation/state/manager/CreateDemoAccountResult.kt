package com.fenvetro.dxmarket.client.navigation.state.manager

import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginResult

/**
 * Pairs CRM user data with the id of a newly created demo account.
 */
data class CreateDemoAccountResult(
    val userData: CrmLoginResult,
    val demoAccountId: String,
)
