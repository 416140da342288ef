/*
 * Common shape of saved login data. The annotation lists the four concrete classes, and the
 * with-methods return updated values instead of changing the receiver.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.preferences.data.SealedSubclasses
import com.fenvetro.dxmarket.client.session.objects.RegionalData
import com.fenvetro.dxmarket.client.session.objects.Whitelabel

@SealedSubclasses(clz = [EmptyAppData::class, PasswordAppData::class, TokenAppData::class, SocialTokenAppData::class])
sealed interface PersistedAppData {
    val username: String?
    val whiteLabel: Whitelabel
    val selectedAccount: String?
    val isDemoAvailable: Boolean
    val isRestorable: Boolean
    val token: String?
    val themeId: Int

    fun withToken(token: String?): PersistedAppData
    fun withThemeId(themeId: Int): PersistedAppData
    fun withRegionalData(regionalData: RegionalData): PersistedAppData

    /**
     * NEW_THEME_ID is the default themeId for both password data and social-token data.
     */
    companion object {
        const val NEW_THEME_ID = 0x0805
        const val DEFAULT_THEME_ID = 0x074D
    }
}
