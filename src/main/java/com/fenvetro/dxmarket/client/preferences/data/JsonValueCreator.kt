/*
 * Builds JsonValue instances that all share one Gson with a sealed-type adapter for
 * PersistedAppData, so callers only supply the store, key, class and default.
 */
package com.fenvetro.dxmarket.client.preferences.data

import com.fenvetro.dxmarket.client.navigation.coordinators.PersistedAppData
import com.fenvetro.dxmarket.client.preferences.impl.SealedTypeAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object JsonValueCreator {

    /**
     * Created once on first access to the object, then reused by every JsonValue from create.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(SealedTypeAdapterFactory.of(PersistedAppData::class))
        .create()


    fun <T : Any> create(
        delegate: KeyValueDelegate,
        key: String,
        clazz: Class<T>,
        defaultVal: T
    ): JsonValue<T> = JsonValue(delegate, gson, key, clazz, defaultVal)
}
