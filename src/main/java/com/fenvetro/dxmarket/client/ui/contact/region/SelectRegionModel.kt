package com.fenvetro.dxmarket.client.ui.contact.region

/**
 * Contract between the region screen and its data: the region list, the current choice, selecting
 * a region and closing the screen.
 */
interface SelectRegionModel {
    val regions: List<ContactUsRegion>
    val currentRegion: ContactUsRegion
    fun selectRegion(region: ContactUsRegion)
    fun closeScreen()
    val hasInternational: Boolean
}
