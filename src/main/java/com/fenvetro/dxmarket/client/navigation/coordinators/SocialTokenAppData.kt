/*
 * Saved login data for a social-provider session. It holds a non-null token and the provider
 * instead of a password.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.session.objects.RegionalData
import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin

data class SocialTokenAppData(
    val socialProvider: SocialLogin.Provider,
    override val selectedAccount: String,
    override val whiteLabel: Whitelabel,
    override val isDemoAvailable: Boolean,
    override val token: String,
    override val themeId: Int = PersistedAppData.NEW_THEME_ID,
    ) : PersistedAppData {
    /**
     * Always null here: nothing in this class calls the private setter, and copy does not carry
     * the value over.
     */
    override var username: String? = null
        private set
    /**
     * Always restorable, while password data depends on rememberMe.
     */
    override val isRestorable: Boolean = true

    /**
     * Callers must pass a non-null token, because null makes !! throw NullPointerException.
     */
    override fun withToken(token: String?): PersistedAppData =
        copy(token = token!!)

    override fun withThemeId(themeId: Int): PersistedAppData =
        copy(themeId = themeId)

    override fun withRegionalData(regionalData: RegionalData): PersistedAppData =
        copy(whiteLabel = regionalData.whitelabel,
            isDemoAvailable = regionalData.isDemoAvailable,
            themeId = regionalData.themeId)
}
