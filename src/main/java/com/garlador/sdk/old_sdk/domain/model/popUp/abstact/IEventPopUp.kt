/*
 * Read-only contract for a pop-up: HTML content, identity, placement, webhook parameters and
 * theme.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.abstact

interface IEventPopUp {
    val html: String

    val id: String

    val position: String

    val webhookParams: Map<String, String>

    val themePopUpTheme: IEventPopUpTheme

}
