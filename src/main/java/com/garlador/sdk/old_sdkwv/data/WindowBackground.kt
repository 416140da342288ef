/*
 * Holds an on/off flag and an integer value for the window background.
 */
package com.garlador.sdk.old_sdkwv.data

data class WindowBackground(
    val isEnabled: Boolean,
    val value: Int
)
