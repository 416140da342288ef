package com.fenvetro.dxmarket.client.preferences.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * App-wide store; on first access the existing "!DXprefs!" SharedPreferences are migrated into it.
 */
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "app_settings",
    produceMigrations = { context -> listOf(SharedPreferencesMigration(context, "!DXprefs!")) }
)

/**
 * Each call builds a new DataStore, so callers must keep one instance per email; two active on one
 * file is rejected.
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
