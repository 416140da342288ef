/*
 * Opens a live chat with optional string meta fields, empty by default.
 */
package com.fenvetro.dxmarket.client.ui.navigation.chat

interface ChatPresenter {
    fun openLiveChat(metaFields: Map<String, String> = emptyMap())
}
