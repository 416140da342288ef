/*
 * Describes one contact-us button as a key, a presentation type and an optional URI, and maps the
 * response's action enums onto local ones. Both mappers translate constant by constant, so a
 * response value with no local counterpart, or null, becomes null for the caller to handle.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.landabex.mobile.retrofit.crm.impl.ContactUsResponse

data class ActionButton(
    val key: Key,
    val type: Type,
    val uri: String? = null
) {
    enum class Type {
        LIVE_CHAT,
        PHONE,
        EMAIL,
        EXTERNAL_URL,
        INTERNAL_URL;

        companion object {

            /**
             * Same-named constants map one to one; null input falls through to the else branch and
             * yields null.
             */
            fun fromActionType(actionType: ContactUsResponse.WhitelabelActions.Action.Type?): Type? {
                return when (actionType) {
                    ContactUsResponse.WhitelabelActions.Action.Type.LIVE_CHAT -> LIVE_CHAT
                    ContactUsResponse.WhitelabelActions.Action.Type.PHONE -> PHONE
                    ContactUsResponse.WhitelabelActions.Action.Type.EMAIL -> EMAIL
                    ContactUsResponse.WhitelabelActions.Action.Type.EXTERNAL_URL -> EXTERNAL_URL
                    ContactUsResponse.WhitelabelActions.Action.Type.INTERNAL_URL -> INTERNAL_URL
                    else -> null
                }
            }

        }
    }

    enum class Key {
        LIVE_CHAT,
        PHONE,
        EMAIL,
        WHATSAPP,
        FAQ,
        INQUIRY_FORM,
        CHAT_PLUS;

        companion object {

            /**
             * Works like fromActionType; e.g. a WHATSAPP key maps to WHATSAPP, while null returns
             * null.
             */
            fun fromActionKey(actionKey: ContactUsResponse.WhitelabelActions.Action.Key?): Key? {
                return when (actionKey) {
                    ContactUsResponse.WhitelabelActions.Action.Key.LIVE_CHAT -> LIVE_CHAT
                    ContactUsResponse.WhitelabelActions.Action.Key.PHONE -> PHONE
                    ContactUsResponse.WhitelabelActions.Action.Key.EMAIL -> EMAIL
                    ContactUsResponse.WhitelabelActions.Action.Key.WHATSAPP -> WHATSAPP
                    ContactUsResponse.WhitelabelActions.Action.Key.FAQ -> FAQ
                    ContactUsResponse.WhitelabelActions.Action.Key.INQUIRY_FORM -> INQUIRY_FORM
                    ContactUsResponse.WhitelabelActions.Action.Key.CHAT_PLUS -> CHAT_PLUS
                    else -> null
                }
            }

        }
    }
}
