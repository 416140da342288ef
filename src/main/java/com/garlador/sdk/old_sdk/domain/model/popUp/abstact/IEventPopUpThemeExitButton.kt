package com.garlador.sdk.old_sdk.domain.model.popUp.abstact

/**
 * Exit button contract: visibility, placement inside the dialog, border flag, color and size.
 */
interface IEventPopUpThemeExitButton {
    val isEnabled: Boolean
    val insideDialog: Boolean
    val hasBorder: Boolean
    val colorCode: String
    val size: Int

}
