/*
 * Suspending callable that forwards a list of permission names to the activity navigator. It
 * suspends the caller until the navigator returns a map with a Boolean for each name.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator

internal class PermissionRequester(private val navigator: ActivityNavigator) :
    suspend (List<String>) -> Map<String, Boolean> {
    override suspend operator fun invoke(permissions: List<String>): Map<String, Boolean> =
        navigator.requestPermissions(permissions)
}
