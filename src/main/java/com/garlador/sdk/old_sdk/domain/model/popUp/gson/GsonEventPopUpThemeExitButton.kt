/*
 * Gson binding for exit button JSON: the keys "enabled", "inside", "border" and "color" fill
 * isEnabled, insideDialog, hasBorder and colorCode, while size reads "size".
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.gson

import com.google.gson.annotations.SerializedName
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeExitButton

class GsonEventPopUpThemeExitButton(
    @SerializedName("enabled")
    override val isEnabled: Boolean,
    @SerializedName("inside")
    override val insideDialog: Boolean,
    @SerializedName("border")
    override val hasBorder: Boolean,
    @SerializedName("color")
    override val colorCode: String,
    override val size: Int
) : IEventPopUpThemeExitButton
