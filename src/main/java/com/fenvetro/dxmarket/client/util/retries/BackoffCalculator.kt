package com.fenvetro.dxmarket.client.util.retries

/**
 * Gives the wait before the next attempt; each call counts one more failed attempt until [reset].
 */
interface BackoffCalculator {

    /** Milliseconds to wait before the next attempt. */
    fun calculateNextBackoff(): Long

    /** Starts counting failed attempts from zero again. */
    fun reset()
}
