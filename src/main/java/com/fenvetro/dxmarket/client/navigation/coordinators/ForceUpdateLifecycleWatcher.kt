/*
 * Observes a lifecycle owner and, on each resume, checks whether the current app version needs a
 * forced update. If it does, it switches the root coordinator into the force-update state. Each
 * check is wrapped in a tracing span, and every other lifecycle event is ignored.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateChecker
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpanAndMakeScope

private const val TAG = "ForceUpdateLifecycleWatcher"

class ForceUpdateLifecycleWatcher(
    private val coordinator: RootFlowCoordinator,
    private val forceUpdateChecker: ForceUpdateChecker,
    private val appVersion: String,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val (span, scope) = OTELMobtr.startSpanAndMakeScope(AvaOTELSemantics.SpanName.VersionCheck)
                // The check runs in a coroutine that is active only while the owner is resumed.
                // The span is ended inside that coroutine once the check finishes, while the scope
                // is closed right after launching.
                source.lifecycleScope.launchWhenResumed {
                    if (forceUpdateChecker.isForceUpdateRequired(appVersion)) {
                        coordinator.setForceUpdateState()
                    }
                    span.end()
                }
                scope.close()
            }
            else -> {
                // do nothing
            }
        }
    }
}
