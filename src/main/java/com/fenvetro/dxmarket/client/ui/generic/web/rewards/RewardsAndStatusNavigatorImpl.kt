/*
 * Routes both rewards page actions to the More screen presenter, which handles opening the deposit
 * flow and external websites.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.rewards

import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenPresenter

class RewardsAndStatusNavigatorImpl(private val moreScreenPresenter: MoreScreenPresenter) : RewardsAndStatusNavigator {
    override fun openDeposit() = moreScreenPresenter.openDeposit()
    override fun openExternalUrl(url: String) = moreScreenPresenter.openWebSite(url)
}
