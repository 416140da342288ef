/*
 * Declares a Consumer with a swappable downstream consumer and lock and unlock controls.
 */
package com.fenvetro.dxmarket.client.updates

import java.util.function.Consumer

interface ConsumerLock<T> : Consumer<T> {

    var consumer: Consumer<T>?

    fun lock()

    fun unlock()

}
