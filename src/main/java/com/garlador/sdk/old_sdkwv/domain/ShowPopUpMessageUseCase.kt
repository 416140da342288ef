/*
 * Shows a popup by configuring the injected builder with the activity, a view-model factory made
 * from the message, and the listener, then hiding the soft keyboard and displaying the built
 * dialog.
 */
package com.garlador.sdk.old_sdkwv.domain

import android.app.Activity
import com.garlador.sdk.domain.IPopupInformationListener
import com.garlador.sdk.old_sdkwv.data.PopUpMessage
import com.garlador.sdk.presentation.IDialogViewBuilder
import com.garlador.sdk.presentation.ISOLDialog
import com.garlador.sdk.presentation.GarladorPopupViewModelFactory
import com.garlador.sdk.utilities.CommonUtil

class ShowPopUpMessageUseCase(
    private val dialogViewBuilder: IDialogViewBuilder
) : IShowPopUpMessageUseCase {

    /**
     * Returns the builder as the ISOLDialog, which compiles only because IDialogViewBuilder is a
     * subtype of ISOLDialog.
     */
    override fun dialogPopup(): ISOLDialog {
        return dialogViewBuilder
    }

    override fun show(
        activity: Activity,
        message: PopUpMessage,
        listener: IPopupInformationListener
    ) {
        val dialog = dialogViewBuilder
            .addActivity(activity)
            .addViewModelFactory(GarladorPopupViewModelFactory(activity, message))
            .setPopupInformationListener(listener)
            .build()

        // Runs before displayPopup, so the keyboard is dismissed before the popup appears.
        CommonUtil.hideInputBoard(activity)

        dialog.displayPopup()
    }
}
