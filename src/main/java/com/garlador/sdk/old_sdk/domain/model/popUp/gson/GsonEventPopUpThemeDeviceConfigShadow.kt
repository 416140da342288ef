/*
 * Gson binding for the shadow object, whose "enabled" key fills isEnabled.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.gson

import com.google.gson.annotations.SerializedName
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigShadow

class GsonEventPopUpThemeDeviceConfigShadow(
    @SerializedName("enabled")
    override val isEnabled: Boolean,

    ) : IEventPopUpThemeDeviceConfigShadow
