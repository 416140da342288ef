/*
 * Wraps the API stream in ContactUsStatusData and taps it so every Loaded status overwrites the
 * stored actions. Construction starts a load at once and subscribes. Each child model getter
 * builds a new model from the stored actions on every access, so it reflects the last Loaded
 * status seen, or EMPTY actions before any. isAvaJapan reads the persisted white label on each
 * access, and onTryAgain only triggers another load.
 */
package com.fenvetro.dxmarket.client.ui.contact

import android.content.Context

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.ui.contact.japan.JapanContactUsModel
import com.fenvetro.dxmarket.client.ui.contact.japan.JapanContactUsModelImpl
import com.fenvetro.dxmarket.client.ui.generic.status.StatusModel
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolver

import io.reactivex.Observable

class ContactUsCompositeModelImpl(
    private val context: Context,
    private val api: ContactUsApi,
    private val preferences: ApplicationPreferences,
    private val compositeNavigator: ContactUsCompositeNavigator,
    private val logoResolver: WhitelabelResourceResolver
) : ContactUsCompositeModel {
    override val data: StatusModel.StatusData<ContactUsActions> = ContactUsStatusData(api)
    /**
     * Starts as EMPTY and is replaced only by Loaded statuses; Loading and Error leave the last
     * loaded actions in place.
     */
    private var contactUsData: ContactUsActions = ContactUsActions.EMPTY
    private val modelDataObservable: Observable<Status<ContactUsActions>>

    init {
        modelDataObservable = data.dataObservable.doOnNext(::handleStatus)
        // The load starts before the subscription below, so statuses it emits first reach
        // handleStatus only if data.dataObservable replays them.
        api.loadData()
        // The returned disposable is not kept, so this tap stays active for as long as the stream
        // emits.
        modelDataObservable.subscribe()
    }

    private fun handleStatus(status: Status<ContactUsActions>) {
        status.ifLoaded(::storeContactUsData)
    }

    private fun storeContactUsData(data: ContactUsActions) {
        contactUsData = data
    }

    private val whatsAppUrl: String
        get() {
            val whatsAppButton =
                contactUsData.actions.find { it.key == ActionButton.Key.WHATSAPP }
            // Yields an empty string when no WHATSAPP action was loaded.
            return whatsAppButton?.run { uri } ?: ""
        }

    override val genericContactUsModel: ContactUsModel
        get() = ContactUsModelImpl(
            context,
            preferences,
            compositeNavigator.genericNavigator,
            contactUsData.actions,
            whatsAppUrl,
            logoResolver
        )

    override val japanContactUsModel: JapanContactUsModel
        get() = JapanContactUsModelImpl(
            contactUsData.actions,
            compositeNavigator.japanContactUsNavigator
        )

    override val isAvaJapan: Boolean
        get() = preferences.persistedData.whiteLabel.name == WhitelabelName.AVAJAPAN

    override fun onTryAgain() {
        api.loadData()
    }


}
