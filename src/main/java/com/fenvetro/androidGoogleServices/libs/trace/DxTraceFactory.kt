/*
 * Caches traces by name and attribute map, and builds one through the supplied lambda only on the
 * first request for a key.
 */
package com.fenvetro.androidGoogleServices.libs.trace

import com.fenvetro.dxmarket.client.performance.DxTrace

internal class DxTraceFactory {
    private val traces = mutableMapOf<Pair<String, Map<String, String>>, DxTrace>()

    /**
     * Maps compare by content, so equal attribute maps that were built separately reach the same
     * cached trace.
     */
    fun getDxTrace(name: String, attrs: Map<String, String>, default: () -> DxTrace): DxTrace {
        val key = Pair(name, attrs)
        var trace = traces[key]
        if (trace == null) {
            trace = default()
            traces[key] = trace
        }
        return trace
    }
}
