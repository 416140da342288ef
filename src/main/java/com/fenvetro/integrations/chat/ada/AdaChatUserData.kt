/*
 * Carries the user record plus open position count and equity, each possibly null.
 */
package com.fenvetro.integrations.chat.ada

import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData

class AdaChatUserData(
    val userData: UserData,
    val positionsNumber: Int?,
    val equity: Long?
)
