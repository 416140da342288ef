/*
 * Callbacks that the account details views use to switch to another account or to request a new
 * demo account.
 */
package com.fenvetro.dxmarket.client.ui.account.details;

import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform;

public interface AccountDetailsController {

	void changeAccount(ChangePlatform.AccountToSwitch accountToSwitch);

	void openDemoAccount();
}
