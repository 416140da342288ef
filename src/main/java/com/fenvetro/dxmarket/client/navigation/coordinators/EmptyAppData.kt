/*
 * The app-data state used when no session is stored. It is never restorable and carries no
 * username by default, no selected account and no token. White label, demo availability and theme
 * can still be replaced, and each change returns a modified copy.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.session.objects.RegionalData
import com.fenvetro.dxmarket.client.session.objects.Whitelabel

internal data class EmptyAppData(
    override val username: String? = null,
    override val whiteLabel: Whitelabel,
    override val isDemoAvailable: Boolean,
    override val themeId: Int = 2053,
) : PersistedAppData {
    override val isRestorable = false
    override val selectedAccount: String? = null
    override val token: String? = null

    /**
     * Returns this same instance, so the token stays null whatever value is passed in.
     */
    override fun withToken(token: String?): PersistedAppData {
        return this
    }

    override fun withRegionalData(regionalData: RegionalData): PersistedAppData {
        return copy(
            whiteLabel = regionalData.whitelabel,
            isDemoAvailable = regionalData.isDemoAvailable,
            themeId = regionalData.themeId
        )
    }

    override fun withThemeId(themeId: Int): PersistedAppData {
        return copy(themeId = themeId)
    }
}
