/*
 * Abstract coordinator that gives subclasses the ActivityNavigator and leaves start to them.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

abstract class BaseCoordinator(

    val activityNavigator: ActivityNavigator

) : AppCoordinator {

    abstract override fun start()
}
