/*
 * Decides what the force-update button says and what it does. A non-empty cached download URL that
 * matches Patterns.WEB_URL wins and is opened. Otherwise the Google Play Store opens if Play
 * Services are available; otherwise the app closes. getCtaText and onCtaClick test the same
 * conditions in the same order, so the label always matches the action.
 */
package com.fenvetro.dxmarket.client.ui.forceupdate

import android.content.res.Resources
import android.util.Patterns
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolver
import com.fenvetro.dxmarket.client.util.google.GooglePlayServicesUtil
import com.fenvetro.dxmarket.library.R

class ForceUpdateModelImpl(
    resources: Resources,
    private val googlePlayServicesUtil: GooglePlayServicesUtil,
    private val whitelabelName: WhitelabelName,
    private val whitelabelResourceResolver:  WhitelabelResourceResolver,
    private val appDownloadUrlForChina: String?,
    private val forceUpdateNavigator: ForceUpdateNavigator
) : ForceUpdateModel {

    /**
     * Both labels are resolved once at construction. This one is used only when the click will
     * close the app.
     */
    private val noGoogleServicesCtaText: String = resources.getString(R.string.ok)
    private val hasGoogleServicesCtaText: String = resources.getString(R.string.version_not_supported_cta)

    override fun getLogoRes(): Int {
        return whitelabelResourceResolver.resolveResource(whitelabelName)
    }

    override fun getCtaText(): String {
        // Example: a cached URL that fails the pattern, with Play Services present, still gets the
        // update label, because the || falls through to the availability check.
        return if (!appDownloadUrlForChina.isNullOrEmpty() && isValidUrl(appDownloadUrlForChina!!) ||
            googlePlayServicesUtil.isGooglePlayServicesAvailable()
        ) {
            hasGoogleServicesCtaText
        } else{
            noGoogleServicesCtaText
        }
    }

    override fun onCtaClick() {
        // Availability is checked again at click time rather than reusing the label's result, so
        // the action follows the current state.
        if(!appDownloadUrlForChina.isNullOrEmpty() && isValidUrl(appDownloadUrlForChina!!)) {
            forceUpdateNavigator.openExternalUrl(appDownloadUrlForChina)
        } else if (googlePlayServicesUtil.isGooglePlayServicesAvailable()) {
            forceUpdateNavigator.openGooglePlayStore()
        } else {
            forceUpdateNavigator.closeApp()
        }
    }

    /**
     * matches() requires the whole string to fit the pattern, not just a substring of it.
     */
    private fun isValidUrl(url: String): Boolean{
        return Patterns.WEB_URL.matcher(url).matches()
    }
}
