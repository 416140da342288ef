/*
 * Opens the live chat for a signed-in user, adding account data to the model so metadata includes
 * account, balance and position fields.
 */
package com.fenvetro.integrations.chat.ada

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatNavigator
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.util.language.LanguageProvider

class AuthorizedAdaChatPresenter(
    private val prefs: ApplicationPreferences,
    private val appDataProvider: AppDataProvider,
    private val navigator: ChatNavigator<AdaChatModel>,
    private val languageProvider: LanguageProvider
) : ChatPresenter {
    override fun openLiveChat(metaFields: Map<String, String>) {
        // Position count and equity are read once here, so the chat gets a snapshot taken when it
        // opens.
        val liveChatApi = appDataProvider.rxApi.liveChatApi
        val userData = AdaChatUserData(
            appDataProvider.userData,
            liveChatApi.getPositionNumber(),
            liveChatApi.getEquity()
        )
        // The handle comes from the app data's chat config rather than from the server
        // environment.
        val model = AdaChatModelImpl(
            prefs,
            languageProvider,
            appDataProvider.chatConfig,
            metaFields,
            userData
        )
        navigator.openLiveChat(model)
    }
}
