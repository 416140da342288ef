/*
 * Holds one JSON timeseries payload as Gson reads it, with each property bound to its JSON key
 * through @SerializedName so Kotlin names like bblowerTv can differ from keys like bblower_tv. The
 * timestamps and the single timezone stay plain strings, and no parsing or conversion happens in
 * this class. Every numeric series is a list of BigDecimal, so Gson takes each number from its
 * JSON text and keeps its digits and scale. Only infill and timestamps are declared non-null;
 * every other series and the instrument may be absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Because infill and timestamps have no defaults, Kotlin generates no no-arg constructor, so Gson
 * builds the object without running this constructor. The "= null" defaults therefore never fill a
 * missing key; Gson leaves that field null itself. It can do the same to infill or timestamps
 * despite their non-null types, and the failure then appears only when that field is read. The
 * class never compares list lengths, so whether a value lines up with its timestamp by index
 * depends entirely on the incoming JSON. As a data class, equals and hashCode compare every list
 * element by element, and BigDecimal equality counts scale, so a series holding 1.0 does not equal
 * one holding 1.00.
 */
data class Timeseries(
    @SerializedName("infill") val infill: List<Boolean>,
    @SerializedName("timestamps") val timestamps: List<String>,
    @SerializedName("bblower") val bblower: List<BigDecimal>? = null,
    @SerializedName("bblower_tv") val bblowerTv: List<BigDecimal>? = null,
    @SerializedName("bbupper") val bbupper: List<BigDecimal>? = null,
    @SerializedName("bbupper_tv") val bbupperTv: List<BigDecimal>? = null,
    @SerializedName("bollinger") val bollinger: List<BigDecimal>? = null,
    @SerializedName("bollinger_tv") val bollingerTv: List<BigDecimal>? = null,
    @SerializedName("cci") val cci: List<BigDecimal>? = null,
    @SerializedName("close") val close: List<BigDecimal>? = null,
    @SerializedName("high") val high: List<BigDecimal>? = null,
    @SerializedName("instrument") val instrument: Instrument? = null,
    @SerializedName("kst") val kst: List<BigDecimal>? = null,
    @SerializedName("kstintermediate") val kstintermediate: List<BigDecimal>? = null,
    @SerializedName("kstlong") val kstlong: List<BigDecimal>? = null,
    @SerializedName("kstsignal") val kstsignal: List<BigDecimal>? = null,
    @SerializedName("kstsignalintermediate") val kstsignalintermediate: List<BigDecimal>? = null,
    @SerializedName("kstsignallong") val kstsignallong: List<BigDecimal>? = null,
    @SerializedName("low") val low: List<BigDecimal>? = null,
    @SerializedName("macd") val macd: List<BigDecimal>? = null,
    @SerializedName("macd_tv") val macdTv: List<BigDecimal>? = null,
    @SerializedName("macdderived") val macdderived: List<BigDecimal>? = null,
    @SerializedName("macdsignal") val macdsignal: List<BigDecimal>? = null,
    @SerializedName("macdsignal_tv") val macdsignalTv: List<BigDecimal>? = null,
    @SerializedName("macdsignalderived") val macdsignalderived: List<BigDecimal>? = null,
    @SerializedName("momentum") val momentum: List<BigDecimal>? = null,
    @SerializedName("open") val open: List<BigDecimal>? = null,
    @SerializedName("resistance10") val resistance10: List<BigDecimal>? = null,
    @SerializedName("resistance100") val resistance100: List<BigDecimal>? = null,
    @SerializedName("resistance20") val resistance20: List<BigDecimal>? = null,
    @SerializedName("resistance250") val resistance250: List<BigDecimal>? = null,
    @SerializedName("resistance40") val resistance40: List<BigDecimal>? = null,
    @SerializedName("resistance500") val resistance500: List<BigDecimal>? = null,
    @SerializedName("rsi") val rsi: List<BigDecimal>? = null,
    @SerializedName("rsi_tv") val rsiTv: List<BigDecimal>? = null,
    @SerializedName("rsisma_tv") val rsismaTv: List<BigDecimal>? = null,
    @SerializedName("sma18") val sma18: List<BigDecimal>? = null,
    @SerializedName("sma200") val sma200: List<BigDecimal>? = null,
    @SerializedName("sma21") val sma21: List<BigDecimal>? = null,
    @SerializedName("sma4") val sma4: List<BigDecimal>? = null,
    @SerializedName("sma50") val sma50: List<BigDecimal>? = null,
    @SerializedName("sma9") val sma9: List<BigDecimal>? = null,
    @SerializedName("stochastic") val stochastic: List<BigDecimal>? = null,
    @SerializedName("stochasticfast") val stochasticfast: List<BigDecimal>? = null,
    @SerializedName("stochasticslow") val stochasticslow: List<BigDecimal>? = null,
    @SerializedName("stopfilter") val stopfilter: List<BigDecimal>? = null,
    @SerializedName("stoplooselower") val stoplooselower: List<BigDecimal>? = null,
    @SerializedName("stoplooseupper") val stoplooseupper: List<BigDecimal>? = null,
    @SerializedName("stoploweraverage") val stoploweraverage: List<BigDecimal>? = null,
    @SerializedName("stopmediumlower") val stopmediumlower: List<BigDecimal>? = null,
    @SerializedName("stopmediumupper") val stopmediumupper: List<BigDecimal>? = null,
    @SerializedName("stopstddev") val stopstddev: List<BigDecimal>? = null,
    @SerializedName("stoptightlower") val stoptightlower: List<BigDecimal>? = null,
    @SerializedName("stoptightupper") val stoptightupper: List<BigDecimal>? = null,
    @SerializedName("stopupperaverage") val stopupperaverage: List<BigDecimal>? = null,
    @SerializedName("support10") val support10: List<BigDecimal>? = null,
    @SerializedName("support100") val support100: List<BigDecimal>? = null,
    @SerializedName("support20") val support20: List<BigDecimal>? = null,
    @SerializedName("support250") val support250: List<BigDecimal>? = null,
    @SerializedName("support40") val support40: List<BigDecimal>? = null,
    @SerializedName("support500") val support500: List<BigDecimal>? = null,
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("volume") val volume: List<BigDecimal>? = null,
    @SerializedName("volume78baravg") val volume78baravg: List<BigDecimal>? = null,
    @SerializedName("williams") val williams: List<BigDecimal>? = null
)
