/*
 * Hosts a single dialog controller that tells the user about an instruments update. viewController
 * builds a title, a content view and one OK button, all sharing one ActivityControllerHost, and
 * combines them into a LandabexDialogViewController whose content area is fixed at 400dp high.
 * Both the back key and the OK button finish the activity. Each resume hides the wrench view if
 * the layout contains one.
 */
package com.fenvetro.dxmarket.client.ui.instrumentsupdate

import android.view.View

import com.fenvetro.dxmarket.client.ui.generic.SingleTapClickListener
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHostHelper
import com.fenvetro.dxmarket.client.ui.generic.activity.SingleControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.emptyControllerActivityHelper
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogButtonModel
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogControlsModel
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogControlsModelImpl
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogControlsViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.title.LandabexDialogTitleModel
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.title.LandabexDialogTitleModelImpl
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.title.LandabexDialogTitleViewController
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.library.R

import io.reactivex.Observable

/**
 * The activity showing the instruments update popup.
 */
class InstrumentsUpdateActivity : SingleControllerActivity() {
    override fun newActivityHelper(): ControllerHostHelper =
        emptyControllerActivityHelper()

    /**
     * finish is called after the base class's back handling, so pressing back closes the popup.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * This runs on every resume, so the wrench stays hidden when the activity comes back to the
     * foreground; the safe call skips the step when no view with that id is found.
     */
    override fun onResume() {
        super.onResume()
        // Hide the wrench view
        findViewById<View>(R.id.wrench)?.visibility = View.GONE
    }

    override fun viewController(): ViewController {
        // The title, content, controls and the dialog itself all use this one host.
        val controllerHost = ActivityControllerHost(this)
        // The title is wrapped in a one-item Observable because the title model takes its text as
        // a stream.
        val title: LandabexDialogTitleModel = LandabexDialogTitleModelImpl.Builder()
            .setTitle(Observable.just(getString(R.string.instruments_update_popup_title)))
            .build()

        val dialogTitle = LandabexDialogTitleViewController(controllerHost, title)
        val dialogContent = InstrumentsUpdateViewController(controllerHost)
        val controls: LandabexDialogControlsModel = LandabexDialogControlsModelImpl.Builder()
            .addButton(
                object : LandabexDialogButtonModel {
                    override val text: Observable<String> = Observable.just(getString(R.string.ok))
                    override val type: Observable<LandabexDialogButtonModel.Type> =
                        Observable.just(LandabexDialogButtonModel.Type.Primary)

                    // OK closes the popup the same way back does, by finishing the activity.
                    override val onClickListener = SingleTapClickListener { finish() }
                    override val icon = 0
                }
            ).build()

        val dialogControls = LandabexDialogControlsViewController(controllerHost, controls)

        // An anonymous subclass is used only to override onCreateView and resize the content area
        // after the base view is built.
        return object :LandabexDialogViewController(
            context = controllerHost,
            hideTitle = false,
            title = dialogTitle,
            content = dialogContent,
            controls = dialogControls
        ) {
            override fun onCreateView(view: View) {
                super.onCreateView(view)
                val contentView = view.findViewById<View>(R.id.landabex_dialog_content)
                val layoutParams = contentView.layoutParams
                // The 400 value is converted by UIUtils using the view's context, so the height
                // scales with the screen density.
                layoutParams.height = with(UIUtils) { 400.dp(view.context) }
                // The params are assigned back because changing the height field alone does not
                // request a new layout.
                contentView.layoutParams = layoutParams
            }
        }
    }
}
