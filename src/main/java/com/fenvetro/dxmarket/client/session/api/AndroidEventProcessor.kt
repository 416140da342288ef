/*
 * Extends EventProcessor with Android-side hooks: an EventManager is injected through setManager
 * and a UIEventPerformer is exposed. EventListener instances are attached as a list and detached
 * together by removeListeners. Listeners receive events and the starting index, but not the
 * persisted timestamp.
 */
package com.fenvetro.dxmarket.client.session.api

import android.content.Context
import com.fenvetro.dxmarket.client.model.event.EventManager
import com.fenvetro.dxmarket.client.model.event.EventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer
import com.fenvetro.mobtr.api.ListTO

/**
 * EventProcessor for Android.
 */
interface AndroidEventProcessor : EventProcessor {

    override fun onNewEvents(allEvents: ListTO<*>, from: Int, persistedTimestamp: Long)

    override fun getPersistedTimestamp(): Long

    override fun clear()

    fun setManager(eventManager: EventManager)

    val performer: UIEventPerformer

    fun addListeners(eventListeners: List<EventListener>)

    fun removeListeners()

    interface EventListener {
        fun onNewEvents(allEvents: ListTO<*>, from: Int)

        fun setContext(context: Context)

        val performer: UIEventPerformer
    }
}
