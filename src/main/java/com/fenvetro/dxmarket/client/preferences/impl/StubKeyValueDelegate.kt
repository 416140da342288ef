/*
 * Implements every KeyValueDelegate call as a no-op. Writes, removes and clear are discarded, and
 * reads hand back the caller's default, so a value that was put is never read back.
 */
package com.fenvetro.dxmarket.client.preferences.impl

import com.fenvetro.dxmarket.client.preferences.data.KeyValueDelegate

/**
 * Key-value delegate that stores nothing and always answers with the given defaults.
 */
open class StubKeyValueDelegate : KeyValueDelegate {
    override fun putString(key: String, value: String) = Unit

    override fun getString(key: String, defaultValue: String): String = defaultValue

    override fun putInt(key: String, value: Int) = Unit

    override fun getInt(key: String, defaultValue: Int): Int = defaultValue

    override fun putLong(key: String, value: Long) = Unit

    override fun getLong(key: String, defaultValue: Long): Long = defaultValue

    /**
     * With no default to fall back on, this overload reports a missing value as null, which agrees
     * with contains answering false for every key.
     */
    override fun getBoolean(key: String): Boolean? = null

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = defaultValue

    override fun putBoolean(key: String, value: Boolean) = Unit

    override fun contains(key: String): Boolean = false

    override fun remove(key: String) = Unit

    override fun clear() = Unit
}
