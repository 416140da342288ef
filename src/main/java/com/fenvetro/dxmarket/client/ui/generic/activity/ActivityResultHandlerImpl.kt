/*
 * Bridges the AndroidX ActivityResultRegistry to the handler interface: onCreate registers one
 * launcher for starting an activity for result and one for the multi-permission request, and the
 * public methods fire them. Permission results come back through a one-slot shared flow that the
 * suspending request awaits. onCreate must run before any request, because both launchers are
 * lateinit and are only assigned there.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * do not forget to forward onCreate callback to this handler!
 * @see ActivityResultRegistry
 */
class ActivityResultHandlerImpl @JvmOverloads constructor(
    private val registry: ActivityResultRegistry,
    private val openUploadDocs: (resultCode: Int, resultData: Intent?) -> Unit = { _, _ -> }
) : BaseActivityResultHandler() {

    companion object {
        private const val TAG = "ActivityResultHandlerImpl"
    }

    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var uploadDocsLauncher: ActivityResultLauncher<Intent>

    // Replaying one value lets a collector that subscribes after the callback fired still get the
    // result, and DROP_OLDEST lets tryEmit always succeed by replacing any older value.
    private val requestPermissionFlow = MutableSharedFlow<Map<String, Boolean>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun onCreate(owner: LifecycleOwner) {

        // Each read of key yields a fresh unique string, so the two launchers never share a
        // registry slot; results reach openUploadDocs only once the owner is resumed.
        uploadDocsLauncher = registry.register(key, owner, ActivityResultContracts.StartActivityForResult()) { res ->
            owner.lifecycleScope.launchWhenResumed {
                openUploadDocs(res.resultCode, res.data)
            }
        }

        requestPermissionsLauncher = registry.register(
            key,
            owner,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            requestPermissionFlow.tryEmit(result)
        }
    }

    override suspend fun requestPermissions(permissions: List<String>): Map<String, Boolean> {
        permissions.joinToString()
        // Clearing the replay cache first keeps first() from returning an earlier request's
        // result.
        requestPermissionFlow.resetReplayCache()
        requestPermissionsLauncher.launch(permissions.toTypedArray())
        return requestPermissionFlow.first()
    }

    override fun startFileChooser(intent: Intent) {
        uploadDocsLauncher.launch(intent)
    }

    override fun startWalkthrough(intent: Intent) {
        // Always throws, because this handler does not launch walkthroughs.
        throw RuntimeException("not supported, must be SmartphoneNavigationActivityResultHandler")
    }

}
