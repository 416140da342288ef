/*
 * Exposes the contact API's status stream to the generic status model; the stream is captured once
 * at construction and the same instance is returned on every read.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.status.StatusModel
import io.reactivex.Observable

internal class ContactUsStatusData(api: ContactUsApi) : StatusModel.StatusData<ContactUsActions> {

    private val _dataObservable: Observable<Status<ContactUsActions>> = api.dataObservable

    override val dataObservable: Observable<Status<ContactUsActions>> get() = _dataObservable
}
