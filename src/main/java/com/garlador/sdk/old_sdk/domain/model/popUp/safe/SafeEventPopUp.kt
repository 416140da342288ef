/*
 * Holds a pop-up's html, id, position, webhook parameters and theme, and can be built from any
 * IEventPopUp.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.safe

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUp
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpTheme

class SafeEventPopUp(
    override val html: String,
    override val id: String,
    override val position: String = "center",
    override val webhookParams: Map<String, String>,
    override val themePopUpTheme: IEventPopUpTheme
): IEventPopUp {
    /**
     * Copies the html, id, position and webhook parameters unchanged but rebuilds the theme, so
     * its nested device theme gets defaults too; the "center" position default is not used on this
     * path.
     */
    constructor(origin: IEventPopUp): this(
        html = origin.html,
        id = origin.id,
        position = origin.position,
        webhookParams = origin.webhookParams,
        themePopUpTheme = SafeEventPopUpTheme(origin.themePopUpTheme)
    )
}
