/*
 * Factory for DxTrace objects by name, with four overloads that optionally also take an attribute
 * map and any number of RxJava Observables.
 */
package com.fenvetro.dxmarket.client.performance

import io.reactivex.Observable

interface DxTraceProvider {
    fun getDxTrace(name: String): DxTrace
    fun getDxTrace(name: String, vararg observables: Observable<*>): DxTrace
    fun getDxTrace(name: String, attrs:Map<String, String>): DxTrace
    fun getDxTrace(name: String, attrs:Map<String, String>, vararg observables: Observable<*>): DxTrace
}
