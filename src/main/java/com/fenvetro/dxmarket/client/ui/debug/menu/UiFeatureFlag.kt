/*
 * Holds a local override for a feature flag and merges it with a backend value.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu

enum class UiFeatureFlag {
    NotOverride,
    Enabled,
    Disabled;

    companion object {
        /**
         * Matches the exact constant name, so "Enabled" parses but "enabled", "" or unknown text
         * gives defaultValue.
         */
        fun get(value: String, defaultValue: UiFeatureFlag = NotOverride): UiFeatureFlag {
            return try {
                if (value.isNotEmpty()) {
                    valueOf(value)
                } else {
                    defaultValue
                }
            } catch (e: IllegalArgumentException) {
                defaultValue
            }
        }
    }

    fun combineWithBackendFlag(backendFlag: Boolean?) = when (this) {
        NotOverride -> checkBackendFlag(backendFlag)
        Enabled -> true
        Disabled -> false
    }

    /**
     * A missing backend value counts as enabled.
     */
    private fun checkBackendFlag(flag: Boolean?) = flag ?: true
}
