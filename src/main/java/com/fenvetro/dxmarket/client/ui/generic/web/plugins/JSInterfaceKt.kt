/*
 * Gives every JS bridge a helper that posts work to the main-thread dispatcher instead of running
 * it on the calling thread.
 */
@file:JvmName("JSInterfaceKt")

package com.fenvetro.dxmarket.client.ui.generic.web.plugins

import androidx.annotation.WorkerThread
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launch [action] on UI thread
 */
@WorkerThread
fun JSInterface.switchToUIThread(action: () -> Unit) {
    // dispatch queues the block and returns at once; it does not wait for the action to finish.
    Dispatchers.Main.dispatch(EmptyCoroutineContext) {
        action()
    }
}
