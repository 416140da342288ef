/*
 * Builds preference keys by joining a base key with optional arguments, and gives subclasses the
 * shared key-value delegate used to read and write stored values.
 */
package com.fenvetro.dxmarket.client.preferences.impl;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.preferences.data.KeyValueDelegate;

public class BasePreferencesImpl {

    public static final String PREFERENCES_BUNDLE_NAME = "!DXprefs!";

    protected KeyValueDelegate mDelegate;

    public BasePreferencesImpl(KeyValueDelegate delegate) {
        this.mDelegate = delegate;
    }

    /**
     * Appends each argument's toString after a dot, so prepareKey("price", 5, "EUR") gives
     * "price.5.EUR"; with no arguments the key is returned unchanged, and a null element throws.
     */
    public String prepareKey(@NonNull String key, Object... args) {
        StringBuilder paramSb = new StringBuilder();
        if (args != null) {
            for (Object arg : args) {
                paramSb.append(".").append(arg.toString());
            }
        }
        return key + paramSb;
    }
}
