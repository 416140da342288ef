package com.fenvetro.dxmarket.client.navigation.state

/**
 * Retries at once and with no limit; failures stop the loop only if handleError throws.
 */
suspend fun <T> retryUntilSuccess(handleError: suspend (Exception) -> Unit,
                                  blockToRetry: suspend () -> T) : T {
    while (true) {
        try {
            return blockToRetry()
        } catch (e: Exception) {
            handleError(e)
        }
    }

}
