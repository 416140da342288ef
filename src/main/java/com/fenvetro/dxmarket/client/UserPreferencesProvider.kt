/*
 * Gives the UserPreferences for a given user identifier.
 */
package com.fenvetro.dxmarket.client

import com.fenvetro.dxmarket.client.preferences.UserPreferences

interface UserPreferencesProvider {
    fun getUserPreferences(userIdentifier: String): UserPreferences
}
