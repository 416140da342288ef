package com.fenvetro.dxmarket.client.ui.generic.activity

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

interface ActivityResultListener <I: ActivityResultContract<*, *>> {

    /**
     * Activity must return current activity result contract
     * And possibly call lazy init for it here.
     * (It basically must be initialized)
     */
    fun contract(): I

    /**
     * ActivityResultContract handler (host) must register activity-result-launcher in this method
     * using received params.
     * Do not unregister it, because unregister is called by ActivityResultRegistry implicitly.
     */
    fun registerLauncher(
        key: String,
        activityResultRegistry: ActivityResultRegistry,
        activity: ControllerActivity<*>
    )

}
