/*
 * String preference stored under one key. The default is the empty string unless another default
 * is given.
 */
package com.fenvetro.dxmarket.client.preferences.data;

import androidx.annotation.NonNull;

public class StringValue extends TypedValue<String> {
    public StringValue(@NonNull KeyValueDelegate delegate, @NonNull String key) {
        this(delegate, key, "");
    }

    public StringValue(@NonNull KeyValueDelegate delegate, @NonNull String key, @NonNull String defValue) {
        super(delegate, key, defValue);
    }

    @NonNull
    @Override
    public String get(@NonNull String defaultValue) {
        // Reads go through `getString` with the caller's fallback.
        return getDelegate().getString(getKey(), defaultValue);
    }

    @Override
    public void set(@NonNull String value) {
        getDelegate().putString(getKey(), value);
    }
}
