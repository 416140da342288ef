/*
 * Owns a coroutine scope whose launches default to the main dispatcher, and clear() cancels them
 * all at once.
 */
package com.fenvetro.dxmarket.client.ui.generic.simple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@Suppress("unused")
class UiModel {

    /**
     * SupervisorJob lets one coroutine fail without cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob())

    fun clear() {
        scope.cancel()
    }

    fun launch(
        coroutineContext: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ) {
        scope.launch(coroutineContext) {
            block()
        }
    }
}
