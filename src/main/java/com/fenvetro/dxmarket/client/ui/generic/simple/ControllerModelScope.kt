/*
 * Gives implementers a clear() that cancels every coroutine launched through their UiModel.
 */
package com.fenvetro.dxmarket.client.ui.generic.simple

interface ControllerModelScope {

    val scope: UiModel

    fun clear() {
        scope.clear()
    }
}
