/*
 * String-keyed storage contract used by the `TypedValue` subclasses. Their reads go through the
 * getters that take a default, their writes through the put methods. `contains` and `remove` back
 * `TypedValue.isExists` and `remove`. The nullable `getBoolean` and `clear` may throw
 * `InterruptedException`.
 */
package com.fenvetro.dxmarket.client.preferences.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface KeyValueDelegate {
    @NonNull
    String getString(@NonNull String key, @NonNull String fallback);

    @Nullable
    Boolean getBoolean(@NonNull String key) throws InterruptedException;

    boolean getBoolean(@NonNull String key, boolean defaultValue);

    int getInt(@NonNull String key, int defaultValue);

    long getLong(@NonNull String key, long defaultValue);

    boolean contains(@NonNull String key);

    void putString(@NonNull String key, @NonNull String value);

    void putBoolean(@NonNull String key, boolean value);

    void putInt(@NonNull String key, int value);

    void putLong(@NonNull String key, long value);

    void remove(@NonNull String key);

    void clear() throws InterruptedException;
}
