/*
 * Declares the two ways to open the deposit page, plain or displacing, each from a page model.
 */
package com.fenvetro.dxmarket.client.ui.navigation.registration

import com.fenvetro.dxmarket.client.ui.deposit.DepositPageModel

interface DepositNavigator {

    fun openDepositPage(depositPageModel: DepositPageModel)

    fun openDisplacingDepositPage(depositPageModel: DepositPageModel)
}
