/*
 * Declares the whitelabel-to-drawable lookup, plus a helper that reads the persisted whitelabel's
 * name from the given preferences.
 */
package com.fenvetro.dxmarket.client.ui.whitelabel

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName

interface WhitelabelResourceResolver {
    fun resolveResource(whitelabel: WhitelabelName): Int
}

fun currentWhitelabel(prefs: ApplicationPreferences) = prefs.persistedData.whiteLabel.name
