/*
 * Reruns a suspending block until it returns a value, feeding each failure to handleError;
 * cancellation is rethrown so cancelling the coroutine stops the loop.
 */
package com.fenvetro.dxmarket.client.navigation.state

import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> retryUntilSuccess(handleError: suspend (Exception) -> Unit,
                                  blockToRetry: suspend () -> T) : T {
    while (true) {
        try {
            return blockToRetry()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e)
        }
    }

}
