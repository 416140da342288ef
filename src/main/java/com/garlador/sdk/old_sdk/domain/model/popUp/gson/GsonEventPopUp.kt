/*
 * Gson binding for the pop-up JSON object: html, id, position and webhookParams use their property
 * names as keys under Gson's default naming, and the theme comes from the key "theme".
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.gson

import com.google.gson.annotations.SerializedName
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUp

class GsonEventPopUp(
    override val html: String,
    override val id: String,
    override val position: String,
    override val webhookParams: Map<String, String>,
    @SerializedName("theme")
    override val themePopUpTheme: GsonEventPopUpTheme

) : IEventPopUp
