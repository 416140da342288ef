/*
 * Binds a key, a storage delegate and a default value. Subclasses supply the typed read and write
 * calls. Callers use `get()` for the constructor default, or `get(T)` for a one-off fallback.
 */
package com.fenvetro.dxmarket.client.preferences.data;

import androidx.annotation.NonNull;

public abstract class TypedValue<T> {

    private final KeyValueDelegate delegate;
    private final String key;
    private final T defaultValue;

    public TypedValue(@NonNull KeyValueDelegate delegate, @NonNull String key, @NonNull T defaultValue) {
        this.delegate = delegate;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @NonNull
    public KeyValueDelegate getDelegate() {
        return delegate;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    public abstract T get(T defaultValue);

    public abstract void set(T value);

    @NonNull
    public final T get() {
        // `final`, so every subclass resolves the no-argument read against the constructor
        // default.
        return get(defaultValue);
    }

    public boolean isExists() {
        // Checks the key in the delegate, not the value.
        return getDelegate().contains(getKey());
    }

    public void remove() {
        getDelegate().remove(getKey());
    }
}
