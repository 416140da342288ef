/*
 * Boolean preference stored under one key through the delegate. The default is false unless
 * another default is given.
 */
package com.fenvetro.dxmarket.client.preferences.data;

import androidx.annotation.NonNull;

public class BoolValue extends TypedValue<Boolean> {
    public BoolValue(@NonNull KeyValueDelegate delegate, @NonNull String key) {
        this(delegate, key, false);
    }

    public BoolValue(@NonNull KeyValueDelegate delegate, @NonNull String key, boolean defValue) {
        super(delegate, key, defValue);
    }

    @Override
    public Boolean get(Boolean defaultValue) {
        return getDelegate().getBoolean(getKey(), defaultValue);
    }

    @Override
    public void set(Boolean value) {
        getDelegate().putBoolean(getKey(), value);
    }

    /**
     * Returns the value before the flip. For example, with nothing stored, `get()` yields false,
     * true is written, and false is returned.
     */
    public boolean toggle() {
        boolean state = get();
        set(!state);
        return state;
    }
}
