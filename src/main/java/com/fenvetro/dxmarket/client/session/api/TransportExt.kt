/*
 * Builds auto-login performers for a Transport from stored preferences and the current CRM account
 * type. The performer receives a data-building lambda plus the transport's actions.
 */
package com.fenvetro.dxmarket.client.session.api

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.recovery.AutoLoginData
import com.fenvetro.dxmarket.client.session.recovery.MobtrAutoLoginPerformer
import com.fenvetro.dxmarket.client.session.transport.Transport

private fun buildAutoLoginData(
    preferences: ApplicationPreferences,
    currentTypeProvider: () -> CrmAccountResult.Type?
): AutoLoginData {
    val persistedData = preferences.persistedData
    // Both values are forced with !!, so a missing selected account or token throws
    // NullPointerException at the moment the data is built.
    val (account, auth) = persistedData.selectedAccount!! to persistedData.token!!
    val wlAliases = preferences.supportedWhiteLabels.get()

    val type = currentTypeProvider.invoke()
    // When the provider returns null, the unknown type counts as not demo.
    val couldBeTreatedAsDemo = type?.couldBeTreatedAsDemo() ?: false
    return AutoLoginData(account, auth, wlAliases.toList(), couldBeTreatedAsDemo)
}

fun Transport.getAutoLoginPerformer(
    preferences: ApplicationPreferences,
    currentTypeProvider: () -> CrmAccountResult.Type?
): MobtrAutoLoginPerformer {
    return MobtrAutoLoginPerformer(
        {
            buildAutoLoginData(
                preferences = preferences,
                currentTypeProvider = currentTypeProvider
            )
        }, transportApi.actions
    )
}
