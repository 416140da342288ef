/*
 * Lets callers obtain a ContactUsApi from the support data repository and application preferences
 * it is built with.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences

/**
 * Factory for [ContactUsApi] instances.
 */
interface ContactUsApiProvider {
    fun getContactUsApi(
        supportDataRepository: SupportDataRepository,
        preferences: ApplicationPreferences
    ): ContactUsApi
}
