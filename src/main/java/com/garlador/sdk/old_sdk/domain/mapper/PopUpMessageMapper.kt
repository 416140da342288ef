package com.garlador.sdk.old_sdk.domain.mapper

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUp
import com.garlador.sdk.old_sdkwv.data.Border
import com.garlador.sdk.old_sdkwv.data.DialogBackground
import com.garlador.sdk.old_sdkwv.data.DialogConfig
import com.garlador.sdk.old_sdkwv.data.DialogContent
import com.garlador.sdk.old_sdkwv.data.DialogExitButton
import com.garlador.sdk.old_sdkwv.data.DialogPosition
import com.garlador.sdk.old_sdkwv.data.DialogSize
import com.garlador.sdk.old_sdkwv.data.DialogTheme
import com.garlador.sdk.old_sdkwv.data.PopUpMessage
import com.garlador.sdk.old_sdkwv.data.Shadow
import com.garlador.sdk.old_sdkwv.data.WindowBackground

class PopUpMessageMapper : IPopUpMessageMapper {
    /**
     * Throws NullPointerException through the !! assertions if backdrop, background, its shadow,
     * border or exitButton is null.
     */
    override fun map(eventPopUp: IEventPopUp, shouldAdjustPopupPosition: Boolean): PopUpMessage {
        // The border is enabled only when its width is above 0. isFullScreen is always the inverse
        // of isFixedSize. The background color falls back to transparent, while the border and
        // exit button colors fall back to white.
        return PopUpMessage(
            htmlContent = DialogContent(
                html = eventPopUp.getHtml()
            ), config = DialogConfig(
                position = DialogPosition.adjustedGet(eventPopUp.getPosition(), shouldAdjustPopupPosition),
                theme = DialogTheme(
                    window = WindowBackground(
                        isEnabled = eventPopUp.getThemePopUpTheme().deviceTheme.config.backdrop!!.isEnabled,
                        color = eventPopUp.getThemePopUpTheme().deviceTheme.config.backdrop!!.value,
                    ),
                    background = DialogBackground(
                        isEnabled = eventPopUp.getThemePopUpTheme().deviceTheme.config.background!!.isEnabled,
                        color = getSafeBackgroundColorCode(
                            eventPopUp.getThemePopUpTheme().deviceTheme.config.background!!.colorCode
                        ),
                    ),
                    shadow = Shadow(
                        isEnabled = eventPopUp.getThemePopUpTheme().deviceTheme.config.background!!.shadow!!.isEnabled
                    ),
                    border = Border(
                        isEnabled = eventPopUp.getThemePopUpTheme().deviceTheme.config.border!!.width > 0,
                        color = getSafeColorCode(
                            eventPopUp.getThemePopUpTheme().deviceTheme.config.border!!.color
                        ),
                        radius = eventPopUp.getThemePopUpTheme().deviceTheme.config.border!!.radius,
                        width = eventPopUp.getThemePopUpTheme().deviceTheme.config.border!!.width,
                    ),
                ),
                exitButton = DialogExitButton(
                    isEnabled = eventPopUp.getThemePopUpTheme().deviceTheme.config.exitButton!!.isEnabled,
                    insideDialog = eventPopUp.getThemePopUpTheme().deviceTheme.config.exitButton!!.insideDialog,
                    hasBorder = eventPopUp.getThemePopUpTheme().deviceTheme.config.exitButton!!.hasBorder,
                    color = getSafeColorCode(
                        eventPopUp.getThemePopUpTheme().deviceTheme.config.exitButton!!.colorCode
                    ),
                    size = eventPopUp.getThemePopUpTheme().deviceTheme.config.exitButton!!.size
                ),
                size = DialogSize(
                    isFixedSize = eventPopUp.getThemePopUpTheme().deviceTheme.config.isFixedSize,
                    isFullScreen = !eventPopUp.getThemePopUpTheme().deviceTheme.config.isFixedSize,
                    size = eventPopUp.getThemePopUpTheme().deviceTheme.config.size,
                ),
                closeOnBackgroundClick = eventPopUp.getThemePopUpTheme().closeOnBackgroundClick
            ),
            messageId = eventPopUp.getId(),
            webhookParams = eventPopUp.getWebhookParams(),
        )
    }

    /**
     * Any non-empty string containing "#" is kept unchanged, even if it is not a valid hex color.
     * Otherwise it becomes fully transparent ARGB: "" or "FF0000" both yield "#00000000".
     */
    private fun getSafeBackgroundColorCode(colorHex:String):String{
        return if(colorHex.isNotEmpty()&&colorHex.contains("#")){
            colorHex
        } else {
            "#00000000"
        }
    }

    /**
     * This uses the same check as the background color but falls back to opaque white. For
     * example, "000000" without "#" yields "#FFFFFF".
     */
    private fun getSafeColorCode(colorHex:String):String{
        return if(colorHex.isNotEmpty()&&colorHex.contains("#")){
            colorHex
        } else {
            "#FFFFFF"
        }
    }
}
