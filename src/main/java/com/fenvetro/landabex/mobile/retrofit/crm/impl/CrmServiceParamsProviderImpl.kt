/*
 * Supplies the parameters the CRM service sends, drawn from preferences, the analytics provider
 * and the language provider. Every getter reads its source again on each access, so values are
 * never cached; only the Gson instance is reused.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

import android.util.Base64
import com.fenvetro.landabex.mobile.retrofit.crm.CrmServiceParamsProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.util.language.LanguageProvider
import com.fenvetro.registration.AnalyticSystemParamsProvider
import com.google.gson.Gson

class CrmServiceParamsProviderImpl(
    private val applicationPreferences: ApplicationPreferences,
    private val analyticSystemParamsProvider: AnalyticSystemParamsProvider,
    private val languageProvider: LanguageProvider,
) : CrmServiceParamsProvider {
    private val gson = Gson()

    override val language: String
        get() = languageProvider.language

    override val appsFlyer: String
        get() {
            // Kotlin's toByteArray encodes as UTF-8. Base64.DEFAULT wraps the output at 76
            // characters and ends it with a newline.
            val json = gson.toJson(analyticSystemParamsProvider.appsFlyerInfo)
            return Base64.encodeToString(json.toByteArray(), Base64.DEFAULT)
        }

    override val deviceId: String
        get() = applicationPreferences.firebaseInstallationId

    override val firebaseId: String
        get() = analyticSystemParamsProvider.firebaseAppInstanceId

    override val supportedWhiteLabels: Array<String>
        get() = applicationPreferences.supportedWhiteLabels.get()
}
