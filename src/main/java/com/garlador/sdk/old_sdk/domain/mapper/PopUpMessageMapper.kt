/*
 * Builds the popup display model from an event popup. It copies the HTML, id and webhook
 * parameters and turns the device theme config into dialog theme, exit button, size and
 * close-on-outside-click settings. Color strings pass through two helpers that substitute a
 * default when a value lacks a '#'. The position goes through DialogPosition.adjustedGet with the
 * caller's adjustment flag. Nested theme sections are read with non-null assertions, so any
 * missing one stops the mapping with an exception.
 */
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
     * Reads the device-theme config again for each property. The backdrop, the background, its
     * shadow, the border and the exitButton must all be non-null, or a NullPointerException is
     * thrown and no message is built. The border radius is converted with toFloat, while the width
     * is passed on unchanged.
     */
    override fun map(eventPopUp: IEventPopUp, shouldAdjustPopupPosition: Boolean): PopUpMessage {
        // The border is enabled only when its width is above 0. isSizeInPercent is always the inverse
        // of isSizeInPixels. The background color falls back to transparent, while the border and
        // exit button colors fall back to white.
        return PopUpMessage(
            content = DialogContent(
                htmlData = eventPopUp.html
            ), config = DialogConfig(
                position = DialogPosition.adjustedGet(eventPopUp.position, shouldAdjustPopupPosition),
                theme = DialogTheme(
                    windowBackground = WindowBackground(
                        isEnabled = eventPopUp.themePopUpTheme.deviceTheme.config.backdrop!!.isEnabled,
                        value = eventPopUp.themePopUpTheme.deviceTheme.config.backdrop!!.value,
                    ),
                    dialogBackground = DialogBackground(
                        isEnabled = eventPopUp.themePopUpTheme.deviceTheme.config.background!!.isEnabled,
                        colorCode = getSafeBackgroundColorCode(
                            eventPopUp.themePopUpTheme.deviceTheme.config.background!!.colorCode
                        ),
                    ),
                    shadow = Shadow(
                        isEnabled = eventPopUp.themePopUpTheme.deviceTheme.config.background!!.shadow!!.isEnabled
                    ),
                    border = Border(
                        isEnabled = eventPopUp.themePopUpTheme.deviceTheme.config.border!!.width > 0,
                        colorCode = getSafeColorCode(
                            eventPopUp.themePopUpTheme.deviceTheme.config.border!!.color
                        ),
                        radius = eventPopUp.themePopUpTheme.deviceTheme.config.border!!.radius.toFloat(),
                        width = eventPopUp.themePopUpTheme.deviceTheme.config.border!!.width,
                    ),
                ),
                exitButton = DialogExitButton(
                    isEnabled = eventPopUp.themePopUpTheme.deviceTheme.config.exitButton!!.isEnabled,
                    insideDialog = eventPopUp.themePopUpTheme.deviceTheme.config.exitButton!!.insideDialog,
                    hasBorder = eventPopUp.themePopUpTheme.deviceTheme.config.exitButton!!.hasBorder,
                    colorCode = getSafeColorCode(
                        eventPopUp.themePopUpTheme.deviceTheme.config.exitButton!!.colorCode
                    ),
                    size = eventPopUp.themePopUpTheme.deviceTheme.config.exitButton!!.size
                ),
                dialogSize = DialogSize(
                    isSizeInPixels = eventPopUp.themePopUpTheme.deviceTheme.config.isFixedSize,
                    isSizeInPercent = !eventPopUp.themePopUpTheme.deviceTheme.config.isFixedSize,
                    size = eventPopUp.themePopUpTheme.deviceTheme.config.size,
                ),
                shouldCloseByOutsideClick = eventPopUp.themePopUpTheme.closeOnBackgroundClick
            ),
            messageId = eventPopUp.id,
            webhookParams = eventPopUp.webhookParams,
        )
    }

    /**
     * Used only for the dialog background color.
     */
    private fun getSafeBackgroundColorCode(colorHex:String):String{
        // Accepts any non-empty string that has a '#' anywhere in it, with no check of the hex
        // format. For example, "#FF0000" is returned unchanged, while "FF0000" or "" falls back.
        return if(colorHex.isNotEmpty()&&colorHex.contains("#")){
            colorHex
        } else {
            "#00000000"
        }
    }

    /**
     * Used for the border and exit button colors.
     */
    private fun getSafeColorCode(colorHex:String):String{
        // Uses the same test as the background helper but with an opaque fallback, so "red"
        // becomes "#FFFFFF".
        return if(colorHex.isNotEmpty()&&colorHex.contains("#")){
            colorHex
        } else {
            "#FFFFFF"
        }
    }
}
