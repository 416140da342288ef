/*
 * Declares the contract a contact screen reads: the available regions, the current one, a way to
 * open the region picker, and the action buttons with a logo drawable to show.
 */
package com.fenvetro.dxmarket.client.ui.contact

import androidx.annotation.DrawableRes
import com.fenvetro.dxmarket.client.ui.contact.region.ContactUsRegion

interface ContactUsModel {
    val contactUsRegions: Array<ContactUsRegion>

    val currentRegion: ContactUsRegion

    fun onSelectRegion()

    val contactUsData: Data

    data class Data(
        val actionButtons: List<ContactUsAction>,
        @field:DrawableRes @param:DrawableRes val logo: Int,
    )

    companion object {
        const val INTERNATIONAL = ":INT:"
    }
}
