/*
 * Supplies a ContactUsApi that ignores the repository and preferences, whose observable completes
 * without emitting, and whose loadData does nothing.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.objects.Status
import io.reactivex.Observable

class StubContactUsApiProvider : ContactUsApiProvider {
    override fun getContactUsApi(
            supportDataRepository: SupportDataRepository,
            preferences: ApplicationPreferences,
    ): ContactUsApi = object : ContactUsApi {
        override val dataObservable: Observable<Status<ContactUsActions>> = Observable.empty()

        override fun loadData() = Unit
    }
}
