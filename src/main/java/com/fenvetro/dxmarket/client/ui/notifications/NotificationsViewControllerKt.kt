/*
 * Sets up the notifications screen: a model built from the repository and navigator goes into a
 * new view controller, which the host opens next.
 */
@file:JvmName("NotificationsViewControllerKt")

package com.fenvetro.dxmarket.client.ui.notifications

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext

fun openNotificationsScreen(
    controllerHost: ControllerHost,
    enabledSignalsRepository: EnabledSignalsRepository,
    navigator: NotificationsNavigator
) {
    val model = NotificationsModelImpl(enabledSignalsRepository, navigator)
    val viewController = NotificationsViewController(controllerHost, model)
    controllerHost.openNext(viewController)
}
