/*
 * Checks retryWithBackoff against a counting backoff that waits 1 ms. With 3 retries, a block that
 * fails twice and then succeeds returns its value after 3 calls and 2 waits. With 2 retries, a
 * block that always fails runs 3 times, waits twice and rethrows its last exception. In both of
 * these cases the backoff is reset once. A CancellationException ends the retries at the first
 * call, with no wait.
 */
package com.fenvetro.dxmarket.client.util.retries

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class RetryWithBackOffServiceImplTest {

    /** Counts the waits asked for and the resets; waits 1 ms. */
    private class CountingBackoff : BackoffCalculator {
        var waits = 0
        var resets = 0
        override fun calculateNextBackoff(): Long = 1L.also { waits++ }
        override fun reset() { resets++ }
    }

    @Test
    fun aCallThatFailsAndThenSucceedsIsRetriedAfterAWaitEach() = runBlocking {
        val backoff = CountingBackoff()
        var calls = 0
        val result = RetryWithBackOffServiceImpl(backoff).retryWithBackoff(3) {
            if (++calls < 3) throw IllegalStateException("down") else "up"
        }
        assertEquals("up", result)
        assertEquals(3, calls)
        assertEquals(2, backoff.waits)
        assertEquals(1, backoff.resets)
    }

    @Test
    fun afterTheLastRetryTheLastFailureIsThrown() = runBlocking {
        val backoff = CountingBackoff()
        var calls = 0
        val failures = mutableListOf<Exception>()
        try {
            RetryWithBackOffServiceImpl(backoff).retryWithBackoff(2) {
                calls++
                throw IllegalStateException("down $calls").also { failures += it }
            }
            fail("no failure thrown")
        } catch (e: IllegalStateException) {
            // assertSame checks identity, so the thrown exception must be the last failure's own
            // instance, not just one of the same type.
            assertSame(failures.last(), e)
        }
        assertEquals(3, calls)
        assertEquals(2, backoff.waits)
        assertEquals(1, backoff.resets)
    }

    @Test
    fun cancellationIsNotRetried() = runBlocking {
        val backoff = CountingBackoff()
        var calls = 0
        try {
            RetryWithBackOffServiceImpl(backoff).retryWithBackoff(5) { calls++; throw CancellationException("stop") }
            fail("no cancellation thrown")
        } catch (e: CancellationException) {
            assertEquals(1, calls)
        }
        // No wait was asked for, so the cancellation ended the loop before any backoff.
        assertEquals(0, backoff.waits)
    }
}
