/*
 * Hands out Firebase-backed traces, cached per name and attributes; the observable variants wrap
 * the Firebase trace so it ends once each observable has emitted. Overloads without attributes use
 * an empty map.
 */
package com.fenvetro.androidGoogleServices.libs.trace

import com.fenvetro.dxmarket.client.performance.DxTrace
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import io.reactivex.Observable

class DxTraceProviderImpl : DxTraceProvider {
    private val factory = DxTraceFactory()

    override fun getDxTrace(name: String): DxTrace = getDxTrace(name, emptyMap())

    override fun getDxTrace(name: String, attrs: Map<String, String>): DxTrace {
        return factory.getDxTrace(name, attrs) {
            FirebaseTrace(name, attrs)
        }
    }

    override fun getDxTrace(name: String, vararg observables: Observable<*>): DxTrace{
       return getDxTrace(name, emptyMap(), *observables)
    }

    /**
     * The cache key ignores the observables, so if a plain trace with this name and these
     * attributes was requested first, that trace is returned and these observables are not
     * watched.
     */
    override fun getDxTrace(name: String, attrs: Map<String, String>, vararg observables: Observable<*>): DxTrace {
        return factory.getDxTrace(name, attrs) {
            CompositeCompletableTrace(FirebaseTrace(name, attrs), *observables)
        }
    }
}
