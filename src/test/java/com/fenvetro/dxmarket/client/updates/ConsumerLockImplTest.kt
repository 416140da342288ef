/*
 * Checks that ConsumerLockImpl hands values to its consumer only up to the next lock. Value 1,
 * accepted before the unlock, still ends up first in the list. Values 2 and 3 pass straight
 * through, and 4, accepted after lock, never arrives, giving 1, 2, 3.
 */
package com.fenvetro.dxmarket.client.updates

import java.util.function.Consumer
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsumerLockImplTest {

    // Once unlocked, every value goes straight through until the next lock.
    @Test
    fun everyValueAfterUnlockReachesTheConsumer() {
        val received = mutableListOf<Int>()
        val lock = ConsumerLockImpl<Int>()
        lock.consumer = Consumer { received += it }
        lock.accept(1)
        lock.unlock()
        lock.accept(2)
        lock.accept(3)
        lock.lock()
        lock.accept(4)

        assertEquals(listOf(1, 2, 3), received)
    }
}
