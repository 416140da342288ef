/*
 * Long preference stored under one key, with a fixed default of 0L.
 */
package com.fenvetro.dxmarket.client.preferences.data;

import androidx.annotation.NonNull;

public class LongValue extends TypedValue<Long> {
    public LongValue(@NonNull KeyValueDelegate delegate, @NonNull String key) {
        super(delegate, key, 0L);
    }


    @Override
    public Long get(Long defaultValue) {
        // A null `defaultValue` fails while unboxing to `long`.
        return getDelegate().getLong(getKey(), defaultValue);
    }

    @Override
    public void set(Long value) {
        getDelegate().putLong(getKey(), value);
    }
}
