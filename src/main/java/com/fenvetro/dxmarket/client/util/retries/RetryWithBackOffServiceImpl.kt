/*
 * Retries through a shared BackoffCalculator: each failure asks it for the next wait, and success
 * or final failure resets it for the next call.
 */
package com.fenvetro.dxmarket.client.util.retries

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Waits as long as [backoffCalculator] says between attempts, and resets it when a call is done.
 */
class RetryWithBackOffServiceImpl(
    private val backoffCalculator: BackoffCalculator,
) : RetryWithBackOffService {

    override suspend fun <T> retryWithBackoff(maxRetries: Int, block: suspend () -> T): T {
        var retries = 0
        while (true) {
            try {
                return block().also { backoffCalculator.reset() }
            } catch (e: CancellationException) {
                // Rethrown first so a cancelled coroutine neither retries nor waits.
                throw e
            } catch (e: Exception) {
                // With maxRetries 2, block runs at most three times.
                if (retries >= maxRetries) {
                    backoffCalculator.reset()
                    throw e
                }
                retries++
                delay(backoffCalculator.calculateNextBackoff())
            }
        }
    }
}
