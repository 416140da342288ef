/*
 * Represents a news story as Gson-mapped fields (title, summary, keywords, paragraph list and a
 * language), all nullable and defaulting to null. The nested Lang enum lists the language codes
 * Gson accepts for the lang key.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, the class can be built with no arguments; paragraph keeps
 * its strings in the order they appear in the JSON array.
 */
data class Story (
                    @SerializedName("keywords")
    val keywords: String? = null,
                    @SerializedName("lang")
    val lang: Lang? = null,
                    @SerializedName("paragraph")
    val paragraph: List<String>? = null,
                    @SerializedName("summary")
    val summary: String? = null,
                    @SerializedName("title")
    val title: String? = null
) {

    /**
     * Gson matches the lang string against each SerializedName exactly and case-sensitively, so a
     * code not listed here, such as "EN" or "de-de", yields null rather than an error.
     */
    enum class Lang(val value: String) {
                    @SerializedName("af") af("af"),
                    @SerializedName("ar") ar("ar"),
                    @SerializedName("bg") bg("bg"),
                    @SerializedName("bn") bn("bn"),
                    /**
                     * Kotlin identifiers cannot contain a hyphen, so the constant name spells it
                     * as Minus while SerializedName and value keep the original code.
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
                     * fr-fr and fr are separate constants, as are pt-br and pt, so comparing
                     * against fr alone misses stories tagged fr-fr.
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
                     * is is a Kotlin keyword, so this constant needs backticks wherever it is
                     * referenced.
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
