/*
 * Contract for upgrade models: a data provider, a registration-availability stream, and an action
 * that continues registration.
 */
package com.fenvetro.dxmarket.client.ui.registration.extended

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import io.reactivex.Observable

interface UpgradeToRealModel {

    val appDataProvider: AppDataProvider

    val registrationAvailableObservable: Observable<Boolean>

    fun continueRegistration()
}
