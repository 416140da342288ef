/*
 * Holds a comment text with its required language tag and an optional replace flag as a
 * Gson-mapped JSON body. Gson reads and writes each Language constant by its @SerializedName
 * string, so the JSON form is the lowercase tag such as "zh-hans", not the Kotlin constant name.
 * The value property repeats that same string for code that works without Gson.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Comment
 * @param comment Comment text.
 * @param language Language tag
 * @param replace Replace flag.
 */

data class FreeComment (

    /* Comment text. */
    @SerializedName("comment")
    val comment: kotlin.String,

    /* Language tag */
    @SerializedName("language")
    val language: FreeComment.Language,

    /* Replace flag. */
    @SerializedName("replace")
    val replace: kotlin.Boolean? = null

) {

    /**
     * Language tag
     *
     * Values: af,ar,bg,bn,zhMinusHans,zhMinusHant,cs,da,de,el,en,es,et,fa,frMinusFr,fi,fil,fr,he,hi,hr,hu,id,`is`,it,ja,km,ko,lv,lt,ms,nl,no,ptMinusBr,pl,pt,ro,ru,sk,sl,sv,th,tr,ur,vi
     */
    enum class Language(val value: kotlin.String) {

        @SerializedName("af") af("af"),
        @SerializedName("ar") ar("ar"),
        @SerializedName("bg") bg("bg"),
        @SerializedName("bn") bn("bn"),
        /**
         * Hyphenated tags cannot be Kotlin identifiers, so the name spells the hyphen as Minus
         * while the annotation keeps the real tag.
         */
        @SerializedName("zh-hans") zhMinusHans("zh-hans"),
        @SerializedName("zh-hant") zhMinusHant("zh-hant"),
        @SerializedName("cs") cs("cs"),
        @SerializedName("da") da("da"),
        @SerializedName("de") de("de"),
        @SerializedName("el") el("el"),
        @SerializedName("en") en("en"),
        @SerializedName("es") es("es"),
        @SerializedName("et") et("et"),
        @SerializedName("fa") fa("fa"),
        /**
         * fr-fr and the plain fr below are separate constants, so JSON carrying either tag maps to
         * a different value.
         */
        @SerializedName("fr-fr") frMinusFr("fr-fr"),
        @SerializedName("fi") fi("fi"),
        @SerializedName("fil") fil("fil"),
        @SerializedName("fr") fr("fr"),
        @SerializedName("he") he("he"),
        @SerializedName("hi") hi("hi"),
        @SerializedName("hr") hr("hr"),
        @SerializedName("hu") hu("hu"),
        @SerializedName("id") id("id"),
        /**
         * is is a Kotlin keyword, so this constant's name needs backticks wherever code refers to
         * it.
         */
        @SerializedName("is") `is`("is"),
        @SerializedName("it") it("it"),
        @SerializedName("ja") ja("ja"),
        @SerializedName("km") km("km"),
        @SerializedName("ko") ko("ko"),
        @SerializedName("lv") lv("lv"),
        @SerializedName("lt") lt("lt"),
        @SerializedName("ms") ms("ms"),
        @SerializedName("nl") nl("nl"),
        @SerializedName("no") no("no"),
        /**
         * pt-br and pt are likewise two distinct constants.
         */
        @SerializedName("pt-br") ptMinusBr("pt-br"),
        @SerializedName("pl") pl("pl"),
        @SerializedName("pt") pt("pt"),
        @SerializedName("ro") ro("ro"),
        @SerializedName("ru") ru("ru"),
        @SerializedName("sk") sk("sk"),
        @SerializedName("sl") sl("sl"),
        @SerializedName("sv") sv("sv"),
        @SerializedName("th") th("th"),
        @SerializedName("tr") tr("tr"),
        @SerializedName("ur") ur("ur"),
        @SerializedName("vi") vi("vi");

    }

}
