/*
 * Derives all margin widget streams from one AccountTO observable. Each integer level stream maps
 * the account through AccountValueMapper with an AccountLevelSelector, then through three
 * LevelConverter steps. Margin state comes from a MarginStateModelImpl built on the same source.
 * Each call builds a new mapped chain over that shared source.
 */
package com.fenvetro.dxmarket.client.ui.account.margin;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.session.api.mobtr.AccountValueMapper;

import io.reactivex.Observable;

import java.util.Objects;
import java.util.function.Function;

public class MarginLevelModelDataImpl implements MarginLevelModel.Data {

    private final Observable<AccountTO> accountsResponseObservable;
    private final MarginStateModel marginStateModel;

    public MarginLevelModelDataImpl(Observable<AccountTO> summaryAccountInfoObservable) {
        this.accountsResponseObservable = summaryAccountInfoObservable;
        // Giving the state model the same source makes level and state streams follow the same
        // account updates.
        marginStateModel = new MarginStateModelImpl(summaryAccountInfoObservable);

    }

    @Override
    public Observable<Integer> liquidationLevel() {
        return getIntValueObservable(accountsResponseObservable, new AccountLevelSelector(2));
    }

    /**
     * Scales a fraction by 100, so 0.7 becomes 70.0; a null argument throws NullPointerException
     * on unboxing.
     */
    public static Double toPercent(Double marginLevel) {
        return marginLevel * 100;
    }

    @Override
    public Observable<Integer> marginAlertLevelObservable() {
        return getIntValueObservable(accountsResponseObservable,
                new AccountLevelSelector(1));
    }

    @Override
    public Observable<Integer> marginLevelObservable() {
        return getIntValueObservable(accountsResponseObservable, new AccountLevelSelector(0));
    }

    @Override
    public Observable<MarginState> marginStateObservable() {
        // Converts the state model's MarginStateData with a LevelConverter;
        // getMarginStateObservable below returns the unconverted stream.
        return marginStateModel.getMarginStateObservable().map(new LevelConverter(3));
    }

    @NonNull
    @Override
    public Observable<MarginStateData> getMarginStateObservable() {
        return marginStateModel.getMarginStateObservable();
    }

    private Observable<Integer> getIntValueObservable(Observable<AccountTO> observable,
                                                     Function<AccountTO, Long> transform) {
        // Throws NullPointerException on a null selector before any chain is built.
        Objects.requireNonNull(transform);
        return observable.map(new AccountValueMapper(transform, 13)).map(new LevelConverter(0))
                .map(new LevelConverter(1)).map(
                        new LevelConverter(2));
    }
}
