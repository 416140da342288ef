/*
 * Suspending source of the raw contact-us response and of the list of supported regions.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.landabex.mobile.retrofit.crm.impl.ContactUsResponse
import com.fenvetro.dxmarket.client.ui.contact.region.ContactUsRegion

interface SupportDataRepository {

    suspend fun getContactUsDataResponse(): ContactUsResponse

    suspend fun getSupportedRegions(): List<ContactUsRegion>
}
