/*
 * Builds the contact screen's action list once, at construction, from the supplied button
 * configurations, and sends each button's click to the navigator, which opens the configured uri.
 */
package com.fenvetro.dxmarket.client.ui.contact.japan

import com.fenvetro.dxmarket.client.ui.contact.ActionButton
import com.fenvetro.dxmarket.client.ui.contact.ActionButton.Key
import com.fenvetro.dxmarket.client.ui.contact.ContactUsAction.Action

class JapanContactUsModelImpl(
    private val whitelabelActions: List<ActionButton>,
    private val navigator: JapanContactUsNavigator,
) : JapanContactUsModel {

    override val data: JapanContactUsModel.Data

    init {
        // Only the FAQ, INQUIRY_FORM and CHAT_PLUS keys produce a button, and any other key is
        // dropped. The result keeps the input order without the unknown keys.
        val actions = whitelabelActions.mapNotNull { action ->
            when (action.key) {
                Key.FAQ -> Action(title = "よくあるご質問") { onWhitelabelAction(action) }
                Key.INQUIRY_FORM -> Action(title = "お問い合わせフォーム") { onWhitelabelAction(action) }
                Key.CHAT_PLUS -> Action(title = "ライブチャット") { onWhitelabelAction(action)  }
                else -> null
            }
        }

        data = JapanContactUsModel.Data(
            actionButtons = actions
        )
    }

    private fun onWhitelabelAction(action: ActionButton) {
        // A click does nothing when the uri is null or when the type is neither EXTERNAL_URL nor
        // INTERNAL_URL.
        action.uri?.let {
            when (action.type) {
                ActionButton.Type.EXTERNAL_URL -> navigator.openExternalLink(it)
                ActionButton.Type.INTERNAL_URL -> navigator.openInternalLink(it)
                else -> {}
            }
        }
    }
}
