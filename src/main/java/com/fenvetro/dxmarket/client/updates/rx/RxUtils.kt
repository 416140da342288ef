/*
 * Reports Rx stream errors to the global RxJava error handler, wrapped in an IllegalStateException
 * whose message starts with the reporting class name.
 */
package com.fenvetro.dxmarket.client.updates.rx

import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

object RxUtils {

    @JvmStatic
    fun onError(o: Any): Consumer<Throwable> {
        return Consumer { onError(o.javaClass, it) }
    }

    @JvmStatic
    fun onError(javaClass: Class<*>, error: Throwable) {
        // For example, class a.B with message "timeout" gives "a.B Original message: timeout"; a
        // null message leaves just the class name.
        val message = javaClass.name + (error.message?.let { " Original message: $it" } ?: "")
        RxJavaPlugins.onError(IllegalStateException(message, error))
    }
}
