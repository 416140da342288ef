/*
 * Base activity that runs Dagger Android injection before onCreate and exposes the injected
 * dispatcher as its AndroidInjector. If injection throws, the error is logged through FS.log_e and
 * super.onCreate still runs. The activity then starts SplashscreenActivity and finishes itself.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenvetro.dxmarket.client.SplashscreenActivity
import com.fullstory.FS
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

open class DaggerAppCompatActivityKt : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val success: Boolean = try {
            AndroidInjection.inject(this)
            true
        } catch (e: Exception) {
            FS.log_e("DAGGER_INJECTION_ERR", "Activity initialization failed", e)
            false
        }

        // Passing null drops any saved instance state, so nothing is restored from the bundle.
        // Super must still be called, or Android throws SuperNotCalledException.
        super.onCreate(null)

        if (!success) {
            startActivity(Intent(this, SplashscreenActivity::class.java))
            finish()
        }
    }
}
