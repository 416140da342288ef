/*
 * Contact-us entries carrying a title and a click handler; the subclasses let callers tell
 * WhatsApp entries apart from others.
 */
package com.fenvetro.dxmarket.client.ui.contact

sealed class ContactUsAction(
    val title: String,
    val onClick: () -> Unit
) {
    class Action(
        title: String,
        onClick: () -> Unit
    ) : ContactUsAction(title, onClick)

    class WhatsAppAction(
        title: String,
        onClick: () -> Unit
    ) : ContactUsAction(title, onClick)
}
