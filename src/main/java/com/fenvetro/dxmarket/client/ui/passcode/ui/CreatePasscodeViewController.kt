/*
 * Drives the passcode-creation screen. Keypad presses feed a PasscodeInputProcessor, whose stream
 * updates the progress view and the delete key; once a full-length code is typed during a passcode
 * step, the stream hands that code to the model. The model's step stream then sets the title and
 * hint, offers biometrics, and calls finish() on COMPLETE. Views are looked up in onStart and the
 * Rx subscriptions are made in onResume, so onStart must run first.
 */
package com.fenvetro.dxmarket.client.ui.passcode.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.OnBackPressedListener
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.useBiometricsDialog
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.passcode.CreatePasscodeModel
import com.fenvetro.dxmarket.client.ui.passcode.PasscodeConfig
import com.fenvetro.dxmarket.client.ui.passcode.SetPasscodeStep
import com.fenvetro.dxmarket.library.R
import com.fullstory.FS
import io.reactivex.Observable

class CreatePasscodeViewController(context: ControllerHost, private val model: CreatePasscodeModel) :
    SimpleViewController(context),
    OnBackPressedListener {

    /**
     * Held so that the next step change can dismiss the biometrics offer if it is still open.
     */
    private var useBiometricsDialogFragment: LandabexDialogFragment? = null

    /**
     * Shared with the keypad holder built in onStart; it caps input at PasscodeConfig.PIN_LENGTH
     * characters.
     */
    private val inputProcessor = PasscodeInputProcessor(PasscodeConfig.PIN_LENGTH)

    private lateinit var logo: ImageView
    private lateinit var createPasscodeTitleTV: TextView
    private lateinit var createPasscodeHintTV: TextView
    private lateinit var passcodeKeyboard: PasscodeKeyboard
    private lateinit var passcodeProgressView: PasscodeProgressView

    init {
        toolbarConfiguration = CreatePasscodeToolbarConfiguration { onBackPressed() }
        bottomBarConfiguration = DefaultBottomBarConfiguration(false)
    }

    private fun buildSetPasscodeObservable(inputObservable: Observable<String>): Observable<String> {
        // Only complete passcodes entered while a passcode step is active are accepted
        return inputObservable
            .filter { it.length == PasscodeConfig.PIN_LENGTH }
            .filter { isStepAllowedForInput(it) }
    }

    /**
     * Only the current step decides; the input itself is not examined. A full code typed during
     * the biometrics or completion step is not sent to the model.
     */
    private fun isStepAllowedForInput(input: String): Boolean {
        return model.data.currentStep != SetPasscodeStep.SET_BIOMETRICS &&
            model.data.currentStep != SetPasscodeStep.COMPLETE
    }

    private fun setPasscodeFromInput(passcode: String) {
        model.data.setPasscode(passcode)
    }

    private fun onSetPasscodeStep(step: SetPasscodeStep) {
        // Each step starts from an empty entry. Clearing emits an empty string, which resets the
        // progress view and hides the delete key.
        inputProcessor.clear()
        useBiometricsDialogFragment?.dismiss()
        useBiometricsDialogFragment = null
        when (step) {
            SetPasscodeStep.SET_PASSCODE -> {
                createPasscodeTitleTV.setText(R.string.create_passcode_title)
                createPasscodeHintTV.text = ""
            }
            SetPasscodeStep.VERIFY_PASSCODE -> {
                createPasscodeTitleTV.setText(R.string.verify_passcode_title)
                createPasscodeHintTV.text = ""
            }
            SetPasscodeStep.VERIFY_PASSCODE_FAIL -> {
                createPasscodeTitleTV.setText(R.string.create_passcode_title)
                createPasscodeHintTV.setText(R.string.create_passcode_does_not_match)
            }
            SetPasscodeStep.SET_BIOMETRICS -> {
                // The first callback opens the system biometric prompt, and the second records
                // biometrics as declined.
                useBiometricsDialogFragment = context.useBiometricsDialog(::showBiometricsPopup) { model.data.setBiometrics(false) }
                useBiometricsDialogFragment?.show("Use biometrics dialog?")
            }
            SetPasscodeStep.COMPLETE -> {
                // Completion ends the flow through the model, the same way back does.
                model.finish()
            }
        }
    }

    fun showBiometricsPopup() {
        val executor = ContextCompat.getMainExecutor(context)
        val prompt = BiometricPrompt(
            context,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Any error records biometrics as not enabled, including the user pressing the
                // negative button.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    model.data.setBiometrics(false)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    model.data.setBiometrics(true)
                }
            }
        )
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.confirm_biometrics_dialog_title))
            .setNegativeButtonText(context.getString(R.string.cancel))
            .build()
        prompt.authenticate(promptInfo)
    }

    override fun getLayoutId(): Int {
        return R.layout.enter_passcode_layout
    }

    /**
     * Back abandons creation at any step and reports the event as consumed.
     */
    override fun onBackPressed(): Boolean {
        model.finish()
        return true
    }

    override fun onResume() {
        super.onResume()
        val inputObservable = inputProcessor.inputObservable
        // Clears the entry before subscribing. The BehaviorSubject replays its latest value, so a
        // full code left over from an earlier visit would otherwise reach the model again.
        inputProcessor.clear()
        addRxSubscription(inputObservable.map { it.length }, passcodeProgressView::setProgress)
        addRxSubscription(inputObservable.map { it.isNotEmpty() }, passcodeKeyboard::setDeleteButtonVisibility)
        addRxSubscription(model.data.observeSetupPasscodeStep()) { onSetPasscodeStep(it) }
        // Fires when the last digit is typed. For example, if the entry is one short of
        // PIN_LENGTH, one more key yields a full string that passes both filters.
        addRxSubscription(buildSetPasscodeObservable(inputObservable)) { setPasscodeFromInput(it) }
        FS.Resources_setImageResource(logo, model.data.logo)
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so back is intercepted only while the controller
        // is started.
        host.registerBackPressedListener(this)
        logo = view.findViewById(R.id.passcode_logo)
        createPasscodeTitleTV = view.findViewById(R.id.enter_passcode_title)
        createPasscodeHintTV = view.findViewById(R.id.enter_passcode_hint)
        // Recreated on every start, rebinding the keypad to the same inputProcessor.
        passcodeProgressView = PasscodeProgressViewHolder(view.findViewById(R.id.enter_passcode_progress_container))
        passcodeKeyboard = PasscodeInputViewHolder(inputProcessor, view.findViewById(R.id.enter_passcode_buttons_container))
    }

    override fun onStop() {
        super.onStop()
        host.unregisterBackPressedListener(this)
    }
}
