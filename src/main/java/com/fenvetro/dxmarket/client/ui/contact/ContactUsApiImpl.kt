/*
 * Loads the contact-us actions on a background IO coroutine and publishes Loading, then Loaded or
 * Error, on a subject that replays the latest status to each new subscriber. The server response
 * is narrowed to the entry for the persisted white label, and actions whose key or type cannot be
 * mapped are dropped. Each successful result is written to the preferences cache before it is
 * published. When the load throws, the cached actions are published instead.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.landabex.mobile.retrofit.crm.impl.ContactUsResponse
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName

import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactUsApiImpl(
    private val preferences: ApplicationPreferences,
    private val supportDataRepository: SupportDataRepository,
) : ContactUsApi {
    override val dataObservable: BehaviorSubject<Status<ContactUsActions>> =
        BehaviorSubject.create()

    private fun findWhiteLabelActions(
        whiteLabelActions: List<ContactUsResponse.WhitelabelActions>,
        whiteLabel: Whitelabel?,
    ): ContactUsResponse.WhitelabelActions? {
        // A null white label or name falls back to the general label's value; find returns the
        // first entry with that label, or null when none matches.
        val name = whiteLabel?.name?.value ?: WhitelabelName.general().value
        return whiteLabelActions.find { it.whiteLabel == name }
    }

    private fun getDataCache(): ContactUsActions {
        return preferences.contactUsDataCache.get()
    }

    private fun responseToData(response: ContactUsResponse): ContactUsActions {
        val whiteLabel = preferences.persistedData.whiteLabel
        val whiteLabelActions = findWhiteLabelActions(response.whiteLabelActions, whiteLabel)
        // No matching entry gives an empty list, so the result is a ContactUsActions with no
        // buttons, never null.
        val actionsResponse = whiteLabelActions?.run { actions } ?: emptyList()

        return ContactUsActions(
            actionsResponse
                .map {
                    val key = ActionButton.Key.fromActionKey(it.key)
                    val type = ActionButton.Type.fromActionType(it.type)
                    val uri = it.uri
                    // An action survives only when both key and type map to known values; one with
                    // an unrecognised type becomes null here and is removed by filterNotNull.
                    if (key != null && type != null) ActionButton(key, type, uri) else null
                }
                .filterNotNull()
        )
    }

    private fun updateDataCache(value: ContactUsActions) {
        preferences.contactUsDataCache.set(value)
    }

    override fun loadData() {
        // Each call builds a new scope that nothing keeps, so repeated calls run side by side and
        // their statuses can interleave on the subject.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                dataObservable.onNext(Status.Loading)
                val contactUsDataResponse = supportDataRepository.getContactUsDataResponse()
                val contactUsData = responseToData(contactUsDataResponse)
                updateDataCache(contactUsData)
                dataObservable.onNext(Status.Loaded(contactUsData))
            } catch (e: Exception) {
                // Fall back to the cached actions; report an error only when nothing is cached
                val contactUsData = getDataCache()
                // Equality with EMPTY is how an empty cache is told apart; a cached result with
                // zero actions that is not equal to EMPTY is still published as Loaded.
                if (contactUsData == ContactUsActions.EMPTY) {
                    dataObservable.onNext(Status.Error(e))
                } else {
                    dataObservable.onNext(Status.Loaded(contactUsData))
                }
            }
        }
    }
}
