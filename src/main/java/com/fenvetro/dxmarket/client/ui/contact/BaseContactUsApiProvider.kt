/*
 * Supplies a ContactUsApiImpl built from the given preferences and support data repository,
 * creating a new instance on every call.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences

class BaseContactUsApiProvider : ContactUsApiProvider {

    override fun getContactUsApi(
        supportDataRepository: SupportDataRepository,
        preferences: ApplicationPreferences
    ): ContactUsApiImpl {
        return ContactUsApiImpl(preferences, supportDataRepository)
    }

}
