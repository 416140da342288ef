/*
 * Shows the current account balance by inflating the balance layout, building one view holder and,
 * on each resume, feeding that holder from the current-account stream of the app's RxApi. The
 * Observable is obtained at construction, but the holder exists only after newViewHolders runs, so
 * onResume depends on view creation having happened first.
 */
package com.fenvetro.dxmarket.client.ui.account.balance;

import android.view.View;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DetailsViewController;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.library.R;

import io.reactivex.Observable;

public class AccountBalanceInfoController extends DetailsViewController {

    private final Observable<AccountTO> accounts;

    private AccountBalanceInfoViewHolder accountBalanceInfoViewHolder;

    public AccountBalanceInfoController(final ControllerHost controllerHost,
                                        final AppDataProvider appDataProvider) {
        super(controllerHost);
        // Only the Observable is stored here; no subscription starts until onResume.
        this.accounts = appDataProvider.getRxApi().observeCurrentAccount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_balance_info_layout;
    }

    @Override
    public GenericViewHolder[] newViewHolders(final View rootView) {
        accountBalanceInfoViewHolder = new AccountBalanceInfoViewHolder(getContext(), rootView);
        return new GenericViewHolder[]{ accountBalanceInfoViewHolder };
    }

    @Override
    public void onResume() {
        super.onResume();
        addRxSubscription(accounts, accountBalanceInfoViewHolder::accept);
    }
}
