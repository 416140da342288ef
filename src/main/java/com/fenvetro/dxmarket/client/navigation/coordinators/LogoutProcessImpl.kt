/*
 * Logs out in two ordered steps. First it replaces the persisted app data with an EmptyAppData
 * that keeps only the username, white label, demo availability and theme. Then it delegates to the
 * logout step.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.garlador.LogoutFromGarladorStep

class LogoutProcessImpl(
    private val app: DXMarketApplication,
    private val logoutFromGarladorStep: LogoutFromGarladorStep
) : LogoutProcess {

    override fun logout() {
        val persistedData = app.preferences.persistedData
        app.preferences.persistedData = EmptyAppData(
            persistedData.username,
            persistedData.whiteLabel,
            persistedData.isDemoAvailable,
            persistedData.themeId,
        )
        // Runs after the stored data is reset, so the local data is already cleared if this step
        // fails.
        logoutFromGarladorStep.logout()
    }
}
