/*
 * Derives the More header's display streams from the current-account observable. Each balance
 * stream pairs one per-account figure with LevelConverter's value, capacity and balance and
 * formats them through a BalancePrinter that uses the theme's main and secondary text colours. The
 * email and name streams read UserData from the provider again each time the account emits.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData;
import com.fenvetro.dxmarket.client.ui.account.margin.LevelConverter;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.client.util.printer.BalancePrinter;
import com.fenvetro.dxmarket.library.R;

import io.reactivex.Observable;

public class MoreHeaderDataModelImpl implements MoreInfoHeaderModel.DataModel {
    private final Observable<AccountTO> accountObservable;
    private final Observable<UserData> behaviorObservable;
    private final BalancePrinter balancePrinter;

    public MoreHeaderDataModelImpl(ControllerActivity<?> controllerActivity, AppDataProvider appDataProvider) {
        accountObservable = appDataProvider.getRxApi().observeCurrentAccount();
        // The account value is ignored; UserData is fetched from the provider on every emission
        // rather than captured once, so switching accounts yields the current email and name.
        behaviorObservable = accountObservable.map(i -> appDataProvider.getUserData());
        balancePrinter = new BalancePrinter(
                controllerActivity,
                new BalancePrinter.BalancePrinterColors(
                        UIUtilsKt.getAttributeColor(controllerActivity, R.attr.text_main_color),
                        UIUtilsKt.getAttributeColor(controllerActivity, R.attr.text_secondary_color)
                )
        );
    }

    /**
     * combineLatest emits only after all three sources have emitted at least once, then on any
     * later change. The first two inputs derive from the given number stream, the third from the
     * account itself, and each source subscribes to the account observable separately.
     */
    private Observable<CharSequence> toPrintable(Observable<Long> account) {
        return Observable.combineLatest(
                account.map(LevelConverter::valueOf),
                account.map(LevelConverter::capacityOf),
                accountObservable.map(LevelConverter::balanceOf),
                balancePrinter::print
        );
    }

    @Override
    public Observable<CharSequence> availableObservable() {
        // For example, the figure from availableOf feeds both valueOf and capacityOf, and the
        // result is printed alongside the account's balance.
        return toPrintable(accountObservable.map(LevelConverter::availableOf));
    }

    @Override
    public Observable<CharSequence> equityObservable() {
        return toPrintable(accountObservable.map(LevelConverter::equityOf));
    }

    @Override
    public Observable<String> emailObservable() {
        return behaviorObservable.map(UserData::getUserEmail);
    }

    @Override
    public Observable<String> nameObservable() {
        return behaviorObservable.map(UserData::getFullUserName);
    }
}
