/*
 * Turns a whitelabel name into a drawable id by reading the matching slot of the injected
 * provider, so one class serves each logo placement by swapping providers.
 */
package com.fenvetro.dxmarket.client.ui.whitelabel

import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName

class WhitelabelResourceResolverImpl(
    private val resourceProvider: WhitelabelResourceProvider,
    private val debugPreferences: DebugPreferences
) : WhitelabelResourceResolver {

    override fun resolveResource(whitelabel: WhitelabelName): Int {
        return when (whitelabel) {
            WhitelabelName.LANDABEX -> resourceProvider.landabex
            WhitelabelName.AVAJAPAN -> resourceProvider.avajapan
            // The debug flag is read on every call, so toggling it changes the very next lookup.
            WhitelabelName.ATRADE -> if (debugPreferences.enableNewATradeLogo) resourceProvider.atrade else resourceProvider.atradeOld
            WhitelabelName.FRIEDBERGDIRECT -> resourceProvider.freidbergDirect
        }
    }
}
