/*
 * Gives the region screen the list of regions and the current one, plus a selection callback that
 * takes no region argument.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.dxmarket.client.ui.contact.region.ContactUsRegion

/**
 * Controller for region selection screen
 */
interface ContactUsController {
    val regions: Array<ContactUsRegion>

    val currentRegion: ContactUsRegion

    fun onSelectRegion()
}
