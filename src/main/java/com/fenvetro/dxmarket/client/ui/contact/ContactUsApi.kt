/*
 * Contract for loading contact-us actions and observing them wrapped in a Status.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.dxmarket.client.session.objects.Status

import io.reactivex.Observable

interface ContactUsApi {

    val dataObservable: Observable<Status<ContactUsActions>>

    fun loadData()
}
