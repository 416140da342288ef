/*
 * Sends the end of a walkthrough to a screen on MoreScreenPresenter. The screen is chosen by the
 * configuration type given at construction.
 */
package com.fenvetro.dxmarket.client.walkthrough

import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenPresenter

class WalkthroughDialogNavigationModelImpl(
    private val moreScreenPresenter: MoreScreenPresenter,
    private val configType: WalkthroughConfiguration.ConfigType,
) : WalkthroughDialogNavigationModel {

    override fun onFinish() {
        // REAL opens deposit, and FTD and PRACTICE both open home. Only PRACTICE and SINGLE_DEMO
        // also report the walkthrough as finished to the presenter.
        when (configType) {
            WalkthroughConfiguration.ConfigType.REAL -> {
                moreScreenPresenter.openDeposit()
            }

            WalkthroughConfiguration.ConfigType.FTD -> {
                moreScreenPresenter.openHomeScreen()
            }

            WalkthroughConfiguration.ConfigType.PRACTICE -> {
                moreScreenPresenter.openHomeScreen()
                moreScreenPresenter.onWalkthroughFinished()
            }

            WalkthroughConfiguration.ConfigType.SINGLE_DEMO -> {
                moreScreenPresenter.onWalkthroughFinished()
            }
        }
    }
}
