/*
 * Assembles the balance screen as a composite controller. It applies the toolbar configuration it
 * is given and selects the BALANCE bottom-bar tab. It then mounts three child controllers into
 * containers of the balance layout, each fed from a different part of AccountBalanceModel.
 */
package com.fenvetro.dxmarket.client.ui.account.balance

import com.fenvetro.dxmarket.client.ui.account.margin.MarginViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsController
import com.fenvetro.dxmarket.library.R

class AccountBalanceViewController(
    context: ControllerHost,
    accountBalanceModel: AccountBalanceModel,
    toolbarConfiguration: ToolbarConfiguration
) : CompositeViewController(context) {

    override val layoutId: Int
        get() = R.layout.account_balance_layout

    init {
        setToolbarConfiguration(toolbarConfiguration)
        setBottomBarConfiguration(DefaultBottomBarConfiguration(true, BottomBarController.Tab.BALANCE))

        // Each child controller is attached to its own container id: margin info from
        // marginLevelModel, balance info from appDataProvider, and the switchable buttons from
        // buttonsModel.
        addViewController(R.id.account_margin_info, MarginViewController(context, accountBalanceModel.marginLevelModel))
        addViewController(R.id.account_balance_info, AccountBalanceInfoController(context, accountBalanceModel.appDataProvider))
        addViewController(R.id.account_buttons, SwitchableButtonsController(context, accountBalanceModel.buttonsModel))
    }
}
