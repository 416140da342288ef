/*
 * Keeps the debug old-color-scheme flag in step with the whitelabel. The persisted whitelabel is
 * applied at construction. onUpdated writes again only when the name actually changes, so repeated
 * notifications are skipped. The flag is true only for ATRADE.
 */
package com.fenvetro.dxmarket.client.ui.whitelabel

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName

class WhitelabelPreferencesManagerImpl(
    private val preferences: ApplicationPreferences,
) : WhitelabelPreferencesManager {

    private var lastWhitelabel = preferences.persistedData.whiteLabel.name

    init {
        doUpdate(lastWhitelabel)
    }

    private fun doUpdate(whitelabel: WhitelabelName) {
        preferences.debugPreferences.useOldColorScheme = (whitelabel == WhitelabelName.ATRADE)
    }

    override fun onUpdated(newWhitelabel: WhitelabelName) {
        if (lastWhitelabel != newWhitelabel) {
            doUpdate(newWhitelabel)
            lastWhitelabel = newWhitelabel
        }
    }

}
