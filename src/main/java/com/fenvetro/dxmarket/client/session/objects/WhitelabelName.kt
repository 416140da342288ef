/*
 * Maps each whitelabel name to its string value, and uses LANDABEX as the general default.
 */
package com.fenvetro.dxmarket.client.session.objects

enum class WhitelabelName(val value: String) {
    LANDABEX("LandaBex"), AVAJAPAN("AvaJapan"),
    FRIEDBERGDIRECT("FriedbergDirectAVA"), ATRADE("ATRADE");

    companion object {
        fun general(): WhitelabelName = LANDABEX

        /**
         * The match is exact and case-sensitive, so an unknown name makes !! throw a
         * NullPointerException.
         */
        fun toWhitelabelName(name: String): WhitelabelName =
            WhitelabelName.values().firstOrNull { it.value == name }!!
    }
}
