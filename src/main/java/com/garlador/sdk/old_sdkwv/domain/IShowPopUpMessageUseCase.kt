/*
 * Contract for showing a popup message over an activity and reporting to a listener, plus access
 * to the dialog through dialogPopup().
 */
package com.garlador.sdk.old_sdkwv.domain

import android.app.Activity
import com.garlador.sdk.domain.IPopupInformationListener
import com.garlador.sdk.old_sdkwv.data.PopUpMessage
import com.garlador.sdk.presentation.ISOLDialog

interface IShowPopUpMessageUseCase {
    fun show(activity: Activity, message: PopUpMessage, listener: IPopupInformationListener)
    fun dialogPopup(): ISOLDialog
}
