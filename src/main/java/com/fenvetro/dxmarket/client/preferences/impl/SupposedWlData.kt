/*
 * Pairs an app version with an initialized flag, and an empty version never counts as initialized.
 */
package com.fenvetro.dxmarket.client.preferences.impl

data class SupposedWlData(val appVersion: String, val initialized: Boolean) {
    fun isInitializedFor(appVersion: String) =
        this.appVersion.isNotEmpty() && this.appVersion == appVersion && initialized
}
