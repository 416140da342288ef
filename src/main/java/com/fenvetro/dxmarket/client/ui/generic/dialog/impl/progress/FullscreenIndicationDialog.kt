/*
 * Shows a full-screen, non-cancelable loading dialog with the logo for the current white label,
 * and animates the logo once the dialog appears. show sets the logo at once but hands the actual
 * display to a job that runs only while the activity is resumed. dismiss cancels that job, so a
 * show still waiting for resume does not appear afterwards. The same pair also serves as the
 * Indication calls.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress

import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication
import com.fenvetro.dxmarket.client.ui.generic.dialog.DxDialog
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelIndicationLogoResourceProvider
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolverImpl
import com.fenvetro.dxmarket.client.util.animation.LandabexLogoAnimator
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.Job

class FullscreenIndicationDialog(private val activity: ControllerActivity<*>) : Indication, DxDialog {

    /**
     * Pending display job; while it is active, further show calls are ignored.
     */
    private var showDialogJob: Job? = null

    private val logoResolver = WhitelabelResourceResolverImpl(
        WhitelabelIndicationLogoResourceProvider,
        activity.app.preferences.debugPreferences
    )

    private val dialog: Dialog = Dialog(
        activity,
        R.style.RegistrationDialog
    ).apply {
        setCancelable(false)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.registration_loading)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    private val logoImageView: ImageView = dialog.findViewById(R.id.ava_registration_logo)

    private val landabexLogoAnimator = LandabexLogoAnimator(activity)

    override fun show() {
        // Three guards apply: the dialog is already visible, the activity is finishing, or a
        // display is still waiting for resume.
        if (dialog.isShowing || activity.isFinishing || showDialogJob?.isActive == true) return

        val currentLogoResId = logoResolver.resolveResource(
            activity.app.preferences.persistedData.whiteLabel.name
        )
        logoImageView.setImageResource(currentLogoResId)

        // launchWhenResumed suspends until the activity is at least resumed, so a show requested
        // from the background appears when the user returns.
        showDialogJob = activity.lifecycleScope.launchWhenResumed {
            dialog.show()
            landabexLogoAnimator.startAnimation(logoImageView)
        }
    }

    override fun dismiss() {
        // Cancels first so that a display still waiting for resume is stopped, even though the
        // dialog is not showing yet.
        showDialogJob?.cancel()
        if (dialog.isShowing.not()) return
        dialog.dismiss()
    }

    override fun showIndication() = show()

    override fun hideIndication() = dismiss()
}
