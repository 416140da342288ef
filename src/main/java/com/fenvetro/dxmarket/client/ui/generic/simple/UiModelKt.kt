/*
 * Collects a flow into a collector inside a UiModel launch, on the main dispatcher by default, so
 * collection stops when the model is cleared.
 */
@file:JvmName("UiModelKt")

package com.fenvetro.dxmarket.client.ui.generic.simple

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

@Suppress("unused")
fun <T> UiModel.collect(flow: Flow<T>, coroutineContext: CoroutineContext = Dispatchers.Main, collector: FlowCollector<T>) {
    launch(coroutineContext) {
        flow.collect(collector)
    }
}
