/*
 * When invoked, runs the supplied end callback synchronously on the calling coroutine.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import kotlinx.coroutines.CoroutineScope

class OnChangePlatformClickedEnd(private val onEnd: Runnable) {

    suspend fun invoke(scope: CoroutineScope) {
        onEnd.run()
    }
}
