/*
 * Ties coroutine lifetimes to the host lifecycle: uiScope is rebuilt on the main dispatcher at
 * each resume and cancelled at each pause, and the UiModel is cleared on destroy.
 */
package com.fenvetro.dxmarket.client.ui.generic.simple

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class SimpleScopedViewController(
    host: ControllerHost,
    private val uiModel: UiModel
) : SimpleViewController(host) {

    lateinit var uiScope: CoroutineScope

    override fun onDestroy() {
        super.onDestroy()
        uiModel.clear()
    }

    override fun onPause() {
        super.onPause()
        uiScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A fresh scope is needed because a cancelled one cannot launch again; SupervisorJob keeps
        // one failed child from cancelling its siblings.
        uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    }
}
