package com.fenvetro.dxmarket.client.garlador

import com.fenvetro.dxmarket.client.navigation.state.authorized.user.GarladorCredentials
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData

/**
 * Suspends while the Garlador SDK login completes.
 */
interface LoginToGarladorStep {

    suspend fun login(userData: UserData, garlador: GarladorCredentials)
}
