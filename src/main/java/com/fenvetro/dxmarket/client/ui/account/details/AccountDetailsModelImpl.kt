/*
 * Backs the account details screen by feeding streams from the app data provider into an
 * AccountDetailsDataModelImpl. User actions, namely account switch, logout and opening a demo, are
 * forwarded to injected handlers. The data model is built once at construction, and every
 * getDataModel call returns that same instance.
 */
package com.fenvetro.dxmarket.client.ui.account.details

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.user.UserInfoResponseTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenPresenter
import io.reactivex.Observable

class AccountDetailsModelImpl(
    private val moreScreenPresenter: MoreScreenPresenter,
    private val appPreferences: ApplicationPreferences,
    appDataProvider: AppDataProvider,
    private val changeAccountConsumer: (ChangePlatform.AccountToSwitch, Runnable) -> Unit,
    private val openDemoAccountAction: (AccountDetailsModel.OpenDemoAccountListener) -> Unit) : AccountDetailsModel {

    private val currentAccountObservable: Observable<AccountTO> = appDataProvider.rxApi.observeCurrentAccount()

    private val dataModel = AccountDetailsDataModelImpl(
        currentAccountObservable,
        appDataProvider.userDataObservable,
        appDataProvider.rxApi.observeUserInfo().map { response: UserInfoResponseTO -> response.isDemoCreationAvailable })

    override fun changeAccount(accountToSwitch: ChangePlatform.AccountToSwitch, onStart: Runnable, onFinish: Runnable) {
        // Switching to the account already stored as selected does nothing: neither callback runs
        // and the consumer is not called.
        if (accountToSwitch.accountId != appPreferences.persistedData.selectedAccount) {
            onStart.run()
            // onStart has already run at this point; onFinish is only handed to the consumer, and
            // this method never runs it itself.
            changeAccountConsumer(accountToSwitch, onFinish)
        }
    }

    override fun getDataModel(): AccountDetailsModel.Data = dataModel

    override fun logout() {
        moreScreenPresenter.logout()
    }

    override fun openDemoAccount(listener: AccountDetailsModel.OpenDemoAccountListener) {
        openDemoAccountAction.invoke(listener)
    }
}
