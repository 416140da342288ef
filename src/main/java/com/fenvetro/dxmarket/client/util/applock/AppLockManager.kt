/*
 * Declares the app lock contract: storing and checking a PIN, asking whether unlock is needed, and
 * switching and querying biometric unlock.
 */
package com.fenvetro.dxmarket.client.util.applock

interface AppLockManager {

    fun isEnabled(): Boolean

    fun isUnlockRequired(): Boolean

    fun validationFinish()

    fun updatePinCode(pincode: String)

    fun validatePinCode(pincode: String): Boolean

    fun disableAppLock()

    fun enableBiometrics(enable: Boolean)

    fun isBiometricsEnabled(): Boolean

    fun isBiometricsSupported(): Boolean
}
