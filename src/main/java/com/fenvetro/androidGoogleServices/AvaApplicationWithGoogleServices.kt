/*
 * Adds Firebase and Crashlytics loggers, FullStory setup and a vendor factory with debug menus to
 * the base application. createVendorFactory sets all four Firebase consent types to granted and
 * then returns the inner factory. FS.init runs in attachBaseContext before the superclass hook.
 */
package com.fenvetro.androidGoogleServices

import android.annotation.SuppressLint
import android.content.Context

import com.fenvetro.androidGoogleServices.debug.AuthorizedDebugImplCoordinator
import com.fenvetro.androidGoogleServices.libs.BaseAnalyticSystemParamsProvider
import com.fenvetro.androidGoogleServices.logging.firebase.CrashlyticsLoggerImpl
import com.fenvetro.androidGoogleServices.logging.firebase.FirebaseLoggerImpl
import com.fenvetro.landabex.mobile.BaseAvaApplication
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.customization.VendorFactory
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugCoordinator
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugCoordinatorImpl
import com.fenvetro.dxmarket.client.util.log.Logger
import com.fullstory.FS
import com.google.firebase.analytics.FirebaseAnalytics

abstract class AvaApplicationWithGoogleServices : BaseAvaApplication() {

    override fun additionalLoggers(): List<Logger> =
        listOf(FirebaseLoggerImpl(this), CrashlyticsLoggerImpl())

    /**
     * Suppresses the lint check for missing permissions on the Firebase Analytics calls in this
     * method.
     */
    @SuppressLint("MissingPermission")
    override fun createVendorFactory(): VendorFactory {
        // Every consent type is set to GRANTED here; nothing in this method reads a user choice.
        val consent = mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
        )
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Consent is applied before the factory is returned, so it is in place before anything
        // receives that factory.
        firebaseAnalytics.setConsent(consent)
        return AvaVendorFactoryWithGoogleServices(this)
    }

    /**
     * Declared inner so the login callback below can reach the outer application's
     * rootFlowCoordinator.
     */
    inner class AvaVendorFactoryWithGoogleServices(
        app: BaseAvaApplication,
    ) : AvaVendorFactory(app, BaseAnalyticSystemParamsProvider(app)) {

        // Forwards login results from the debug menu to the application's root flow
        private val unauthorizedDebugCoordinator: DebugCoordinator =
            DebugCoordinatorImpl(app) {
                // rootFlowCoordinator is read when a login finishes, not when the factory is
                // built, so it only needs to exist by then.
                this@AvaApplicationWithGoogleServices.rootFlowCoordinator.loginFlowCoordinator.onLoginFinished.invoke(it)
            }

        /**
         * Returns the same coordinator on every call, built once per factory.
         */
        override fun getUnauthorizedDebug(): DebugCoordinator {
            return unauthorizedDebugCoordinator
        }

        override fun getAuthorizedDebug(
            app: DXMarketApplication,
            appDataProvider: AppDataProvider
        ): DebugCoordinator {
            // A new coordinator is built on every call, bound to the given app data provider.
            return AuthorizedDebugImplCoordinator(app, appDataProvider)
        }
    }

    public override fun attachBaseContext(base: Context) {
        // Runs before super.attachBaseContext, so FullStory gets the base context before the
        // superclass handles it.
        FS.init(this, base)
        super.attachBaseContext(base)
    }
}
