package com.fenvetro.dxmarket.client.util.retries

/**
 * Runs a call again after a growing wait when it fails.
 */
interface RetryWithBackOffService {

    /**
     * Runs [block]; on an exception waits and runs it again, at most [maxRetries] more times. The
     * last exception is rethrown when every attempt failed.
     */
    suspend fun <T> retryWithBackoff(maxRetries: Int, block: suspend () -> T): T
}
