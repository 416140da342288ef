package com.fenvetro.dxmarket.client.util.retries

import kotlin.math.pow

/**
 * The n-th wait is baseDelay * factor^n, capped at maxDelay, then spread by +/- jitter of itself
 * using [random] (values in [0, 1)); the result never exceeds maxDelay.
 */
class ExponentialBackoffCalculatorWithJitter(
    private val baseDelay: Long,
    private val maxDelay: Long,
    private val factor: Double = 2.0,
    private val jitter: Float = 0.4f,
    private val random: () -> Double,
) : BackoffCalculator {

    private var attempt = 0

    @Synchronized
    override fun calculateNextBackoff(): Long {
        val exponential = (baseDelay * factor.pow(attempt)).coerceAtMost(maxDelay.toDouble())
        // Once the cap is reached the counter stops growing, so it cannot overflow.
        if (exponential < maxDelay) {
            attempt++
        }
        val spread = exponential * jitter
        val delay = exponential - spread + 2 * spread * random()
        return delay.toLong().coerceIn(0L, maxDelay)
    }

    @Synchronized
    override fun reset() {
        attempt = 0
    }
}
