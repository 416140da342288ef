/*
 * Drives the email and password sign-in screen: init looks up the form views once and wires edits,
 * clicks and keyboard events to AuthController calls or local UI changes. Any edit clears field
 * errors and recomputes whether remember-me and the show/hide toggle appear. The log-in button and
 * the keyboard Go action share one path, which either enables debug views, shakes empty fields or
 * passes the credentials to the controller. As keyboard observer it adds the keyboard height as
 * bottom margin, and while the password field is focused it runs the MotionLayout transition and
 * then scrolls the form up.
 */
package com.fenvetro.dxmarket.client.ui.auth.fragment.auth

import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.fenvetro.dxmarket.client.android.SoftKeyboardHeightObserver
import com.fenvetro.dxmarket.client.ui.auth.impl.AuthDataModelImpl
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewHolder
import com.fenvetro.dxmarket.client.ui.misc.Fonts
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.client.util.setClickCallback
import com.fenvetro.dxmarket.library.R
import com.fullstory.FS
import com.google.android.material.textfield.TextInputLayout

class AuthViewHolder(
    context: ControllerActivity<*>,
    view: View,
    uiEventListener: UIEventListener,
    private val authController: AuthController,
    private val onToolbarBack: Runnable?,
    initState: InitState,
    onGoogleLogin: () -> Unit,
    onFacebookLogin: () -> Unit
) : SimpleViewHolder(context, view, uiEventListener), SoftKeyboardHeightObserver, AuthDataModelImpl.ErrorListener {

    /**
     * Looked up once in init; non-null types mean every one of these ids must exist in the
     * inflated layout.
     */
    private val rememberMeCheckBox: CheckBox
    private val loginInputLayout: TextInputLayout
    private val editLogin: EditText
    private val showPassword: TextView
    private val passInputLayout: TextInputLayout
    private val editPassword: EditText
    private val contactUsButton: View
    private val motionLayout: MotionLayout

    private val scrollView: NestedScrollView =
        view.findViewById(R.id.auth_scroll_view)

    /** Whether the soft keyboard is currently shown. */
    private var isKeyboardVisible = false

    /**
     * The last shake per field is kept so that repeated taps do not start an overlapping shake
     * while one is still running.
     */
    private var loginLayoutAnim: ObjectAnimator? = null
    private var passwordLayoutAnim: ObjectAnimator? = null

    /**
     * hidePasswordMask = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
     * showPasswordMask = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
     */
    private val  hidePasswordMask = 0x00000001 or 0x00000080
    private val showPasswordMask = 0x00000090

    init {
        rememberMeCheckBox =
            view.findViewById<CheckBox>(R.id.login_save_password_checkbox)
                .apply {
                    isChecked = initState.rememberMeDefault
                }
        loginInputLayout =
            view.findViewById(R.id.login_email_text_input_layout)
        editLogin =
            view.findViewById(R.id.login_email)
        showPassword =
            view.findViewById(R.id.login_show_hint)
        passInputLayout =
            view.findViewById(R.id.login_password_text_input_layout)
        editPassword =
            view.findViewById(R.id.login_password)
        contactUsButton =
            view.findViewById(R.id.login_contact_us)
        motionLayout =
            view.findViewById(R.id.auth_controller_layout)

        FS.Resources_setImageResource(view.findViewById<ImageView>(R.id.auth_controller_icon), initState.logoId)
        editPassword.tag = "lr-hide"

        initTextChangeListeners()
        initClickListeners(view)
        initToolbar()
        setUpEditPassword()

        view.findViewById<View>(R.id.login_google)
            .setClickCallback(onGoogleLogin)
        view.findViewById<View>(R.id.login_facebook)
            .setClickCallback(onFacebookLogin)
    }

    /**
     * Prefills the email field; setText fires the login watcher, so errors are cleared and
     * remember-me visibility is recomputed.
     */
    fun updateState(login: String) {
        editLogin.setText(login)
    }

    /**
     * Hides the whole social block; the Google and Facebook callbacks stay attached but their
     * views are gone.
     */
    fun hideSocialServices() {
        getView().findViewById<View>(R.id.login_social_services).apply {
            isVisible = false
        }
    }

    /**
     * Each button maps directly to one controller action, except log in, which is validated
     * locally first.
     */
    private fun initClickListeners(view: View) =
        view.run {
            findViewById<View>(R.id.login_log_in_button).setOnClickListener { processLogInClicked() }
            findViewById<View>(R.id.login_sign_up).setOnClickListener { authController.startRegistration() }
            findViewById<View>(R.id.login_contact_us).setOnClickListener { authController.openContactUs() }
            findViewById<View>(R.id.login_forgot_pass).setOnClickListener { authController.restorePassword() }
        }

    private fun initTextChangeListeners() {
        editLogin.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onTextInFormChange()
        })
        editPassword.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onTextInFormChange()
                // The show/hide toggle appears only once the password has at least one character.
                showPassword.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        // Covers focus arriving after the keyboard is already up; the reverse order is handled in
        // onKeyboardHeightChanged.
        editPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && isKeyboardVisible) {
                scrollToFitLoginButton()
            }
        }
    }

    /**
     * With a null callback the back button is hidden and its click does nothing.
     */
    private fun initToolbar(): Unit = getView().findViewById<View>(R.id.auth_controller_header_back_btn).let {
        it.isVisible = onToolbarBack != null
        it.setOnClickListener { onToolbarBack?.run() }
    }

    private fun onTextInFormChange() {
        loginInputLayout.error = null
        passInputLayout.error = null
        // Remember me is offered only when both fields are non-empty.
        rememberMeCheckBox.isVisible = !editLogin.text.isEmpty() && !editPassword.text.isEmpty()
    }

    private fun processLogInClicked() {
        val login = editLogin.text.toString()
        val password = editPassword.text.toString()
        when {
            // Debug credentials are checked before the empty check, so matching input enables
            // debug views and never reaches login.
            authController.isDebugData(login, password) -> {
                authController.enableDebugViews()
                context.hideSoftKeyboardIfPresent()
            }
            // No controller call here; shakeField moves only the fields that are empty.
            login.isEmpty() || password.isEmpty()       -> shakeEmptyFields()
            else                                        -> {
                authController.login(login, password, rememberMeCheckBox.isChecked)
                context.hideSoftKeyboardIfPresent()
            }
        }
    }

    /**
     * Scroll distance that brings the contact-us top up to the scroll view's bottom, clamped at
     * zero: top 900 and bottom 700 give 200, while top 600 gives 0.
     */
    private fun calcOffsetOnPasswordGetFocus() = Math.max(contactUsButton.top - scrollView.bottom, 0)

    private fun scrollToFitLoginButton() = scrollWithAnimation(motionLayout)

    /**
     * The scroll waits for the transition to finish because the offset depends on positions that
     * the transition changes.
     */
    private fun scrollWithAnimation(containerView: MotionLayout) {
        containerView.setTransitionListener(object: CompleteTransitionListener() {
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                // Posted so that the scroll runs after the completion callback returns, not inside
                // it.
                containerView.post { scrollView.smoothScrollBy(0, calcOffsetOnPasswordGetFocus()) }
                // One-shot: removing the listener stops later transitions from scrolling again.
                containerView.setTransitionListener(null)
            }
        })
        containerView.transitionToEnd()
    }


    /**
     * The field starts in the visible type so that the final toggle flips it to hidden, which
     * leaves the toggle labelled with the show text.
     */
    private fun setUpEditPassword() {
        editPassword.inputType = showPasswordMask
        editPassword.typeface = Fonts.getDefaultFont(context)
        showPassword.setOnClickListener { togglePasswordVisibility() }
        // Consumes only Go and runs the same path as the log-in button; other actions return false
        // and keep their default handling.
        editPassword.setOnEditorActionListener { _, actionId, _ ->
            val isGoAction = actionId == EditorInfo.IME_ACTION_GO
            if (isGoAction) {
                processLogInClicked()
            }
            isGoAction
        }
        togglePasswordVisibility()
    }

    /**
     * Animate shaking the fields.
     */
    private fun shakeEmptyFields() {
        val iconSize = UIUtils.dipToIntPixels(context, 8f)
        // shakeField returns null when it skips, so the elvis keeps the previous animator, which
        // may still be running.
        loginLayoutAnim = shakeField(loginInputLayout, loginLayoutAnim, iconSize.toFloat())
                ?: loginLayoutAnim
        passwordLayoutAnim = shakeField(passInputLayout, passwordLayoutAnim, iconSize.toFloat())
                ?: passwordLayoutAnim
    }

    /**
     * Initialize the animation if needed.
     *
     * @param viewToAnimate field to shake.
     * @param shiftSize shift distance of the shake.
     */
    private fun shakeField(
        viewToAnimate: TextInputLayout,
        animation: ObjectAnimator?,
        shiftSize: Float
    ): ObjectAnimator? {
        val fieldText = viewToAnimate.editText?.text ?: ""
        // Skips fields that have text and fields whose last shake is still running.
        if (fieldText.isNotEmpty() || animation?.isRunning == true) {
            return null
        }

        // CycleInterpolator with 2 cycles swings the layout out to shiftSize and back twice in 400
        // ms, ending where it started.
        return ObjectAnimator.ofFloat(viewToAnimate, View.TRANSLATION_X, shiftSize).apply {
            duration = 400
            interpolator = CycleInterpolator(2f)
            start()
        }
    }

    private fun togglePasswordVisibility() {
        // Any type other than hidePasswordMask counts as currently visible, so the toggle switches
        // it to hidden.
        val entry = editPassword.inputType != hidePasswordMask
        showPassword.setText(if (entry) R.string.login_hint_show else R.string.login_hint_hide)
        editPassword.inputType = if (entry) hidePasswordMask else showPasswordMask
        // The font is reapplied after every inputType change to keep the same look in both modes.
        editPassword.typeface = Fonts.getDefaultFont(context)
        // Moves the cursor to the end of the text after the type change.
        editPassword.setSelection(editPassword.length())
    }

    /**
     * The keyboard height becomes the bottom margin so the layout ends above the keyboard, and
     * height 0 removes it; the cast requires the parent to give MarginLayoutParams.
     */
    override fun onKeyboardHeightChanged(height: Int) {
        motionLayout.run {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also {
                it.bottomMargin = height
            }
        }

        // Any positive height counts as shown; the focus listener reads this flag.
        isKeyboardVisible = height > 0
        if (editPassword.hasFocus() && isKeyboardVisible) {
            scrollToFitLoginButton()
        }
    }

    /**
     * Shown on the email field; the next edit of either field clears it.
     */
    override fun onLoginError(errorMessage: String) {
        loginInputLayout.error = errorMessage
    }

    /**
     * Construction-time settings: rememberMeDefault presets the checkbox and logoId sets the
     * header icon.
     */
    data class InitState(
        val rememberMeDefault: Boolean,
        val logoId: Int,
        val isSocialLoginAvailable: Boolean
    )
}
