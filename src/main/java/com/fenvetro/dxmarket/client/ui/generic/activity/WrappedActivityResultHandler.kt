/*
 * A lifecycle handler that forwards every lifecycle event, permission request, file chooser launch
 * and walkthrough launch to a wrapped handler. On create it also registers one launcher per
 * listener with the activity's result registry, using the key it inherits from
 * BaseActivityResultHandler.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.content.Intent
import androidx.lifecycle.LifecycleOwner

class WrappedActivityResultHandler(
    private val wrapped: BaseActivityResultHandler,
    private val activity: ControllerActivity<*>,
    private val listeners: List<ActivityResultListener<*>>
) : BaseActivityResultHandler(), ActivityResultHandler {
    override fun onCreate(owner: LifecycleOwner) {
        // This is the only override that also runs the base implementation. It runs before the
        // wrapped handler and before the listener registration.
        super<BaseActivityResultHandler>.onCreate(owner)
        wrapped.onCreate(owner)
        // Each listener registers with the same key, the activity's activityResultRegistry and the
        // activity as lifecycle owner.
        listeners.forEach {
            it.registerLauncher(
                key,
                activity.activityResultRegistry,
                activity
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        wrapped.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        wrapped.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        wrapped.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        wrapped.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        wrapped.onStop(owner)
    }

    /**
     * The listeners play no part here; the result comes entirely from the wrapped handler.
     */
    override suspend fun requestPermissions(permissions: List<String>): Map<String, Boolean> =
        wrapped.requestPermissions(permissions)

    override fun startFileChooser(intent: Intent) {
        wrapped.startFileChooser(intent)
    }

    override fun startWalkthrough(intent: Intent) {
        wrapped.startWalkthrough(intent)
    }
}
