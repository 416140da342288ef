/*
 * With the random source fixed at 0.5 and the default jitter, the waits double from 100 up to the
 * 1000 cap, and reset starts again from the base. With jitter 0.5, a random value of 0.0 halves
 * the 100 base to 50. With a cap of 100, a random value of 0.99 still gives 100.
 */
package com.fenvetro.dxmarket.client.util.retries

import org.junit.Assert.assertEquals
import org.junit.Test

class ExponentialBackoffCalculatorWithJitterTest {

    @Test
    fun waitsGrowByTheFactorUpToTheCapAndResetStartsOver() {
        val backoff = ExponentialBackoffCalculatorWithJitter(baseDelay = 100, maxDelay = 1000) { 0.5 }
        assertEquals(listOf(100L, 200L, 400L, 800L, 1000L, 1000L), List(6) { backoff.calculateNextBackoff() })
        backoff.reset()
        assertEquals(100L, backoff.calculateNextBackoff())
    }

    @Test
    fun jitterSpreadsTheWaitButNeverPastTheCap() {
        assertEquals(50L, ExponentialBackoffCalculatorWithJitter(100, 1000, jitter = 0.5f) { 0.0 }.calculateNextBackoff())
        assertEquals(100L, ExponentialBackoffCalculatorWithJitter(100, 100, jitter = 0.5f) { 0.99 }.calculateNextBackoff())
    }
}
