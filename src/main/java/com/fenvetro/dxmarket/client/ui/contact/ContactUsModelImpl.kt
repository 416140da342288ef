/*
 * Builds the contact screen's content from the regions stored in preferences. The current region
 * supplies the phone number and email, and a configured list of button keys is turned into
 * clickable actions. Each action's handler checks its value again and then forwards to the
 * navigator, which places the call, sends the mail or opens chat or WhatsApp. All properties are
 * computed on every read, so region or preference changes appear the next time contactUsData is
 * fetched.
 */
package com.fenvetro.dxmarket.client.ui.contact

import android.content.Context
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.contact.region.ContactUsRegion
import com.fenvetro.dxmarket.client.ui.direction.Direction
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolver
import com.fenvetro.dxmarket.client.ui.whitelabel.currentWhitelabel
import com.fenvetro.dxmarket.library.R

class ContactUsModelImpl(
    private val context: Context,
    private val preferences: ApplicationPreferences,
    private val navigator: ContactUsNavigator,
    private val actions: List<ActionButton>,
    private val whatsAppUrl: String,
    private val logoResolver: WhitelabelResourceResolver,
) : ContactUsModel {

    // Wraps the text in directional marks so it keeps its order in RTL layouts.
    private fun fixTextDirection(text: String): String =
        if (Direction.isLtr()) text else "\u202D" + text + "\u202C"

    private fun getEmail() = currentRegion.email

    private fun getPhone() = currentRegion.phoneNumber

    override val contactUsRegions: Array<ContactUsRegion>
        get() = preferences.regions.get()

    /**
     * Uses the region derived from the device configuration and preferences only if it is one of
     * the stored regions, and otherwise the first stored one; an empty array makes first() throw
     * NoSuchElementException.
     */
    override val currentRegion: ContactUsRegion
        get() = ContactUsRegion.getCurrent(context.resources.configuration, preferences)
            .takeIf { it in contactUsRegions }
            ?: contactUsRegions.first()

    override fun onSelectRegion() {
        navigator.selectRegion()
    }

    private fun onCall() {
        val phone = getPhone()
        // The phone may be null or empty, and in either case no call is placed.
        if (!phone.isNullOrEmpty()) {
            navigator.call(phone)
        }
    }

    private fun onOpenLiveChat() {
        navigator.openLiveChat()
    }

    private fun onSendMail() {
        if (getEmail().isNotEmpty()) {
            navigator.sendEmail(getEmail(), context.getString(R.string.send_email_intent_string))
        }
    }

    private fun onWhatsApp() {
        if (whatsAppUrl.isNotEmpty()) {
            navigator.openWhatsApp(whatsAppUrl)
        }
    }

    override val contactUsData: ContactUsModel.Data
        get() {
            // Keeps the order of the configured buttons; keys with no matching branch, or with no
            // phone or a blank email, map to null and are dropped.
            val actionButtons = actions.mapNotNull { button ->
                when (button.key) {
                    ActionButton.Key.LIVE_CHAT -> ContactUsAction.Action(
                        context.getString(R.string.contact_us_chat_with_us),
                        ::onOpenLiveChat
                    )
                    ActionButton.Key.PHONE -> getPhone()?.let { phone ->
                        ContactUsAction.Action(
                            fixTextDirection(phone),
                            ::onCall
                        )
                    }
                    ActionButton.Key.EMAIL -> getEmail().takeIf { it.isNotBlank() }?.let { email ->
                        ContactUsAction.Action(email) { onSendMail() }
                    }
                    // This button is added whatever the URL is; when the URL is empty, clicking it
                    // does nothing.
                    ActionButton.Key.WHATSAPP -> ContactUsAction.WhatsAppAction(
                        context.getString(R.string.contact_us_whatsapp),
                        { onWhatsApp() }
                    )
                    else -> null
                }
            }

            val logo = logoResolver.resolveResource(currentWhitelabel(preferences))
            return ContactUsModel.Data(actionButtons, logo)
        }
}
