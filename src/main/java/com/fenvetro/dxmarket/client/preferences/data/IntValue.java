/*
 * Integer preference stored under one key, with a fixed default of 0.
 */
package com.fenvetro.dxmarket.client.preferences.data;

import androidx.annotation.NonNull;

public class IntValue extends TypedValue<Integer> {
    public IntValue(@NonNull KeyValueDelegate delegate, @NonNull String key) {
        super(delegate, key, 0);
    }


    @Override
    public Integer get(Integer defaultValue) {
        // A null `defaultValue` fails while unboxing to `int`.
        return getDelegate().getInt(getKey(), defaultValue);
    }

    @Override
    public void set(Integer value) {
        getDelegate().putInt(getKey(), value);
    }
}
