/*
 * Holds a single flag that turns the dialog shadow on or off.
 */
package com.garlador.sdk.old_sdkwv.data

data class Shadow(
    val isEnabled: Boolean
)
