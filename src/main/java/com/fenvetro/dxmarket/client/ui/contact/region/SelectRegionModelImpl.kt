/*
 * Backs the region screen with application preferences, reading them again on every property
 * access so values reflect the latest saved state. Selecting a region saves it as the current
 * region before the close callback runs.
 */
package com.fenvetro.dxmarket.client.ui.contact.region

import android.content.res.Configuration
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences

internal class SelectRegionModelImpl(
    private val configuration: Configuration,
    private val appPreferences: ApplicationPreferences,
    private val closeCallback: () -> Unit
) : SelectRegionModel {

    override val regions: List<ContactUsRegion>
        get() = appPreferences.regions.get().toList()

    override val currentRegion: ContactUsRegion
        get() = ContactUsRegion.getCurrent(configuration, appPreferences)

    override fun selectRegion(region: ContactUsRegion) {
        appPreferences.currentRegion.set(region)
        closeCallback()
    }

    override fun closeScreen() {
        closeCallback()
    }

    /**
     * True when at least one saved region has the :INT: country code.
     */
    override val hasInternational: Boolean
        get() = !regions.none { region -> region.countryCode == ":INT:" }
}
