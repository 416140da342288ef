/*
 * Contract for producing trace id strings; implementations decide the format.
 */
package com.fenvetro.dxmarket.client.navigation.state

interface TraceIdGenerator {
    fun generateTraceId(): String
}
