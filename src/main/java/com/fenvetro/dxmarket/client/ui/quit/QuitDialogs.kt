/*
 * Builds the two quit dialogs that QuitDialogProviderImpl chooses between, each a
 * LandabexDialogFragment made with its Builder. Buttons are added in order, and the caller's
 * lambdas are attached to them as button actions.
 */
package com.fenvetro.dxmarket.client.ui.quit

import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogButtonModel
import com.fenvetro.dxmarket.library.R

fun QuitAppDialog(
    context: ControllerActivity<*>,
    onOk: () -> Unit
): LandabexDialogFragment {
    return LandabexDialogFragment.Builder(context, null)
        .setTitle(R.string.quit_app_dialog_title)
        .setTextMessageContent(R.string.quit_app_dialog_message)
        .addButton(
            type = LandabexDialogButtonModel.Type.Secondary(),
            stringId = R.string.quit_app_dialog_btn_no
        )
        .addButton(
            type = LandabexDialogButtonModel.Type.Primary,
            stringId = R.string.quit_app_dialog_btn_yes,
            action = onOk
        )
        .preferOneRowControls(true)
        .build()
}

fun RedirectToAcademyQuitDialog(
    context: ControllerActivity<*>,
    onGoToAcademy: () -> Unit,
    onExitApp: () -> Unit,
    onCloseDialog: () -> Unit
): LandabexDialogFragment {
    // This variant has no title or message; its body is RedirectToAcademyViewController, which
    // holds the close control.
    return LandabexDialogFragment.Builder(context)
        .setContent(
            RedirectToAcademyViewController(
                context = ActivityControllerHost(context),
                onClose = onCloseDialog,
            )
        )
        .addButton(
            type = LandabexDialogButtonModel.Type.Primary,
            stringId = R.string.redirect_to_academy_quit_dialog_visit_academy,
            action = onGoToAcademy
        )
        .addButton(
            type = LandabexDialogButtonModel.Type.Secondary(),
            stringId = R.string.redirect_to_academy_quit_dialog_quit,
            action = onExitApp
        )
        .build()
}
