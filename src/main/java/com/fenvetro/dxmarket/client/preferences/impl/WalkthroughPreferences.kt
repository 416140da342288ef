/*
 * Shared placeholder typed values, each built on one StubKeyValueDelegate under a fixed key.
 */
package com.fenvetro.dxmarket.client.preferences.impl

import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.preferences.data.LongValue
import com.fenvetro.dxmarket.client.preferences.data.StringValue

/**
 * This single delegate instance backs all three values below, so they share it.
 */
internal val defaultIgnoreValueDelegate = StubKeyValueDelegate()
internal val ignoredLongValue = LongValue(
    defaultIgnoreValueDelegate,
    "ignoredLongValue"
)

internal val ignoredBoolValue = BoolValue(
    defaultIgnoreValueDelegate,
    "ignoredBoolValue"
)

internal val ignoredStringValue = StringValue(
    defaultIgnoreValueDelegate,
    "ignoredStringValue"
)
