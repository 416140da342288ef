/*
 * Contract for a popup view: exposes its optional message, accepts an information listener, and
 * shows or dismisses itself.
 */
package com.garlador.sdk.presentation

import com.garlador.sdk.domain.IPopupInformationListener
import com.garlador.sdk.old_sdkwv.data.PopUpMessage

interface IDialogView {
    fun message(): PopUpMessage?
    fun setPopupInformationListener(popupInfoEventListener: IPopupInformationListener)
    fun displayPopup()
    fun dismissPopup()
}
