/*
 * Adapts the home screen presenter to the account balance model interface by forwarding data
 * access, button creation and balance-history navigation to it. The margin level model does not
 * hold data itself: its lambda builds a data object from the current-account stream each time it
 * runs.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.account.balance.AccountBalanceModel
import com.fenvetro.dxmarket.client.ui.account.margin.MarginLevelModel
import com.fenvetro.dxmarket.client.ui.account.margin.MarginLevelModelDataImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsModel

class AccountBalanceModelImpl(private val presenter: HomeScreenPresenterImpl) : AccountBalanceModel {
    override fun getAppDataProvider(): AppDataProvider {
        return presenter.appDataProvider
    }

    override fun getButtonsModel(): SwitchableButtonsModel? {
        // Delegates on every call with no caching here, and the return type allows the presenter
        // to yield no buttons model.
        return presenter.createSwitchableButtonsModel()
    }

    override fun showBalanceHistory() {
        presenter.openBalanceHistory()
    }

    override fun getMarginLevelModel(): MarginLevelModel {
        // The lambda body runs only when the MarginLevelModel invokes it, so the rx API is looked
        // up at that point and not when getMarginLevelModel is called.
        return MarginLevelModel {
            val rxApi = getAppDataProvider().rxApi
            MarginLevelModelDataImpl(rxApi.observeCurrentAccount())
        }
    }

}
