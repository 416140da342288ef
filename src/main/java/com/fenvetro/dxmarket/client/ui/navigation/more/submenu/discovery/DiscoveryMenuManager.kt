/*
 * Picks the discovery submenu builder for a whitelabel, and the availability check is the only
 * thing that decides between the two builders.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery

import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.ui.navigation.more.list.discovery.AtradeDiscoverySubmenuBuilder
import com.fenvetro.dxmarket.client.ui.navigation.more.list.discovery.CommonDiscoverySubmenuBuilder
import com.fenvetro.dxmarket.client.ui.navigation.more.list.discovery.DiscoverySubmenuBuilder

class DiscoveryMenuManager {

    /**
     * ATRADE fails the check and gets the Atrade builder, while any other whitelabel gets the
     * common one, with a new instance on each call.
     */
    fun createDiscoveryMenuBuilder(whitelabel: WhitelabelName): DiscoverySubmenuBuilder =
        if (isDiscoveryAvailable(whitelabel)) {
            CommonDiscoverySubmenuBuilder()
        } else {
            AtradeDiscoverySubmenuBuilder()
        }

    fun isDiscoveryAvailable(whitelabel: WhitelabelName): Boolean = (whitelabel != WhitelabelName.ATRADE)

}
