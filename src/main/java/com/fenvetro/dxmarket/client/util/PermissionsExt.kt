package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.api.KeyValuesTO
import com.fenvetro.dxmarket.client.application.auth.AuthActionWithResult

/**
 * The permissions the server sent with the result of this auth action.
 */
fun AuthActionWithResult.getPermissions(): KeyValuesTO = result.data.permissions

/**
 * The value under [key] read as a boolean ("true" in any case is true, any other text false), or
 * [defaultValue] when the key is absent.
 */
fun KeyValuesTO.getBoolean(key: String, defaultValue: Boolean?): Boolean? =
    lookup(key)?.toBoolean() ?: defaultValue
