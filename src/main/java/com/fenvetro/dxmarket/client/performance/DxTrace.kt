/*
 * Trace contract: add attributes as string key-value pairs, then start and stop.
 */
package com.fenvetro.dxmarket.client.performance

interface DxTrace {
    fun putAttribute(attr: Pair<String, String>)
    fun start()
    fun stop()
}
