/*
 * Callable that passes a prepared intent to the activity navigator to start a file chooser, so
 * code holding only an (Intent) -> Unit can open it.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import android.content.Intent

import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator

internal class StartFileChooserFunction(private val navigator: ActivityNavigator) : (Intent) -> Unit {
    override operator fun invoke(intent: Intent) {
        navigator.startFileChooser(intent)
    }
}
