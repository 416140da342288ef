/*
 * Opens the deposit page on a host, keeping the plain and displacing requests distinct.
 */
package com.fenvetro.dxmarket.client.ui.navigation.registration.impl

import com.fenvetro.dxmarket.client.ui.deposit.DepositPageModel
import com.fenvetro.dxmarket.client.ui.deposit.DepositViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.generic.activity.openNextDisplacing
import com.fenvetro.dxmarket.client.ui.navigation.registration.DepositNavigator

class RealDepositNavigator(
    private val context: ControllerHost
) : DepositNavigator {

    override fun openDepositPage(depositPageModel: DepositPageModel) {
        // Plain request: the deposit controller goes through openNext, unlike
        // PreviewDepositNavigator.
        context.openNext(DepositViewController(context, depositPageModel))
    }

    override fun openDisplacingDepositPage(depositPageModel: DepositPageModel) {
        // Displacing request: a new DepositViewController goes through openNextDisplacing.
        context.openNextDisplacing(DepositViewController(context, depositPageModel))
    }
}
