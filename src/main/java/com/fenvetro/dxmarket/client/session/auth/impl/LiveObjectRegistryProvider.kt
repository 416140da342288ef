/*
 * Keeps one process-wide LiveObjectRegistry and replaces it on every getLiveObjectRegistry call,
 * moving the live objects already registered into the new registry so callers keep working with
 * the same objects.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectRegistry
import com.fenvetro.mobtr.model.NullCacheStorer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

object LiveObjectRegistryProvider {

    /**
     * Null until the first call; afterwards always the registry most recently returned.
     */
    internal var registry: LiveObjectRegistry? = null

    // Moves the live objects of the previous registry into a fresh one
    suspend fun getLiveObjectRegistry(uiScope: CoroutineDispatcher): LiveObjectRegistry {
        // The whole swap, including reading and writing registry, runs on the given dispatcher.
        return withContext(uiScope) {
            val oldRegistry = registry
            val newRegistry = LiveObjectRegistry()
            if (oldRegistry != null) {
                val objects = oldRegistry.liveObjects as List<LiveObject>
                // The old registry gives up its change listener and cache storer before its
                // objects are moved out.
                oldRegistry.setChangeRequestListener(null)
                oldRegistry.state = NullCacheStorer()
                objects.forEach {
                    // Each object is unregistered by id from the old registry before being
                    // registered in the new one.
                    oldRegistry.unregister(it.id)
                    newRegistry.register(it)
                }
            }
            registry = newRegistry
            newRegistry
        }
    }
}
