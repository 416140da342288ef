/*
 * Fetches contact-us data from CrmService with a new trace id for each call. Each successful fetch
 * also rewrites the stored region list in preferences. The stored list is filtered for the
 * persisted whitelabel, sorted by country code, and can start with the international region.
 * getSupportedRegions reads the stored list and triggers one fetch when it is empty.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.landabex.mobile.retrofit.crm.CrmService
import com.fenvetro.landabex.mobile.retrofit.crm.impl.ContactUsResponse
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGenerator
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.ui.contact.region.ContactUsRegion
import java.text.Collator
import java.util.Locale

class SupportDataRepositoryImpl(
    private val preferences: ApplicationPreferences,
    private val avaCrmService: CrmService,
    private val traceIdGenerator: TraceIdGenerator,
) : SupportDataRepository {

    /**
     * With no persisted whitelabel, the general whitelabel name is used. Returns the first entry
     * with that name, or null if there is none.
     */
    private fun findWhiteLabelActions(
        whitelabelActions: List<ContactUsResponse.WhitelabelActions>,
        whiteLabel: Whitelabel?
    ): ContactUsResponse.WhitelabelActions? {
        val whiteLabelName = whiteLabel?.name?.value ?: WhitelabelName.general().value
        return whitelabelActions.firstOrNull { it.whiteLabel == whiteLabelName }
    }

    /**
     * Preferences are updated before the response is returned. If contactUsData throws, the
     * exception reaches the caller and nothing is stored.
     */
    override suspend fun getContactUsDataResponse(): ContactUsResponse {
        val traceId = traceIdGenerator.generateTraceId()
        val contactUsDataResponse =
            avaCrmService.contactUsData(traceId)

        updateRegionsPrefs(contactUsDataResponse)

        return contactUsDataResponse
    }

    /**
     * An empty store causes one reload and a second read. If the reload fails, the result can
     * still be empty. toList turns the stored array into a List.
     */
    override suspend fun getSupportedRegions(): List<ContactUsRegion> {
        return preferences.regions.get().ifEmpty {
            safeReload()
            preferences.regions.get()
        }.toList()
    }

    // Load errors are ignored; the stored regions stay as they are
    private suspend fun safeReload() {
        try {
            getContactUsDataResponse()
        } catch (ignore: Exception) {}
    }

    /**
     * Copies the fields into ContactUsRegion in constructor order.
     */
    private fun toModelRegion(region: ContactUsResponse.RegionsConfig.Region): ContactUsRegion {
        return ContactUsRegion(
            region.chatDepartment,
            region.email,
            region.phoneNumber,
            region.countryCode,
            region.languageCode
        )
    }

    private fun updateRegionsPrefs(contactUsDataResponse: ContactUsResponse) {
        val whiteLabelActions = findWhiteLabelActions(
            whitelabelActions = contactUsDataResponse.whiteLabelActions,
            whiteLabel = preferences.persistedData.whiteLabel
        )

        // Sorting happens before filtering, and filter keeps that order. When no whitelabel entry
        // matched, every region is kept. Otherwise only regions whose countryCode is in
        // supportedRegions remain.
        val regions = contactUsDataResponse.regionsConfig.regions
            .map { region -> toModelRegion(region) }
            .sortedWith { first, second -> compareRegionCountries(first, second) }
            .filter { whiteLabelActions == null || whiteLabelActions.supportedRegions.contains(it.countryCode) }

        // The international region is always converted but stored only when hasInternational is
        // true.
        val international = toModelRegion(contactUsDataResponse.regionsConfig.international)

        // A null whiteLabelActions goes to the else branch. When international is stored, it comes
        // first, ahead of the sorted regions.
        if (whiteLabelActions?.hasInternational == true) {
            val updatedRegions = mutableListOf(international).apply {
                addAll(regions)
            }
            preferences.regions.set(updatedRegions.toTypedArray())
        } else {
            preferences.regions.set(regions.toTypedArray())
        }
    }

    /**
     * Compares country codes, not country names, with a new Collator for the default locale on
     * every comparison.
     */
    private fun compareRegionCountries(first: ContactUsRegion, second: ContactUsRegion): Int =
        Collator.getInstance(Locale.getDefault()).compare(first.countryCode, second.countryCode)
}
