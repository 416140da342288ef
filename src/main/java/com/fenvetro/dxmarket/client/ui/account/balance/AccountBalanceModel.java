/*
 * Supplies what a balance screen needs: the app data provider, models for its switchable buttons
 * and margin level, and an action that opens balance history.
 */
package com.fenvetro.dxmarket.client.ui.account.balance;

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.account.margin.MarginLevelModel;
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsModel;

public interface AccountBalanceModel {

    AppDataProvider getAppDataProvider();

    SwitchableButtonsModel getButtonsModel();

    MarginLevelModel getMarginLevelModel();

    void showBalanceHistory();

}
