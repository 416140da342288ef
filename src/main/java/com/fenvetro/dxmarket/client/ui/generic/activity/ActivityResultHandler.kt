package com.fenvetro.dxmarket.client.ui.generic.activity

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Extends DefaultLifecycleObserver so implementations can register their launchers in onCreate,
 * before any request is launched.
 */
interface ActivityResultHandler : DefaultLifecycleObserver {

    /**
     * Suspends and opens android system request for the given permissions
     * return permission -> isGranted map
     * @see androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
     */
    suspend fun requestPermissions(permissions: List<String>): Map<String, Boolean>

    /**
     * Opens file chooser with given intent
     */
    fun startFileChooser(intent: Intent)

    /**
     * Launches walkthrough screen(s)
     */
    fun startWalkthrough(intent: Intent)

}
