/*
 * Turns the user data stream into badge states for the UI and holds an optional registration
 * action. Each user-data emission is moved to the Android main thread and then mapped using the
 * provider's authorized user state as it is at that moment, not as it was at subscription time.
 */
package com.fenvetro.dxmarket.client.ui.badge

import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class BadgeModel(
    val appDataProvider: AppDataProvider,
    private val openRegistration: Runnable?
) {
    val badgeStateObservable: Observable<BadgeState> = appDataProvider.userDataObservable
        .observeOn(AndroidSchedulers.mainThread())
        .map { userData -> mapUserDataToBadgeState(userData) }

    /**
     * Returns null when no registration action was given; otherwise runs it and returns Unit.
     */
    fun openRegistration(): Unit? {
        return openRegistration?.run()
    }

    private fun mapUserDataToBadgeState(userData: UserData): BadgeState {
        return when (appDataProvider.authorizedUserState) {
            // Demo users who also have a real account get DEMO, and demo-only users get ONLY_DEMO,
            // the one state the view holder makes clickable.
            AuthorizedUserState.Demo -> if (userData.hasRealAccount) BadgeState.DEMO else BadgeState.ONLY_DEMO
            AuthorizedUserState.Practice -> BadgeState.ONLY_DEMO
            AuthorizedUserState.Preview -> BadgeState.PREVIEW
            AuthorizedUserState.Real -> BadgeState.REAL
        }
    }
}
