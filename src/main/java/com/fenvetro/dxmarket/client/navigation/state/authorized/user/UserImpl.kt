/*
 * Supplies the current user's data from a BehaviorSubject and can replace the account type with
 * one set in debug preferences. Reads of userData block until the subject holds a value.
 * preferences() reads the current value directly, so data must be emitted first.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.user

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.UserPreferencesProvider
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import io.reactivex.subjects.BehaviorSubject

class UserImpl(
    override val authorizedUserState: AuthorizedUserState,
    override val dataObservable: BehaviorSubject<UserData>,
    private val debugPreferences: DebugPreferences,
    private val userPreferencesProvider: UserPreferencesProvider,
) : User {

    override val userData: UserData
        get() = dataObservable.map { mapUserData(it) }.blockingFirst()

    /**
     * False in Preview. Otherwise it is true only when there is exactly one account and its type
     * is DEMO.
     */
    override val isSingleDemo: Boolean get() = authorizedUserState != AuthorizedUserState.Preview &&
        userData.userAccounts.size == 1 && userData.userAccounts[0].type == CrmAccountResult.Type.DEMO

    override fun preferences(): UserPreferences {
        // Throws if nothing has been emitted yet. This uses the value without the debug mapping.
        return userPreferencesProvider.getUserPreferences(dataObservable.value!!.userEmail)
    }

    private fun mapUserData(userData: UserData): UserData {
        //if no debug account is set up, user will login in normal mode into app
        if (debugPreferences.accountType.isBlank()) {
            return userData
        }

        //override the reported account type with the one chosen in debug preferences
        return when (debugPreferences.accountType) {
            "Real" -> {
                overrideUserDataAccountType(userData, CrmAccountResult.Type.REAL)
            }

            "Demo" -> {
                overrideUserDataAccountType(userData, CrmAccountResult.Type.DEMO)
            }

            else -> {
                overrideUserDataAccountType(userData, CrmAccountResult.Type.PRACTICE)
            }
        }
    }

    /**
     * Delegation forwards every other member to the original, so hasRealAccount and the account
     * list still describe the real accounts.
     */
    private fun overrideUserDataAccountType(userData: UserData, type: CrmAccountResult.Type): UserData = object : UserData by userData {
        override val accountType: CrmAccountResult.Type = type
    }
}
