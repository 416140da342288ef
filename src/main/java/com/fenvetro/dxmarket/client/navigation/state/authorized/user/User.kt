package com.fenvetro.dxmarket.client.navigation.state.authorized.user

import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.preferences.UserPreferences

import io.reactivex.Observable

/**
 * User is an entity that exposes its current UserData object,
 * an observable of UserData updates and its preferences.
 */
interface User {
    val authorizedUserState: AuthorizedUserState
    /**
     * Emits UserData updates, while userData gives the current snapshot.
     */
    val dataObservable: Observable<UserData>
    val userData: UserData
    val isSingleDemo: Boolean
    /**
     * A function rather than a property.
     */
    fun preferences(): UserPreferences
}
