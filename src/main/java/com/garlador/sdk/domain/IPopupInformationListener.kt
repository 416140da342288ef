package com.garlador.sdk.domain

import com.garlador.sdk.presentation.IDialogView

/**
 * This is an interface to represent a popup listener. The idea is that each popup may ask for this
 * listener to notify user's actions.
 */
interface IPopupInformationListener {

    /**
     * This action method is called after a user taps an HTML element inside any pop up that
     * has a trigger of OnClick type
     *
     * @param dialog The dialog view that is going to be closed
     * @param link   The URL element belonging to the HTML element trigger
     */
    fun onTapWebExternalNavigation(dialog: IDialogView, link: String) {}

    /**
     * This action method is called after a user taps an HTML element inside any pop up that
     * has a trigger of OnClickInternal type
     *
     * @param dialog The dialog view that is going to be closed
     * @param link   The URL element belonging to the HTML element trigger
     */
    fun onTapWebInternalNavigation(dialog: IDialogView, link: String) {}

    /**
     * This action method is called after a user taps an HTML element inside any pop up that
     * is not a close button and does not have any trigger inside.
     *
     * @param dialog  The dialog view that is going to be closed
     * @param message The message belonging to the HTML element trigger
     */
    fun onTapWebTrigger(dialog: IDialogView, message: String) {}

    /**
     * This action method is called after a user taps an HTML element that closes dialog or by clicking
     * an action that automatically closes the dialog.
     *
     * @param dialog The dialog view that is going to be closed
     * @param popupInfoEventDismissType Tapped button action
     */
    fun onTapDismissAction(dialog: IDialogView, popupInfoEventDismissType: PopupDismissActionType) {}
}
