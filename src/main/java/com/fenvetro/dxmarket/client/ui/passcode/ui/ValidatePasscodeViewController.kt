/*
 * Runs the lock screen that asks for a passcode or biometrics before the user can go on. onStart
 * binds the views and builds the keypad, which feeds digits into a shared PasscodeInputProcessor.
 * onResume clears that input and subscribes to it so the progress dots, delete button and
 * validation follow each change. A full-length entry or a biometric match that the model accepts
 * calls model.finish, and a wrong entry resets the input. The model's attempt count drives the
 * hint and, at zero, a dialog that leads to login.
 */
package com.fenvetro.dxmarket.client.ui.passcode.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.OnBackPressedListener
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.noAttemptsLeftDialog
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.passcode.PasscodeConfig
import com.fenvetro.dxmarket.client.ui.passcode.ValidatePasscodeModel
import com.fenvetro.dxmarket.library.R

class ValidatePasscodeViewController(
        context: ControllerActivity<*>,
        private val model: ValidatePasscodeModel
        ) : SimpleViewController(context), OnBackPressedListener {
    init {
        toolbarConfiguration = ValidatePasscodeToolbarConfiguration(Runnable { model.openLogin() })
        bottomBarConfiguration = DefaultBottomBarConfiguration(false)
    }

    /**
     * One processor serves the whole controller, so the keypad rebuilt on each onStart and the
     * subscriptions made on each onResume share the same input.
     */
    private val inputProcessor = PasscodeInputProcessor(PasscodeConfig.PIN_LENGTH)

    private lateinit var passcodeKeyboard: PasscodeKeyboard
    private lateinit var passcodeProgressView: PasscodeProgressView

    private lateinit var validatePasscodeTitleTV: TextView
    private lateinit var validatePasscodeHintTV: TextView
    private lateinit var logo: ImageView

    override fun getLayoutId(): Int {
        return R.layout.enter_passcode_layout
    }

    /**
     * Always reports the back press as handled, so only validation or logout leaves this screen.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so back presses are intercepted only while the
        // screen is started.
        getHost().registerBackPressedListener(this)

        logo = view.findViewById(R.id.passcode_logo)

        validatePasscodeTitleTV = view.findViewById(R.id.enter_passcode_title)
        validatePasscodeTitleTV.setText(R.string.enter_passcode_title)

        validatePasscodeHintTV = view.findViewById(R.id.enter_passcode_hint)
        validatePasscodeHintTV.text = ""

        val progressContainerViewHolder = view.findViewById<View>(R.id.enter_passcode_progress_container)
        passcodeProgressView = PasscodeProgressViewHolder(progressContainerViewHolder)

        val buttonsViewHolder = view.findViewById<View>(R.id.enter_passcode_buttons_container)
        passcodeKeyboard = PasscodeInputViewHolder(inputProcessor, buttonsViewHolder)
    }

    override fun onStop() {
        super.onStop()

        getHost().unregisterBackPressedListener(this)
    }

    override fun onResume() {
        super.onResume()

        val inputObservable = inputProcessor.inputObservable
        // Clearing here drops any digits typed before the screen was paused.
        inputProcessor.clear()

        logo.setImageResource(model.data.logo)

        passcodeKeyboard.enableBiometricsButton(model.data.isBiometricsEnabled()) {
            showBiometricsDialog()
        }

        // The prompt opens at once when biometrics are on, and the keypad button can reopen it
        // after it is dismissed.
        if (model.data.isBiometricsEnabled()) {
            showBiometricsDialog()
        }

        addRxSubscription(inputObservable.map {
            it.length
        }, passcodeProgressView::setProgress)

        addRxSubscription(inputObservable.map { it.isNotEmpty() }, passcodeKeyboard::setDeleteButtonVisibility)

        addRxSubscription(model.data.attemptsObservable(), ::onAttemptsLeft)

        // Only complete entries reach the model: once PIN_LENGTH digits are typed, validate runs
        // and its result goes to onPasscodeValidated, while shorter input only moves the dots.
        addRxSubscription(inputObservable
                .filter {
                        it.length == PasscodeConfig.PIN_LENGTH
                }
                .map {
                        model.data.validate(it)
                },
                ::onPasscodeValidated
        )
    }

    private fun onAttemptsLeft(attemptsLeft: Int) {
        // At zero attempts, entry ends with a dialog whose action opens login. Any other count,
        // such as 2, is shown in the hint through the plural resource.
        if (attemptsLeft == 0) {
            context.noAttemptsLeftDialog(model::openLogin).show("FailedToEnteredPasscode")
        } else {
            validatePasscodeHintTV.text = context.resources.getQuantityString(R.plurals.verify_passcode_attempts_left, attemptsLeft, attemptsLeft)
        }
    }

    private fun onPasscodeValidated(isValidated: Boolean) {
        if (isValidated) {
            model.finish()
            return
        }

        // A wrong passcode changes the title and clears the input, so the next digits start a
        // fresh attempt.
        validatePasscodeTitleTV.setText(R.string.incorrect_passcode_title)
        inputProcessor.clear()
    }

    private fun showBiometricsDialog() {
        val executor = ContextCompat.getMainExecutor(context)
        // Only success is overridden, so after an error or a cancel the user stays on the keypad.
        val biometricPrompt = BiometricPrompt(context, executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(
                            result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)

                        model.finish()
                    }
                })

        // PromptInfo needs negative button text here because no device credential fallback is
        // allowed.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.confirm_biometrics_dialog_title))
                .setNegativeButtonText(context.getString(R.string.validate_biometrics_dialog_button))
                .build()
        biometricPrompt.authenticate(promptInfo)
    }
}
