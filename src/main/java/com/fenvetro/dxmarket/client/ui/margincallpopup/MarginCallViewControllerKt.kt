@file:JvmName("MarginCallViewControllerKt")

package com.fenvetro.dxmarket.client.ui.margincallpopup

import androidx.fragment.app.DialogFragment
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.AvaBottomSheetDialog
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.deposit.DepositButtonClickAvaLog
import com.fenvetro.dxmarket.library.R

/**
 * The popup dialog is shown under this fragment tag.
 */
const val MARGIN_CALL_FRAGMENT_TAG = "MarginCall"

/**
 * Shows margin call warning popup
 *
 * @param context Instance of [ControllerActivity]
 * @param liquidationLevel liquidation level shown in the popup text
 * @param openDeposit Route handler for deposit
 * @param openPositions Route handler for positions
 * @param openMarginCallLink Route handler for margin call page
 */
fun showMarginCallWarning(
    context: ControllerActivity<*>,
    liquidationLevel: Int,
    openDeposit: () -> Unit,
    openPositions: () -> Unit,
    openMarginCallLink: (String) -> Unit
) {
    // The model is built inside the provider because closeTrigger is only handed out there, once
    // for each dialog the builder creates.
    AvaBottomSheetDialog.Builder(context)
        .setViewControllerProvider { _: DialogFragment, closeTrigger: () -> Unit ->
            val model = createMarginCallModel(
                context,
                liquidationLevel,
                closeTrigger,
                openDeposit,
                openPositions,
                openMarginCallLink
            )
            MarginCallViewController(ActivityControllerHost(context), model)
        }
        .build()
        .show(MARGIN_CALL_FRAGMENT_TAG)
}

private fun createMarginCallModel(
    context: ControllerActivity<*>,
    liquidationLevel: Int,
    closeTrigger: () -> Unit,
    openDeposit: () -> Unit,
    openPositions: () -> Unit,
    openMarginCallLink: (String) -> Unit
): MarginCallModel {
    // The whitelabel is read from persisted preferences each time a popup is built. Both links are
    // resolved up front and the model picks one.
    return MarginCallModel(
        context = context,
        whitelabelName = context.app.preferences.persistedData.whiteLabel.name,
        liquidationLevel = liquidationLevel,
        landabexMarginCallLink = context.getString(R.string.margin_call_warning_link),
        atradeMarginCallLink = context.getString(R.string.margin_call_warning_link_atrade),
        openDeposit = runDepositAndDismiss(closeTrigger, openDeposit),
        openPositions = runCloseAndDismiss(openPositions, closeTrigger),
        openMarginCallLinkRoute = { routeMarginCallLink(openMarginCallLink, it) },
        close = closeTrigger
    )
}

// Runs the action, then closes the popup
private fun runCloseAndDismiss(
    action: () -> Unit,
    closeFragment: () -> Unit
): () -> Unit = {
    action()
    closeFragment()
}

// Closes the popup, logs the deposit click and opens the deposit
private fun runDepositAndDismiss(
    close: () -> Unit,
    openDeposit: () -> Unit
):() -> Unit = {
    close()
    LandabexLogger.log(DepositButtonClickAvaLog(DepositButtonClickAvaLog.Source.MARGIN_CALL))
    openDeposit()
}

/**
 * Passes the link on unchanged to the caller's route.
 */
private fun routeMarginCallLink(
    openMarginCallLink: (String) -> Unit,
    marginCallLink: String
) {
    openMarginCallLink(marginCallLink)
}
