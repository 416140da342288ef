/*
 * Base for nullable values bound to one key; subclasses implement reading and writing, while
 * existence checks and removal act on the key directly.
 */
package com.fenvetro.dxmarket.client.preferences.data.nullable

import com.fenvetro.dxmarket.client.preferences.data.KeyValueDelegate

abstract class NullableTypedValue<T>(
    val delegate: KeyValueDelegate,
    val key: String,
    private val defaultValue: T?
) {

    @Throws(InterruptedException::class)
    abstract operator fun get(defaultVal: T? = null): T?

    fun isExists(): Boolean = delegate.contains(key)

    fun remove() {
        delegate.remove(key)
    }

    /**
     * Passes the constructor default, so get() and get(null) can return different results.
     */
    @Throws(InterruptedException::class)
    fun get(): T? = get(defaultValue)

    abstract fun set(value: T?)
}
