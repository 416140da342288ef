package com.fenvetro.dxmarket.client.ui.generic.status

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.simple.ControllerModelScope
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel

import kotlinx.coroutines.flow.Flow

/**
 * Flow counterpart of StatusModel. StatusScopedViewController collects data.flow and builds on
 * scope.
 */
interface StatusScopedModel<T> : ControllerModelScope {

    /**
     * Provides a stream of all status updates.
     */
    val data: StatusData<T>

    override val scope: UiModel

    /**
     * On "Try again" clicked for data with [Status.Error].
     */
    fun onTryAgain()

    /**
     * Keeps the inherited ControllerModelScope clear unless an implementer overrides it.
     */
    override fun clear() = super.clear()

    interface StatusData<T> {
        /**
         * Stream of all status updates.
         */
        val flow: Flow<Status<T>>
    }
}
