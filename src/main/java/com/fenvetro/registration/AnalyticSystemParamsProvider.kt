/*
 * Supplies analytics identifiers for registration. EMPTY is an implementation whose values are all
 * empty strings, including every AppsFlyerInfo field except the default mobile type.
 */
package com.fenvetro.registration

interface AnalyticSystemParamsProvider {

    val appsFlyerInfo: AppsFlyerInfo
    val advertisingId: String
    val firebaseAppInstanceId: String

    companion object {

        val EMPTY: AnalyticSystemParamsProvider = object : AnalyticSystemParamsProvider {

            override val appsFlyerInfo: AppsFlyerInfo = AppsFlyerInfo("", "", "")
            override val advertisingId: String = ""
            override val firebaseAppInstanceId: String = ""
        }
    }
}
