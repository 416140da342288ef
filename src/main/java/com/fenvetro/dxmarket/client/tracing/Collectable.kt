/*
 * Marks a type that exposes a SpanCollector through spanCollector.
 */
package com.fenvetro.dxmarket.client.tracing

interface Collectable {
	val spanCollector: SpanCollector
}
