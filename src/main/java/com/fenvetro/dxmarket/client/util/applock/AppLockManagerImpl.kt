/*
 * Implements the app lock, keeping the PIN and biometric flag in ApplicationPreferences and the
 * last-seen time only in memory. The instance registers itself with the process lifecycle, so
 * whenever the whole app stops, onEnterBackground stamps the current time unless the timeout has
 * already run out. isUnlockRequired asks for the PIN once more than 60 seconds have passed since
 * that stamp and a PIN is set. validationFinish pushes the stamp out of reach until the next stop.
 */
package com.fenvetro.dxmarket.client.util.applock

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import java.util.concurrent.TimeUnit

class AppLockManagerImpl(context: Context, private val preferences: ApplicationPreferences) :
    AppLockManager, LifecycleObserver {

    private val TAG: String = this.javaClass.name
    private val biometricManager: BiometricManager = BiometricManager.from(context)

    private val timeOutSec: Long = 60
    /**
     * Starting at 0 makes the timeout count as expired at launch, so a set PIN is asked for on a
     * cold start.
     */
    private var lastSeenMillis: Long = 0
    private val passcode: String
        get() = preferences.passcode.get()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun isEnabled(): Boolean =
        passcode.isNotEmpty()

    override fun isUnlockRequired(): Boolean =
        isTimeoutExpired() && isEnabled()

    override fun validationFinish() {
        // With Long.MAX_VALUE the subtraction in isTimeoutExpired is negative, so no unlock is
        // asked for until onEnterBackground stamps a real time.
        lastSeenMillis = Long.MAX_VALUE
    }

    private fun isTimeoutExpired(): Boolean =
        System.currentTimeMillis() - lastSeenMillis > TimeUnit.SECONDS.toMillis(timeOutSec)

    private fun resetTimeout() {
        lastSeenMillis = System.currentTimeMillis()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        // Dont reset timeout if it was expired (E.g. block app after timeout)
        if (!isTimeoutExpired()) resetTimeout()
    }

    override fun updatePinCode(pincode: String) {
        preferences.passcode.set(pincode)
    }

    override fun validatePinCode(pincode: String): Boolean =
        passcode == pincode

    override fun disableAppLock() {
        preferences.passcode.set("")
        preferences.isBiometricsEnabled.set(false)
    }

    override fun enableBiometrics(enable: Boolean) {
        preferences.isBiometricsEnabled.set(enable)
    }

    override fun isBiometricsEnabled(): Boolean =
        preferences.isBiometricsEnabled.get(false) && isBiometricsSupported()

    override fun isBiometricsSupported(): Boolean {
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

}
