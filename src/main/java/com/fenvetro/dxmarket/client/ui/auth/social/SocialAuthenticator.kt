/*
 * Binds each social sign-in provider to its own ActivityResultContract type T, narrowing the
 * listener's contract and registerLauncher to that type. login yields a token, success(null) for
 * no token without an error, or failure.
 */
package com.fenvetro.dxmarket.client.ui.auth.social

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityResultListener
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import kotlin.Result

interface SocialAuthenticator<T : ActivityResultContract<*, *>> : ActivityResultListener<T> {
    suspend fun login(): Result<String?>
    fun logout()
    override fun contract(): T
    override fun registerLauncher(
        key: String,
        activityResultRegistry: ActivityResultRegistry,
        activity: ControllerActivity<*>
    )
}
