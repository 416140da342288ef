/*
 * Holds one support region's contact details and picks which region applies to the device.
 * getCurrent looks through the saved regions for the first one whose country matches the primary
 * locale's country and whose language matches or is null. If none matches, it uses the first saved
 * region. A stored user choice overrides both unless it equals EMPTY. getCountry builds the label
 * shown for a region.
 */
package com.fenvetro.dxmarket.client.ui.contact.region

import android.content.res.Configuration
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import java.util.Locale

data class ContactUsRegion(
    val chatDepartment: String?,
    val email: String,
    val phoneNumber: String?,
    val countryCode: String,
    val languageCode: String?
) {
    companion object {
        val EMPTY = ContactUsRegion("", "", "", "", "")
        fun getCurrent(configuration: Configuration, preferences: ApplicationPreferences): ContactUsRegion {
            val supportRegions = preferences.regions.get()
            val currentCountry = configuration.locales[0].country
            val currentLanguage = configuration.locales[0].language
            var currentRegion: ContactUsRegion? = null
            for (region in supportRegions) {
                if (region.countryCode == currentCountry &&
                    (region.languageCode == currentLanguage || region.languageCode == null)) {
                    currentRegion = region
                    break
                }
            }
            val value = currentRegion ?: supportRegions.firstOrNull()
            val pref = preferences.currentRegion.get();
            // A stored choice equal to EMPTY counts as no choice. When nothing matches and the
            // saved list is empty, the result is EMPTY.
            return if (pref == EMPTY) value ?: EMPTY else pref
        }
    }

    fun getCountry(): String {
        // Display names follow the default locale. For example, de/DE under an English locale
        // gives "Germany (German)", and without a language code only the country name is used.
        return if (languageCode != null) {
            val locale = Locale(languageCode, countryCode)
            "${locale.displayCountry} (${locale.displayLanguage})"
        } else {
            Locale("", countryCode).displayCountry
        }
    }
}
