/*
 * Opens the deposit page on a host for a preview context, where either request ends in a
 * displacing open.
 */
package com.fenvetro.dxmarket.client.ui.navigation.registration.impl

import com.fenvetro.dxmarket.client.ui.deposit.DepositPageModel
import com.fenvetro.dxmarket.client.ui.deposit.DepositViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNextDisplacing
import com.fenvetro.dxmarket.client.ui.navigation.registration.DepositNavigator

class PreviewDepositNavigator(
    private val context: ControllerHost
) : DepositNavigator {

    override fun openDepositPage(depositPageModel: DepositPageModel) {
        // Even the plain request opens the deposit controller through openNextDisplacing.
        context.openNextDisplacing(DepositViewController(context, depositPageModel))
    }

    override fun openDisplacingDepositPage(depositPageModel: DepositPageModel) {
        // Delegates to openDepositPage, so both interface methods behave the same in this
        // implementation.
        openDepositPage(depositPageModel)
    }
}
