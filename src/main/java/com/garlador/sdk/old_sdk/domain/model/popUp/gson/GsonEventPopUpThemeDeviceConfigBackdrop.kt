/*
 * Gson binding for the backdrop object: isEnabled comes from the JSON key "enabled", and value
 * comes from "value".
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.gson

import com.google.gson.annotations.SerializedName
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigBackdrop

class GsonEventPopUpThemeDeviceConfigBackdrop(
    @SerializedName("enabled")
    override val isEnabled: Boolean,
    override val value: Int
) : IEventPopUpThemeDeviceConfigBackdrop
