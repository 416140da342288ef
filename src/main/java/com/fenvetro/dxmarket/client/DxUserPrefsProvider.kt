/*
 * Satisfies UserPreferencesProvider by passing each user identifier straight to the application
 * and returning its preferences.
 */
package com.fenvetro.dxmarket.client

import com.fenvetro.dxmarket.client.preferences.UserPreferences

class DxUserPrefsProvider(
    private val app: DXMarketApplication
) : UserPreferencesProvider {
    override fun getUserPreferences(userIdentifier: String): UserPreferences = app.getUserPreferences(userIdentifier)
}
