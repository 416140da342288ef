/*
 * Runs passcode creation as a step machine held in a BehaviorSubject: a first entry is stored, a
 * second entry must match it, then biometrics may be offered before the flow completes.
 * setPasscode and setBiometrics act only in the steps they handle and push the next step.
 * Observers get steps through observeSetupPasscodeStep, and currentStep reads the latest one
 * directly. A matching confirmation saves the pin through AppLockManager and sets rememberMe when
 * the persisted data is PasswordAppData.
 */
package com.fenvetro.dxmarket.client.ui.passcode

import com.fenvetro.dxmarket.client.navigation.coordinators.PasswordAppData
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolver
import com.fenvetro.dxmarket.client.util.applock.AppLockManager

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CreatePasscodeDataModelImpl(
    private val appLockManager: AppLockManager,
    private val preferences: ApplicationPreferences,
    private val whitelabelResourceResolver: WhitelabelResourceResolver,
) : CreatePasscodeModel.Data {


    /**
     * Holds the first entry until it is confirmed, and is replaced by any entry made after a
     * failed confirmation.
     */
    private var pincode = ""
    /**
     * Created with a default value, so the subject always has a value and the non-null assertion
     * in currentStep holds.
     */
    private val setupPincodeStepSubject = BehaviorSubject.createDefault(SetPasscodeStep.SET_PASSCODE)

    override val logo: Int
        get() = whitelabelResourceResolver.resolveResource(preferences.persistedData.whiteLabel.name)

    override fun observeSetupPasscodeStep(): Observable<SetPasscodeStep> = setupPincodeStepSubject

    override val currentStep: SetPasscodeStep
        get() = setupPincodeStepSubject.value!!

    override fun setBiometrics(enable: Boolean) {
        setupPincodeStepSubject.value?.let { step ->
            when (step) {
                SetPasscodeStep.SET_BIOMETRICS -> {
                    appLockManager.enableBiometrics(enable)
                    // Enabling and declining both lead to COMPLETE, and a call in any other step
                    // is ignored.
                    setupPincodeStepSubject.onNext(SetPasscodeStep.COMPLETE)
                }
                else -> {
                    // no op
                }
            }
        }
    }

    override fun setPasscode(pin: String) {
        setupPincodeStepSubject.value?.let { step ->
            when (step) {
                SetPasscodeStep.SET_PASSCODE -> {
                    pincode = pin
                    setupPincodeStepSubject.onNext(SetPasscodeStep.VERIFY_PASSCODE)
                }
                SetPasscodeStep.VERIFY_PASSCODE -> {
                    // Example: entering "1234" then "1243" gives VERIFY_PASSCODE_FAIL, and the
                    // next entry becomes the new first entry rather than a retry of "1234".
                    if (pin == pincode) {
                        appLockManager.updatePinCode(pincode)
                        setRememberMe()
                        // The biometrics step is offered only when the device supports it.
                        val nextStep =
                            if (appLockManager.isBiometricsSupported())
                                SetPasscodeStep.SET_BIOMETRICS
                            else
                                SetPasscodeStep.COMPLETE

                        setupPincodeStepSubject.onNext(nextStep)

                    } else {
                        setupPincodeStepSubject.onNext(SetPasscodeStep.VERIFY_PASSCODE_FAIL)
                    }
                }
                SetPasscodeStep.VERIFY_PASSCODE_FAIL -> {
                    pincode = pin
                    setupPincodeStepSubject.onNext(SetPasscodeStep.VERIFY_PASSCODE)
                }
                else -> {
                    // no op
                }
            }
        }
    }

    private fun setRememberMe() {
        (preferences.persistedData as? PasswordAppData)?.let {
            // Replaces the persisted data with a copy, and other data types are left as they are.
            preferences.persistedData = it.copy(rememberMe = true)
        }
    }

}
