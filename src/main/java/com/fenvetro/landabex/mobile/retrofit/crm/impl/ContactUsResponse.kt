/*
 * Gson data model for a contact-us response that pairs each white label's contact actions with
 * regional contact details. The root holds a list of white-label action sets and one regions
 * configuration, each decoded from JSON into the nested classes below. Enum values are matched
 * from lowercase wire strings through their SerializedName annotations.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

import com.google.gson.annotations.SerializedName

data class ContactUsResponse(
        @SerializedName("whiteLabelActions")
        val whiteLabelActions: List<WhitelabelActions>,
        @SerializedName("regionsConfig")
        val regionsConfig: RegionsConfig
) {
    /**
     * Has no annotation on regions, so Gson matches it by its Kotlin property name "regions".
     */
    data class RegionsConfig(
        @SerializedName("international")
        val international: Region,
        val regions: List<Region>
    ) {
        /**
         * Only email and countryCode are typed as non-null; chat department, phone and language
         * may be absent.
         */
        data class Region(
            @SerializedName("chatDepartment")
            val chatDepartment: String?,
            @SerializedName("email")
            val email: String,
            @SerializedName("phoneNumber")
            val phoneNumber: String?,
            @SerializedName("countryCode")
            val countryCode: String,
            @SerializedName("languageCode")
            val languageCode: String?
        )
    }

    data class WhitelabelActions(
            @SerializedName("whiteLabel")
            val whiteLabel: String,
            @SerializedName("hasInternational")
            val hasInternational: Boolean,
            @SerializedName("supportedRegions")
            val supportedRegions: List<String>,
            @SerializedName("actions")
            val actions: List<Action>) {
        /**
         * Every field is nullable, so a consumer must handle an action with no key, type or uri.
         */
        data class Action(
                val key: Key?,
                val type: Type?,
                val uri: String?
        ) {
            /**
             * Gson picks the constant whose annotated name equals the JSON string; with its
             * default enum adapter, a string that matches none leaves the field null.
             */
            enum class Key {
                @SerializedName("live_chat") LIVE_CHAT,
                @SerializedName("phone") PHONE,
                @SerializedName("email") EMAIL,
                @SerializedName("whatsapp") WHATSAPP,
                @SerializedName("faq") FAQ,
                @SerializedName("inquiry_form") INQUIRY_FORM,
                @SerializedName("chat_plus") CHAT_PLUS
            }

            /**
             * Shares the names live_chat, phone and email with Key, but the two fields are read
             * independently.
             */
            enum class Type {
                @SerializedName("live_chat") LIVE_CHAT,
                @SerializedName("phone") PHONE,
                @SerializedName("email") EMAIL,
                @SerializedName("external_url") EXTERNAL_URL,
                @SerializedName("internal_url") INTERNAL_URL
            }
        }
    }
}
