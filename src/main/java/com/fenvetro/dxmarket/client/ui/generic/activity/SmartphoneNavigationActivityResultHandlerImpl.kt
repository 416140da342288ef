/*
 * Wraps another ActivityResultHandler. Every member it does not override is delegated to that
 * handler, and it adds a launcher for walkthrough activities. onCreate must run before
 * startWalkthrough, because until then the launcher is null and a launch does nothing. Each
 * walkthrough result is passed to the constructor callback with its result code and data.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner

class SmartphoneNavigationActivityResultHandlerImpl(
    private val wrapped: ActivityResultHandler,
    private val registry: ActivityResultRegistry,
    private val startWalkthrough: (Int, Intent?) -> Unit
) : BaseActivityResultHandler(), ActivityResultHandler by wrapped {

    private var walkthroughLauncher: ActivityResultLauncher<Intent>? = null

    private fun onWalkthroughResult(result: ActivityResult) {
        startWalkthrough(result.resultCode, result.data)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Overriding onCreate replaces delegation, so the base class and the wrapped handler are
        // each called explicitly, in that order.
        super<BaseActivityResultHandler>.onCreate(owner)
        wrapped.onCreate(owner)
        walkthroughLauncher = registry.register(
            key,
            owner,
            ActivityResultContracts.StartActivityForResult(),
            ::onWalkthroughResult
        )
    }

    override fun startWalkthrough(intent: Intent) {
        walkthroughLauncher?.launch(intent)
    }
}
