/*
 * Reports whether upgrading to a real account is offered by mapping the provider's user data
 * stream to true while the user has no real account. Subclasses supply continueRegistration.
 */
package com.fenvetro.dxmarket.client.ui.registration.extended

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import io.reactivex.Observable

abstract class BaseUpgradeToRealModel(
    override val appDataProvider: AppDataProvider
) : UpgradeToRealModel {

    override val registrationAvailableObservable: Observable<Boolean> =
        appDataProvider
            .userDataObservable
            .map(::isRegistrationAvailable)

    private companion object {

        // A new user data emission that gains a real account turns availability to false.
        fun isRegistrationAvailable(userData: UserData): Boolean =
            !userData.hasRealAccount
    }
}
