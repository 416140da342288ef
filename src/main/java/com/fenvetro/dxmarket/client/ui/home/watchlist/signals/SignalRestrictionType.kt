/*
 * Maps an authorized user's state to a signal restriction: only the Preview state yields PREVIEW,
 * and any other state yields NONE.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.signals

import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState

enum class SignalRestrictionType {
    NONE,
    PREVIEW,
    ;
    companion object {

        fun fromUser(userState: AuthorizedUserState) =
            if (userState == AuthorizedUserState.Preview) PREVIEW else NONE
    }
}
