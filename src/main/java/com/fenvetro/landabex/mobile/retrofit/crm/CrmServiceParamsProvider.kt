/*
 * Supplies read-only device identifiers, a language and a supported white-label list as
 * properties.
 */
package com.fenvetro.landabex.mobile.retrofit.crm

interface CrmServiceParamsProvider {

    val appsFlyer: String

    val language: String

    val deviceId: String

    val firebaseId: String

    val supportedWhiteLabels: Array<String>
}
