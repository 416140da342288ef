/*
 * Singleton DxTrace whose three methods do nothing, for code that needs a trace object.
 */
package com.fenvetro.dxmarket.client.performance

object NoTrace : DxTrace {
    override fun putAttribute(attr: Pair<String, String>) {}
    override fun start() {}
    override fun stop() {}
}
