/*
 * Saved login data for a username-and-password session, holding the password itself. Each
 * with-method returns a changed copy and leaves this instance as it is, so callers must keep the
 * returned value.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.session.objects.RegionalData
import com.fenvetro.dxmarket.client.session.objects.Whitelabel

data class PasswordAppData(
    override val username: String,
    override val selectedAccount: String,
    override val whiteLabel: Whitelabel,
    override val isDemoAvailable: Boolean,
    val rememberMe: Boolean,
    val password: String,
    override val token: String? = null,
    override val themeId: Int = PersistedAppData.NEW_THEME_ID
) : PersistedAppData {
    /**
     * Set once at construction from rememberMe. Because copy passes rememberMe along, every copy
     * made by the with-methods keeps the same value.
     */
    override val isRestorable: Boolean = rememberMe

    override fun withToken(token: String?): PersistedAppData =
            copy(token = token)

    override fun withThemeId(themeId: Int): PersistedAppData =
            copy(themeId = themeId)

    override fun withRegionalData(regionalData: RegionalData): PersistedAppData =
            copy(whiteLabel = regionalData.whitelabel,
                    isDemoAvailable = regionalData.isDemoAvailable,
                    themeId = regionalData.themeId)
}
