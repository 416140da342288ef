/*
 * Gson binding for background JSON: "enabled" fills isEnabled, "color" fills colorCode, and the
 * nested "shadow" object is parsed as the shadow class.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.gson

import com.google.gson.annotations.SerializedName
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigBackground

class GsonEventPopUpThemeDeviceConfigBackground(
    @SerializedName("enabled")
    override val isEnabled: Boolean,
    @SerializedName("color")
    override val colorCode: String,
    override val shadow: GsonEventPopUpThemeDeviceConfigShadow
) : IEventPopUpThemeDeviceConfigBackground
