package com.fenvetro.dxmarket.client.session

import com.fenvetro.mobtr.model.Synchronizer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * An implementation of [Synchronizer] that runs the given task on the UI dispatcher
 * and blocks the calling thread until the task is completed.
 */
class UISynchronizer(private val uiScope: CoroutineDispatcher) : Synchronizer {

    override fun invokeAndWait(runnable: Runnable) {
        // Started in GlobalScope, so the task is not cancelled together with any scope of the
        // caller.
        val result = GlobalScope.async(uiScope) {
            runnable.run()
        }

        // Blocks the caller until the task ends, and await rethrows any exception the runnable
        // threw.
        runBlocking {
            result.await()
        }
    }
}
