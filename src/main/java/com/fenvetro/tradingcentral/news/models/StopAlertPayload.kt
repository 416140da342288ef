/*
 * Models a stop alert for Gson: investmentDate, stopType and threshold must be passed in, other
 * fields default to null, and nested enums fix the allowed strings.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal keeps threshold and percentage exact, avoiding binary floating-point rounding of
 * decimal amounts.
 */
data class StopAlertPayload (
                    @SerializedName("investmentDate")
    val investmentDate: String,
                    @SerializedName("stopType")
    val stopType: StopType,
                    @SerializedName("threshold")
    val threshold: BigDecimal,
                    @SerializedName("direction")
    val direction: Direction? = null,
                    @SerializedName("instrumentId")
    val instrumentId: String? = null,
                    @SerializedName("name")
    val name: String? = null,
                    @SerializedName("percentage")
    val percentage: BigDecimal? = null,
                    @SerializedName("tightness")
    val tightness: Tightness? = null
) {

    /**
     * Constants are lowercase to match the JSON strings, hence the suppressed naming warning; each
     * value repeats the same string for use in code.
     */
    @Suppress("EnumEntryName")
    enum class Direction(val value: String) {
        @SerializedName("above") above("above"),
        @SerializedName("below") below("below");
    }

    @Suppress("EnumEntryName")
    enum class StopType(val value: String) {
        @SerializedName("percentage") percentage("percentage"),
        @SerializedName("tradingcentral") tradingcentral("tradingcentral");
    }

    @Suppress("EnumEntryName")
    enum class Tightness(val value: String) {
        @SerializedName("loose") loose("loose"),
        @SerializedName("medium") medium("medium"),
        @SerializedName("tight") tight("tight");
    }
}
