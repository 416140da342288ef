/*
 * Builds a full-screen disclaimer dialog for a ControllerActivity. The caller's callbacks are
 * stored in a ControllerDialogFragmentModel, and the disclaimer's buttons call that model instead
 * of calling the callbacks directly. The returned FullscreenDialog holds the disclaimer controller
 * together with the same model.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.disclaimer

import androidx.fragment.app.DialogFragment

import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.ControllerDialogFragmentModel
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.FullscreenDialog

fun ControllerActivity<*>.disclaimerDialog(
    onConfirm: (() -> Unit)?,
    onCancel: () -> Unit
): DialogFragment {
    val model = ControllerDialogFragmentModel(
        onConfirm = onConfirm,
        onCancel = onCancel
    )
    // A null onConfirm gives ABSENT, so the disclaimer view hides its continue button.
    val onContinueConfig = if (onConfirm != null) {
        Button.ACTIONABLE(model::onConfirm)
    } else {
        Button.ABSENT
    }
    val disclaimerModel = DisclaimerModel(
        onContinueConfig,
        { model.onCancel() }
    )
    val controller = DisclaimerViewController(
        ActivityControllerHost(this),
        disclaimerModel
    )
    return FullscreenDialog(controller, model)
}
