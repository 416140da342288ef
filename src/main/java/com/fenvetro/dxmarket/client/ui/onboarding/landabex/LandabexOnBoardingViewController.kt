/*
 * Drives the onboarding screen: click listeners on the registration, login and demo links forward
 * each tap to the model. While the controller is resumed, the model's UI state is observed and
 * applied to the views. Each applied state toggles the demo link, shows or hides a progress dialog
 * and opens an error dialog when it carries an error. The progress dialog follows the start/stop
 * lifecycle, so no dialog outlives a stopped controller.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.landabex

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.loginErrorSimpleDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.AvaProgressDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.showDialog
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleScopedViewController
import com.fenvetro.dxmarket.client.ui.onboarding.widget.DefaultOnboardingConfiguration
import com.fenvetro.dxmarket.client.util.removeUnderlineFromLinks
import com.fenvetro.dxmarket.client.util.toHtml
import com.fenvetro.dxmarket.client.util.underline
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.rx2.asObservable

class LandabexOnBoardingViewController(
    context: ControllerHost,
    private val model: LandabexOnboardingModel,
) : SimpleScopedViewController(context, model.scope) {

    /**
     * Kept so applyUiState can toggle the demo link; onCreateView must assign it before the first
     * state arrives.
     */
    private lateinit var createDemo: View
    /**
     * Created in onCreateView and again in onStart, and nulled in onStop. While it is null, the loading state is not
     * shown.
     */
    private var progressDialog: AvaProgressDialog? = null

    init {
        // Overrides only the status bar color, resolving it from the
        // onboarding_screen_background_top attribute.
        toolbarConfiguration = object : DefaultOnboardingConfiguration() {
            override fun statusBarColor(context: Context): Int {
                return context.getColorRes(R.attr.onboarding_screen_background_top)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.onboarding_landabex_layout
    }

    override fun onCreateView(view: View) {
        super.onCreateView(view)

        view.findViewById<View>(R.id.onboarding_landabex_email_registration).setOnClickListener {
            model.onEmailRegistration()
        }
        view.findViewById<View>(R.id.onboarding_landabex_google).setOnClickListener {
            model.onGoogleRegistration()
        }
        view.findViewById<View>(R.id.onboarding_landabex_facebook).setOnClickListener {
            model.onFacebookRegistration()
        }
        // also returns the same TextView, so the click listener is set on the underlined login
        // link.
        view.findViewById<TextView>(R.id.onboarding_landabex_login).also { textView ->
            textView.underline()
        }.setOnClickListener {
            model.onLogin()
        }
        view.findViewById<TextView>(R.id.onboarding_landabex_create_demo).also { textView ->
            textView.underline()
            textView.setOnClickListener {
                model.onStartDemoAccountRegistration()
            }
            createDemo = textView
        }
        view.findViewById<TextView>(R.id.onboarding_landabex_disclaimer).also { textView ->
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = SpannableString(
                getContext().getString(R.string.onboarding_landabex_disclaimer).toHtml()
            ).removeUnderlineFromLinks()
        }
        setCaptionText()
        progressDialog = AvaProgressDialog(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        model.clear()
    }

    override fun onResume() {
        super.onResume()
        // The uiState flow is converted to an Observable, and every emitted state is applied to
        // the views.
        addRxSubscription(model.uiState.asObservable()) {
            applyUiState(it)
        }
    }

    private fun applyUiState(state: LandabexOnboardingModel.UiState) {
        createDemo.isVisible = state.isDemoAvailable
        // The ?.apply skips the loading state while the dialog is null, which is between onStop
        // and the next onStart.
        progressDialog?.apply { showDialog(state.loading) }
        // Runs for every applied state, so each state with a non-null error opens a new dialog.
        showError(state.error)
    }

    override fun onStart() {
        super.onStart()
        model.onStart()
        // Recreates the dialog after onStop has nulled it; on the first start, the dialog created
        // in onCreateView is kept.
        progressDialog = progressDialog ?: AvaProgressDialog(context)
    }

    override fun onStop() {
        super.onStop()
        model.onStop()

        // Dismissed before the reference is dropped, so no dialog stays on screen while the
        // controller is stopped.
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun setCaptionText() {
        val captionView = view.findViewById<TextView>(R.id.onboarding_landabex_caption)
        // Both caption parts are placed into the template first, and then the whole result is
        // parsed as HTML.
        captionView.text = context.getString(
            R.string.onboarding_landabex_caption_template,
            context.getString(R.string.onboarding_landabex_caption_1),
            context.getString(R.string.onboarding_landabex_caption_2)
        ).toHtml()
    }

    private fun showError(error: LoginError?) {
        if (error == null) {
            return
        }
        context.loginErrorSimpleDialog(error.errorCode).show()
    }

}
