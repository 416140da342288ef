/*
 * Keeps a Boolean under one key where absence means null. Reads return the given default when the
 * key is missing, and writing null removes the key instead of storing a value.
 */
package com.fenvetro.dxmarket.client.preferences.data.nullable

import com.fenvetro.dxmarket.client.preferences.data.KeyValueDelegate

class NullableBooleanValue constructor(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Boolean? = null,
) : NullableTypedValue<Boolean>(delegate, key, defaultValue) {

    @Throws(InterruptedException::class)
    override fun get(defaultVal: Boolean?): Boolean? {
        if (!delegate.contains(key)) {
            return defaultVal
        }
        return delegate.getBoolean(key)
    }

    override fun set(value: Boolean?) {
        if (value == null) {
            delegate.remove(key)
        } else {
            delegate.putBoolean(key, value)
        }
    }
}
