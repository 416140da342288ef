/*
 * Contract the account details screen uses to read data and trigger actions. Data exposes streams
 * of the current account, the user data, whether a demo account may be opened, and the current
 * account paired with the list of accounts. The outer interface starts a logout, an account switch
 * that reports its start and finish through two Runnables, and demo account creation. The
 * progress, the result or an ErrorCode of that creation arrive through OpenDemoAccountListener.
 */
package com.fenvetro.dxmarket.client.ui.account.details;

import androidx.annotation.NonNull;

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.auth.error.ErrorCode;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform;
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData;
import com.fenvetro.dxmarket.client.navigation.state.manager.CreateDemoAccountResult;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;

public interface AccountDetailsModel {

    Data getDataModel();

    void logout();

    void changeAccount(ChangePlatform.AccountToSwitch accountToSwitch, Runnable onStart, Runnable onFinish);

    void openDemoAccount(@NonNull OpenDemoAccountListener listener);

    interface Data {
        Observable<AccountTO> observeAccount();

        Observable<UserData> observeUserData();

        Observable<Boolean> observeCanOpenDemoAccount();

        Observable<Pair<AccountTO, List<CrmAccountResult>>> getUserAccountsObservable();
    }

    interface OpenDemoAccountListener {
        void onStart();

        void onDemoAccountCreated(@NonNull CreateDemoAccountResult demoAccountCreationResult);

        void onError(@NonNull ErrorCode errorCode);
    }
}
