/*
 * Gates values to a downstream consumer. It starts locked and, while locked, keeps only the latest
 * value. Unlocking passes that value on once, and later values go straight through.
 */
package com.fenvetro.dxmarket.client.updates

import java.util.function.Consumer

class ConsumerLockImpl<T>(
) : ConsumerLock<T> {

    override var consumer: Consumer<T>? = null
    private var locked = true
    private var cached: T? = null

    override fun accept(t: T) {
        if (locked) {
            // Overwrites any earlier held value, so of three values sent while locked, only the
            // third is kept.
            cached = t
            return
        }
        consumer?.accept(t)
    }

    override fun lock() {
        locked = true
    }

    override fun unlock() {
        locked = false
        // A held null cannot be told apart from nothing held, so it is not replayed. If consumer
        // is null here, the held value is still cleared and lost.
        cached?.let {
            consumer?.accept(it)
            cached = null
        }
    }
}
