package com.fenvetro.dxmarket.client.splash

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolver

class SplashScreenModelImpl(
    private val prefs: ApplicationPreferences,
    private val whitelabelLogoResolver: WhitelabelResourceResolver,
    private val onAnimationEnds: () -> Unit
) : SplashScreenModel {

    /**
     * A getter, so each read resolves the currently persisted white label.
     */
    override val logoRes get() = whitelabelLogoResolver.resolveResource(prefs.persistedData.whiteLabel.name)

    override fun onAnimationFinished() = onAnimationEnds()
}
