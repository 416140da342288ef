/*
 * Singleton provider whose four overloads ignore their name, attributes and observables and all
 * return the same NoTrace object, with the return type narrowed to NoTrace.
 */
package com.fenvetro.dxmarket.client.performance

import io.reactivex.Observable

object NoTraceProvider : DxTraceProvider {
    override fun getDxTrace(name: String): NoTrace = NoTrace
    override fun getDxTrace(name: String, vararg observables: Observable<*>): NoTrace = NoTrace
    override fun getDxTrace(name: String, attrs: Map<String, String>): NoTrace = NoTrace
    override fun getDxTrace(
        name: String,
        attrs: Map<String, String>,
        vararg observables: Observable<*>
    ): NoTrace = NoTrace
}
