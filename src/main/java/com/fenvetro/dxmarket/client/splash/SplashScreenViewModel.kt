/*
 * Drives the splash screen: start kicks off consent resolution and debug preference preloading,
 * then runs the latest resolvedState action on the main thread once the consent flow finishes. The
 * screen must pass the consent outcome to applyUserConsents or onUsercentricsFailed to unblock
 * that action. Incoming intents with a dynamic or notification link go to deepLinkProcessor.
 */
package com.fenvetro.dxmarket.client.splash

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.actions.deeplink.DeepLinkProcessor
import com.fenvetro.dxmarket.client.actions.deeplink.processor.DynamicLinkProcessorFactory
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import java.util.concurrent.TimeUnit

class SplashScreenViewModel(
    private val app: DXMarketApplication,
    private val resolvedState: Observable<() -> Unit>,
    private val openDeeplink: () -> Unit,
    private val dynamicLinkProcessorFactory: DynamicLinkProcessorFactory,
    private val deepLinkProcessor: DeepLinkProcessor,
    private val userCentricsModel: UserCentricsModel
) : ViewModel() {

    /**
     * Emits only true, so it stays silent until the consent flow ends either way.
     */
    private val usercentricsFlowFinished = userCentricsModel.isFlowFinished
    /**
     * Each call to start adds a subscription here, and onCleared disposes them all.
     */
    private val disposable = CompositeDisposable()

    /**
     * Drops the nulls the interface type allows.
     */
    val userCentricsStatus: Flow<Result<UsercentricsReadyStatus>> =
        userCentricsModel.userCentricsStatus.filterNotNull()

    private fun hasDeeplink(intent: Intent) =
        dynamicLinkProcessorFactory.isDynamicLink(intent) ||
        intent.hasExtra(NOTIFICATION_LINK_KEY)

    fun applyUserConsents(consents: List<UsercentricsServiceConsent>?) = userCentricsModel.applyConsents(consents)

    fun initLibs() {
        // WebView remote debugging is turned on only for debuggable builds.
        val isDebuggable = app.applicationInfo != null &&
            (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (isDebuggable) WebView.setWebContentsDebuggingEnabled(true)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun onUsercentricsFailed(error: Throwable) = userCentricsModel.onUserCentricsFailed(error)

    /**
     * Returns true when the intent is taken as a deep link. With a notification extra, the dynamic
     * link processor still runs before the extra is parsed, so both paths can fire for one intent.
     */
    fun processDeeplinks(intent: Intent): Boolean {
        return if (hasDeeplink(intent)) {
            dynamicLinkProcessorFactory.createDynamicLinkProcessor(intent, deepLinkProcessor)
                .processDynamicLink()
            if (intent.hasExtra(NOTIFICATION_LINK_KEY)) {
                deepLinkProcessor.parseDeeplink(intent.getStringExtra(NOTIFICATION_LINK_KEY))
            }
            true
        } else {
            false
        }
    }

    fun start() {
        viewModelScope.launch {
            app.preferences.debugPreferences.preloadData()
        }
        userCentricsModel.start()
        // combineLatest waits for both sources, so the action runs only after the consent flow
        // finishes and a state arrives 200 ms late. Later states rerun with the newest action.
        disposable.add(
            Observable.combineLatest(usercentricsFlowFinished.asObservable(),
                resolvedState.delay(200L, TimeUnit.MILLISECONDS)) { _, keepLatestStateAction -> keepLatestStateAction }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ it.invoke() }
        )
    }

    fun startWithDeeplinks() {
        if (app.canProcessDeepLink()) {
            openDeeplink.invoke()
        }
    }

    companion object {
        const val NOTIFICATION_LINK_KEY = "notification_link_key"
    }
}
