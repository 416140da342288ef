/*
 * Fans each accepted value out to every subscriber, in the order they were added.
 */
package com.fenvetro.dxmarket.client.updates

import java.util.function.Consumer

@Deprecated(message = "Don't use, migrate to kotlin lambdas")
class ConsumersHolder<T> : Consumer<T> {
    private val consumers = mutableListOf<Consumer<T>>()
    override fun accept(t: T) {
        // Adding a subscriber from inside a consumer during this loop throws
        // ConcurrentModificationException.
        for (consumer in consumers) {
            consumer.accept(t)
        }
    }

    /**
     * Duplicates are kept, so a consumer added twice receives each value twice.
     */
    fun addSubscriber(consumer: Consumer<T>) = consumers.add(consumer)

    /**
     * Removes every subscriber at once, because removal of a single subscriber is not offered.
     */
    fun unsubscribe() = consumers.clear()
}
