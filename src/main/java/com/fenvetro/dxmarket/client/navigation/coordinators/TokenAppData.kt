/*
 * Holds persisted data for a token-based session and produces changed copies: each with-method
 * returns a new instance through the data-class copy, replacing only the named fields and keeping
 * username and selected account as they were.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.session.objects.RegionalData
import com.fenvetro.dxmarket.client.session.objects.Whitelabel

data class TokenAppData(
    override val username: String? = null,
    override val token: String,
    override val selectedAccount: String,
    override val whiteLabel: Whitelabel,
    override val isDemoAvailable: Boolean,
    override val themeId: Int = 2053
) : PersistedAppData {
    override val isRestorable: Boolean
        get() = true

    override fun withRegionalData(regionalData: RegionalData): PersistedAppData = copy(
        whiteLabel = regionalData.whitelabel,
        isDemoAvailable = regionalData.isDemoAvailable,
        themeId = regionalData.themeId
    )

    override fun withThemeId(themeId: Int): PersistedAppData = copy(
        themeId = themeId
    )

    /**
     * A null token throws a NullPointerException here, because the stored token cannot be null.
     */
    override fun withToken(token: String?): PersistedAppData = copy(
        token = token!!
    )
}
