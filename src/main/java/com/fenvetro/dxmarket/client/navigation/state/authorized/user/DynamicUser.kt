package com.fenvetro.dxmarket.client.navigation.state.authorized.user

import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.preferences.UserPreferences

import io.reactivex.Observable

/**
 * A User entity that dynamically retrieves latest info from User object
 * instance provided to it.
 *
 * [userDataProvider] function is expected to query for latest non-null instance of user.
 *
 * Similarly, [preferences] too works on this premise.
 */
class DynamicUser(private val userDataProvider: () -> User) : User {
    /**
     * Calls the provider on every access, so each member reads the latest user. Two reads in a row
     * may come from different instances.
     */
    private val user get() = userDataProvider()

    override val authorizedUserState: AuthorizedUserState
        get() = user.authorizedUserState
    /**
     * Returns the stream of the user current at the time of the read; an existing subscription
     * does not switch to a later user.
     */
    override val dataObservable: Observable<UserData>
        get() = user.dataObservable
    override val userData: UserData
        get() = user.userData
    override val isSingleDemo: Boolean
        get() = user.isSingleDemo

    override fun preferences(): UserPreferences {
        return user.preferences()
    }
}
