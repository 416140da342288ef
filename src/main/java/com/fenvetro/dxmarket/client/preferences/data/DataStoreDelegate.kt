/*
 * Adapts a Preferences DataStore to the synchronous KeyValueDelegate interface by blocking the
 * calling thread with runBlocking on every read and write. The typed getters and putters turn the
 * string name into a typed key and share the getValue and putValue helpers. Reads take the first
 * snapshot the data flow emits. The two top-level factories build an app-wide store and a
 * per-email store, each migrating from a SharedPreferences file when first opened.
 */
package com.fenvetro.dxmarket.client.preferences.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class DataStoreDelegate(
    private val dataStore: DataStore<Preferences>
) : KeyValueDelegate {

    /**
     * Falls back to defaultValue when the snapshot has no entry for this key, so a missing value
     * and a stored value equal to the default look the same.
     */
    private inline fun <reified T> getValue(key: Preferences.Key<T>, defaultValue: T): T {
        return runBlocking {
            dataStore.data.map { it[key] ?: defaultValue }.first()
        }
    }

    /**
     * Returns null when the key is absent, which lets callers tell an unset value apart from a
     * default.
     */
    private inline fun <reified T> getValue(key: Preferences.Key<T>): T? {
        return runBlocking {
            dataStore.data.first()[key]
        }
    }

    /**
     * The edit call suspends until the change has been persisted, so this returns only after the
     * write has finished.
     */
    private inline fun <T> putValue(key: Preferences.Key<T>, value: T) {
        runBlocking {
            dataStore.edit {
                it[key] = value
            }
        }
    }

    /**
     * Empties only the store this delegate wraps, not any other user or app store.
     */
    override fun clear() {
        runBlocking {
            dataStore.edit {
                it.clear()
            }
        }
    }

    /**
     * Matches on key name alone, so it returns true whatever type the value was stored under.
     */
    override fun contains(key: String): Boolean {
        return runBlocking {
            dataStore.data.first().asMap().keys.map { it.name }.contains(key)
        }
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val key = booleanPreferencesKey(key)
        return getValue(key, defaultValue)
    }

    override fun getBoolean(key: String): Boolean? {
        val key = booleanPreferencesKey(key)
        return getValue(key)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        val key = intPreferencesKey(key)
        return getValue(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        val key = longPreferencesKey(key)
        return getValue(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        val key = stringPreferencesKey(key)
        return getValue(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        val key = booleanPreferencesKey(key)
        putValue(key, value)
    }

    override fun putInt(key: String, value: Int) {
        val key = intPreferencesKey(key)
        putValue(key, value)
    }

    override fun putLong(key: String, value: Long) {
        val key = longPreferencesKey(key)
        putValue(key, value)
    }

    override fun putString(key: String, value: String) {
        val key = stringPreferencesKey(key)
        putValue(key, value)
    }

    override fun remove(key: String) {
        runBlocking {
            dataStore.edit {
                // Keys are matched by name only, so a name stored under any type is removed. If no
                // stored key has this name, nothing is removed.
                val key = it.asMap().keys.firstOrNull { it.name == key }
                if (key != null) it.remove(key)
            }
        }
    }

}

/**
 * The property delegate gives one store per process for the "app_settings" file and imports the
 * named SharedPreferences file the first time it is read.
 */
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "app_settings",
    produceMigrations = { context -> listOf(SharedPreferencesMigration(context, "!DXprefs!")) }
)

/**
 * Each call creates a new DataStore instance, and the email is embedded in both the migrated
 * SharedPreferences name and the new file name.
 */
fun Context.createUserDataStore(email: String): DataStore<Preferences> = PreferenceDataStoreFactory.create(
    migrations = listOf(
        SharedPreferencesMigration(
            this,
            "!DXprefs!.crm_$email"
        )
    ),
    produceFile = { applicationContext.preferencesDataStoreFile("user_settings_$email") }
)
