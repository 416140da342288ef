/*
 * Declares a contract for types that expose a SpanCollector instance.
 */
package com.fenvetro.dxmarket.client.ui.summary.editorder

interface Collectable {
    val spanCollector: SpanCollector
}
