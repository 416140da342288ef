/*
 * Callback for reacting when the active whitelabel name changes.
 */
package com.fenvetro.dxmarket.client.ui.whitelabel

import com.fenvetro.dxmarket.client.session.objects.WhitelabelName

interface WhitelabelPreferencesManager {

    fun onUpdated(newWhitelabel: WhitelabelName)

}
