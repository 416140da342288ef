package com.fenvetro.dxmarket.client.session.api.mobtr;

import io.reactivex.functions.Function;

/**
 * Rx mapper that reads one value of each emitted item through the given selector. The number only
 * tells the call sites apart; every one applies the selector.
 */
public class AccountValueMapper<T, R> implements Function<T, R> {

    private final java.util.function.Function<T, R> selector;
    private final int site;

    public AccountValueMapper(java.util.function.Function<T, R> selector, int site) {
        this.selector = selector;
        this.site = site;
    }

    @Override
    public R apply(T value) {
        return selector.apply(value);
    }
}
