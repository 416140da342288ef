/*
 * Gson binding that reads the device configuration from the JSON key "mobile"; Gson ignores other
 * keys in that object.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.gson

import com.google.gson.annotations.SerializedName
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDevice

class GsonEventPopUpThemeDevice(
    @SerializedName("mobile")
    override val config: GsonEventPopUpThemeDeviceConfig
) : IEventPopUpThemeDevice
