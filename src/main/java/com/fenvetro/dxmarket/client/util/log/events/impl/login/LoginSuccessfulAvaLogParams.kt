/*
 * Immutable value holder for the data recorded about a successful login, including free-form
 * details and a nullable source.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.login

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.preferences.data.BoolValue

data class LoginSuccessfulAvaLogParams(
    val appVersion: String,
    val isFirstLogin: BoolValue,
    val currentMode: CrmAccountResult.Type,
    val customerId: String,
    val details: Map<String, Any?>,
    val source: String?
)
