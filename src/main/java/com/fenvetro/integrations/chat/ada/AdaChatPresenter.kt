/*
 * Opens the live chat without account data: it builds a model from preferences, the language
 * provider, the current environment's chat config as the handle and the caller's metadata, then
 * hands it to the navigator.
 */
package com.fenvetro.integrations.chat.ada

import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatNavigator
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.util.language.LanguageProvider

class AdaChatPresenter(
    private val prefs: ApplicationPreferences,
    private val serverAddressDataHolder: ServerAddressDataHolder,
    private val navigator: ChatNavigator<AdaChatModel>,
    private val languageProvider: LanguageProvider
) : ChatPresenter {
    override fun openLiveChat(metaFields: Map<String, String>) {
        // No user data is passed, so metadata holds only device fields and the caller's fields.
        val model = AdaChatModelImpl(
            prefs,
            languageProvider,
            serverAddressDataHolder.environment().chatConfig,
            metaFields
        )
        navigator.openLiveChat(model)
    }
}
