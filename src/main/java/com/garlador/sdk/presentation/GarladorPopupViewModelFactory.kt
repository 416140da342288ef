/*
 * Turns a PopUpMessage's config and content into the view models that build a popup: the content
 * container, the web view, the exit button, the window shadow box and the popup itself. Each
 * create method reads the same message on its own, so they can be called in any order and more
 * than once. Sizes from the message are converted to pixels against the activity's current window
 * width, measured at call time, either as a percent of that width or as a share of a 182-pixel
 * reference width.
 */
package com.garlador.sdk.presentation

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import com.garlador.sdk.extensions.getAsColor
import com.garlador.sdk.old_sdkwv.data.PopUpMessage

class GarladorPopupViewModelFactory(
    internal val activity: Activity,
    internal val message: PopUpMessage,
) {

    companion object {
        /**
         * Reference width for configured pixel sizes: a configured size of 91 maps to half of the
         * real usable width.
         */
        const val GARLADOR_SCREEN_SIZE_IN_PIXELS = 182
    }

    fun createContentContainerViewModel(): ContentContainerViewModel {
        // Holds a pixel width. When the dialog size is flagged as neither pixels nor percent it is
        // 0. With a 1080-pixel window, a size of 50 in percent mode gives 540.
        val widthPercent =
            if (message.config.dialogSize.isSizeInPixels)
                getSizeInPixelsByGarladorScreenSize(message.config.dialogSize.size)
            else if (message.config.dialogSize.isSizeInPercent)
                getSizeInPixelsByPercent(message.config.dialogSize.size)
            else
                0

        return ContentContainerViewModel(
            containerWidth = widthPercent,
            containerShadowEnabled = message.config.theme.shadow.isEnabled,
            containerBackgroundColorEnabled = message.config.theme.dialogBackground.isEnabled,
            containerBackgroundColorValue = message.config.theme.dialogBackground.colorCode.getAsColor(),
            isBorderEnabled = message.config.theme.border.isEnabled,
            borderRadius = (message.config.theme.border.radius * 2.5).toFloat(),
            borderColor = message.config.theme.border.colorCode.getAsColor(),
            borderWidth = message.config.theme.border.width,
            position = message.config.position
        )
    }


    fun createWebViewContainerViewModel(): GarladorWebViewViewModel {

        return GarladorWebViewViewModel(
            content = message.content.htmlData,
            isBackgroundEnabled = message.config.theme.dialogBackground.isEnabled,
            backgroundColor = message.config.theme.dialogBackground.colorCode.getAsColor()
        )
    }

    fun createExitButtonContainerViewModel(): ExitButtonContainerViewModel {

        return ExitButtonContainerViewModel(
            isEnabled = message.config.exitButton.isEnabled,
            isInsideDialog = message.config.exitButton.insideDialog,
            hasBorder = message.config.exitButton.hasBorder,
            buttonSizeInPixel = getSizeInPixelsByGarladorScreenSize(message.config.exitButton.size),
            color = message.config.exitButton.colorCode.getAsColor(),
            borderColor = message.config.theme.border.colorCode.getAsColor()
        )
    }

    fun createShadowBoxContainerViewModel(): ShadowBoxContainerViewModel {

        return ShadowBoxContainerViewModel(
            message.config.theme.windowBackground.isEnabled,
            message.config.theme.windowBackground.value
        )
    }

    fun createGarladorPopupViewModel(): GarladorPopupViewModel {
        return GarladorPopupViewModel(message.config.shouldCloseByOutsideClick)
    }

    /**
     * Gets the screen width based on the available activity area.
     * Takes into account safe zones to exclude areas not suitable for displaying controls.
     * */
    private fun getScreenWidth(): Int {
        val width: Int
        // From API 30 the width is the window bounds minus the left and right system-bar insets,
        // which are counted even while the bars are hidden. Older versions take the display's full
        // pixel width with no inset subtraction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            width =
                windowMetrics.bounds.width() - windowInsets.left - windowInsets.right
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        }
        return width
    }

    /**
     * Gets the size in pixels by percent of the screen width
     * @param widthPercent int. This value represents the percentage in int format. Ex. 25, indicates 25% of screen width
     * */
    private fun getSizeInPixelsByPercent(widthPercent: Int) = getScreenWidth() * widthPercent / 100

    /**
     * Gets the size in pixels using a predefined scale.
     * @param sizeInPixels int. This value represents the size in pixels in relation to a screen with width 182 pixels.
     * */
    private fun getSizeInPixelsByGarladorScreenSize(sizeInPixels: Int) =
        getSizeInPixelsByPercent(((sizeInPixels.toFloat() / GARLADOR_SCREEN_SIZE_IN_PIXELS) * 100).toInt())

}
