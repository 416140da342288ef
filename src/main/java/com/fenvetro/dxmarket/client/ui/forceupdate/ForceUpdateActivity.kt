/*
 * Hosts the force-update screen as its only controller. viewController builds a
 * ForceUpdateViewController whose model gets the stored white-label name, a cached download URL,
 * Play Services availability and string resources from the app. The model's navigator routes every
 * action through an AppNavigatorImpl bound to this activity.
 */
package com.fenvetro.dxmarket.client.ui.forceupdate

import android.content.res.Resources
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHostHelper
import com.fenvetro.dxmarket.client.ui.generic.activity.SingleControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.emptyControllerActivityHelper
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigatorImpl
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelMediumLogoResourceProvider
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolverImpl
import com.fenvetro.dxmarket.client.util.google.GooglePlayServicesUtil

class ForceUpdateActivity : SingleControllerActivity() {
    override fun newActivityHelper(): ControllerHostHelper {
        return emptyControllerActivityHelper()
    }

    /**
     * Builds a new model and navigator on each call. The white-label name and cached URL are read
     * from preferences once, when the model is constructed. Later preference changes do not reach
     * that instance.
     */
    override fun viewController(): ViewController {
        // Not used directly here; it is only handed to the ForceUpdateNavigatorImpl below.
        val appNavigator = AppNavigatorImpl(this)

        return ForceUpdateViewController(
            controllerHost = ActivityControllerHost(activity = this),
            model = ForceUpdateModelImpl(
                    resources = resources,
                    googlePlayServicesUtil = GooglePlayServicesUtil(app),
                    whitelabelName = app.preferences.persistedData.whiteLabel.name,
                    whitelabelResourceResolver = WhitelabelResourceResolverImpl(
                        resourceProvider = WhitelabelMediumLogoResourceProvider,
                        debugPreferences = app.preferences.debugPreferences
                    ),
                    appDownloadUrlForChina = app.preferences.forceUpdateCache.urlToNewAppForChina,
                    forceUpdateNavigator = ForceUpdateNavigatorImpl(appNavigator)
                )
        )
    }
}
