/*
 * Gson binding for the theme object: closeOnBackgroundClick reads its own key, while deviceTheme
 * is filled from the JSON key "deviceToPopupTheme".
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.gson

import com.google.gson.annotations.SerializedName
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpTheme

class GsonEventPopUpTheme(
    @SerializedName("closeOnBackgroundClick")
    override val closeOnBackgroundClick: Boolean,
    @SerializedName("deviceToPopupTheme")
    override val deviceTheme: GsonEventPopUpThemeDevice
) : IEventPopUpTheme
