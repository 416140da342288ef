package com.fenvetro.dxmarket.client.splash

import com.appsflyer.AppsFlyerLib
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.google.android.exoplayer2.util.Log
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import kotlinx.coroutines.flow.MutableStateFlow

class SkipUserCentricsModel(
    private val app: DXMarketApplication
): UserCentricsModel {

    companion object {
        private const val TAG = "SkipUserCentricsModel"
    }

    /**
     * The status stays null because the consent check is never run.
     */
    override val userCentricsStatus = MutableStateFlow<Result<UsercentricsReadyStatus>?>(null)
    /**
     * Starts as finished, so anything waiting on the consent flow proceeds immediately.
     */
    override val isFlowFinished = MutableStateFlow(true)

    override fun onUserCentricsFailed(error: Throwable) = Unit

    override fun start() {
        Log.d(TAG, "usercentrics resolving skipped")
        Log.d(TAG, "AppsFlyerLib is starting with default consents")
        // AppsFlyer starts without applying any user consent choices.
        AppsFlyerLib.getInstance().start(app)
        Log.d(TAG, "Crashlytics is enabled for release builds")
    }

    override fun applyConsents(consents: List<UsercentricsServiceConsent>?) {
        Log.d(TAG, "usercentrics consents skipped")
    }
}
