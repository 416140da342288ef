/*
 * Starting this coordinator just asks the activity navigator to show the force-update screen, and
 * it keeps no state.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

private const val TAG = "ForceUpdateCoordinatorImpl"

internal class ForceUpdateCoordinatorImpl(
    private val activityNavigator: ActivityNavigator,
) : ForceUpdateCoordinator {

    override fun start() {
        activityNavigator.showForceUpdate()
    }
}
