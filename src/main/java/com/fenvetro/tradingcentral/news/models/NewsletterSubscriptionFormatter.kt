/*
 * Gson model for one newsletter entry: id, name, status, optional unsubscribe reason and a
 * language from a fixed set of codes. Every property is nullable with a null default, so keys
 * missing from the JSON leave nulls. The nested enum maps each JSON code to a constant through
 * @SerializedName and also keeps that code in value.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks status or language against each other; status and unsubscribeReason stay raw
 * strings.
 */
data class NewsletterSubscriptionFormatter(

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("language")
    val language: Language? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("unsubscribeReason")
    val unsubscribeReason: String? = null
) {
    enum class Language(val value: String) {
        @SerializedName("af")
        af("af"),

        @SerializedName("ar")
        ar("ar"),

        @SerializedName("bn")
        bn("bn"),

        /**
         * Kotlin identifiers can't hold a hyphen, so Minus replaces it in the constant name while
         * the code keeps it: zhMinusHans maps to "zh-hans".
         */
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),

        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),

        @SerializedName("cs")
        cs("cs"),

        @SerializedName("da")
        da("da"),

        @SerializedName("de")
        de("de"),

        @SerializedName("el")
        el("el"),

        @SerializedName("en")
        en("en"),

        @SerializedName("es")
        es("es"),

        @SerializedName("fa")
        fa("fa"),

        /**
         * "fr-fr" and "fr" are separate constants, so the two codes deserialize to different
         * values.
         */
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),

        @SerializedName("fr")
        fr("fr"),

        @SerializedName("he")
        he("he"),

        @SerializedName("hr")
        hr("hr"),

        @SerializedName("hu")
        hu("hu"),

        @SerializedName("id")
        id("id"),

        @SerializedName("it")
        it("it"),

        @SerializedName("ja")
        ja("ja"),

        @SerializedName("km")
        km("km"),

        @SerializedName("ko")
        ko("ko"),

        @SerializedName("ms")
        ms("ms"),

        @SerializedName("nl")
        nl("nl"),

        @SerializedName("no")
        no("no"),

        /**
         * "pt-br" maps to ptMinusBr, apart from plain "pt" below.
         */
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),

        @SerializedName("pl")
        pl("pl"),

        @SerializedName("pt")
        pt("pt"),

        @SerializedName("ro")
        ro("ro"),

        @SerializedName("ru")
        ru("ru"),

        @SerializedName("sk")
        sk("sk"),

        @SerializedName("sv")
        sv("sv"),

        @SerializedName("th")
        th("th"),

        @SerializedName("tr")
        tr("tr"),

        @SerializedName("vi")
        vi("vi")
    }
}
