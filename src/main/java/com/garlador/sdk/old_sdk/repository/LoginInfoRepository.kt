/*
 * Stores login metadata as a JSON string under one key in shared preferences. Writes use apply, so
 * they are asynchronous. Stored metadata that is empty or missing reads back as NullLoginMetadata.
 */
package com.garlador.sdk.old_sdk.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.garlador.sdk.domain.IInternalLoginMetadata
import com.garlador.sdk.domain.NullLoginMetadata
import com.garlador.sdk.old_sdk.data.loginInfo.SerializableLoginMetadata

class LoginInfoRepository(private val preferences: SharedPreferences) : ILoginInfoRepository {

    companion object {
        const val USER_KEY = "user"
        const val RESET_KEY = "reset"
        val decoder = Gson()
    }

    override fun save(loginMetadata: IInternalLoginMetadata) {
        // Invalid metadata is dropped without a write, so whatever was stored before stays.
        if (loginMetadata.isValid())
            SerializableLoginMetadata(loginMetadata).let(decoder::toJson).let {
                preferences.edit().putString(USER_KEY, it).apply()
            }
    }

    /**
     * A missing key and an empty string, which is what clear writes, both fall through to
     * NullLoginMetadata.
     */
    override fun current(): IInternalLoginMetadata = preferences.getString(USER_KEY, "")?.takeIf { it.isNotEmpty() }?.let {
        decoder.fromJson(it, SerializableLoginMetadata::class.java)!!
    } ?: NullLoginMetadata()

    override fun clear() {
        preferences.edit().putString(USER_KEY, "").apply()
    }

    override fun clearIfNeeded() {
        // The reset flag starts out false, so the first call wipes the user and sets it; later
        // calls do nothing until the preferences themselves are cleared.
        val isCleanRequired = preferences.getBoolean(RESET_KEY, false).not()
        if (isCleanRequired) {
            preferences.edit().putBoolean(RESET_KEY, true).apply()
            preferences.edit().putString(USER_KEY, "").apply()
        }
    }
}
