/*
 * Implements the consent step with the Usercentrics SDK, keeping its state in two StateFlows.
 * start asks Usercentrics whether it is ready and stores the answer as a Result. applyConsents or
 * onUserCentricsFailed then mark the flow finished, and applied consents configure and start
 * AppsFlyer.
 */
package com.fenvetro.dxmarket.client.splash

import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.google.android.exoplayer2.util.Log
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.errors.UsercentricsError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

class UserCentricsModelImpl(private val app: DXMarketApplication) : UserCentricsModel {
    /**
     * Starts as null, so collectors of userCentricsStatus get nothing until an isReady callback
     * fires.
     */
    private val _userCentricsStatus = MutableStateFlow<Result<UsercentricsReadyStatus>?>(null)

    override val userCentricsStatus = _userCentricsStatus.filterNotNull()

    private val _isFlowFinished = MutableStateFlow(false)
    /**
     * StateFlow drops repeated equal values and the filter hides false, so this emits true at most
     * once per collector.
     */
    override val isFlowFinished: Flow<Boolean> = _isFlowFinished.filter { it }

    override fun applyConsents(consents: List<UsercentricsServiceConsent>?) {
        Log.d(TAG, "usercentrics consents applied, ${consents?.map { it.toString() }}")
        // The flow is marked finished before consents are handled, even when consents is null. In
        // that case AppsFlyer is never configured or started.
        _isFlowFinished.value = true
        consents?.let {
            doApplyUserConsents(consents)
        }
    }

    override fun onUserCentricsFailed(error: Throwable) {
        Log.d(TAG, "usercentrics resolving failed", error)
        _isFlowFinished.value = true
    }

    private fun doApplyUserConsents(consents: List<UsercentricsServiceConsent>) {
        applyCrashlyticsConsents(consents)
        applyAppsflyerConsents(consents)
    }

    private fun applyCrashlyticsConsents(consents: List<UsercentricsServiceConsent>) {
        Log.d(TAG, "Crashlytics is enabled for release builds")
    }

    private fun applyAppsflyerConsents(consents: List<UsercentricsServiceConsent>) {
        Log.d(TAG, "AppsFlyerLib is starting with user consents")
        // A missing AppsFlyer consent template counts as no consent
        val isConsentGiven = consents.find { it.templateId == "Gx9iMF__f" }?.status == true
        // The same answer sets both GDPR flags. Consent data is set before start, so AppsFlyer
        // begins with it.
        val gdprConsent = AppsFlyerConsent.forGDPRUser(isConsentGiven, isConsentGiven)
        AppsFlyerLib.getInstance().setConsentData(gdprConsent)
        AppsFlyerLib.getInstance().start(app)
    }

    override fun start() {
        Log.d(TAG, "usercentrics resolving started")
        // Each callback wraps its outcome in a Result, so a failure reaches collectors as a value
        // rather than a thrown exception.
        Usercentrics.isReady(
            { status: UsercentricsReadyStatus -> _userCentricsStatus.value = Result.success(status) },
            { error: UsercentricsError -> _userCentricsStatus.value = Result.failure(error) }
        )
    }

    companion object {
        private const val TAG = "UserCentricsModelImpl"
    }
}
