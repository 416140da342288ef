/*
 * Moves a video view into a full-screen dialog and back. showFullscreen detaches the content from
 * its parent, sizes it to the display, wraps it in an inflated layout and shows it in a black,
 * title-less full-screen dialog. Landscape videos are rotated 90 degrees with width and height
 * swapped so they fill a portrait screen sideways. Dismissing the dialog, including through
 * closeFullscreen, puts the content back at index 0 of its original parent with match-parent
 * sizing.
 */
package com.fenvetro.dxmarket.client.ui.generic.education.videolist

import android.app.Dialog
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.library.R

class FullscreenDialogWrapper(private val context: ControllerActivity<*>) {

    /**
     * Holds the most recently shown dialog; closeFullscreen dismisses it only while it is showing.
     */
    private var fullScreenDialog: Dialog? = null

    fun closeFullscreen() {
        if (fullScreenDialog?.isShowing == true) {
            fullScreenDialog?.dismiss()
        }
    }

    fun showFullscreen(content: View, isPortraitVideo: Boolean) {
        // The content must sit in a ViewGroup, otherwise this cast throws. The original parent is
        // captured here so the dismiss listener can restore the view into it.
        val parent = content.parent as ViewGroup
        parent.removeView(content)
        content.layoutParams = createContentParamsInDialog(isPortraitVideo)
        val wrappedView = createDialogView(content, isPortraitVideo)
        val activity = context
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.addContentView(wrappedView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        dialog.setOnDismissListener {
            (content.parent as ViewGroup).removeView(content)
            parent.addView(content, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        dialog.show()
        fullScreenDialog = dialog
    }

    private fun createDialogView(content: View, isPortraitVideo: Boolean): View {
        val context = content.context
        val dialogWrapperView = LayoutInflater.from(context).inflate(R.layout.fullscreen_dialog_layout, null, false)
        val fullScreenDialogContent: ViewGroup = dialogWrapperView.findViewById(R.id.fullscreen_dialog_content)
        val layoutParams = if (isPortraitVideo) {
            createFullscreenPortraitLayoutParams(fullScreenDialogContent)
        } else {
            fullScreenDialogContent.rotation = 90f
            createFullscreenLandscapeLayoutParams(fullScreenDialogContent)
        }
        fullScreenDialogContent.layoutParams = layoutParams
        fullScreenDialogContent.addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        return dialogWrapperView
    }

    private fun createContentParamsInDialog(isPortraitVideo: Boolean): FrameLayout.LayoutParams {
        val displayMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return if (isPortraitVideo) {
            FrameLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.heightPixels)
        } else {
            // For landscape the display sides are swapped: on a 1080x2280 display the content gets
            // 2280 wide and 1080 high.
            FrameLayout.LayoutParams(displayMetrics.heightPixels, displayMetrics.widthPixels)
        }
    }

    // The content is rotated by 90 degrees, so the screen's width and height are swapped.
    private fun createFullscreenLandscapeLayoutParams(view: View): RelativeLayout.LayoutParams {
        // The cast requires the inflated fullscreen_dialog_content view to sit in a
        // RelativeLayout.
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        val display = context.windowManager.defaultDisplay
        val screenSize = Point().also(display::getSize)
        layoutParams.apply {
            width = screenSize.y
            height = screenSize.x
            // On a 1080x2280 screen the box becomes 2280 wide and 1080 high, with a start margin
            // of -1140 shifting it left by half its width to go with the 90 degree rotation.
            marginStart = -screenSize.y / 2
        }
        return layoutParams
    }

    /**
     * Portrait content keeps the screen size as is, with no rotation and no margin change.
     */
    private fun createFullscreenPortraitLayoutParams(view: View): RelativeLayout.LayoutParams {
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        val display = context.windowManager.defaultDisplay
        val screenSize = Point().also(display::getSize)
        layoutParams.apply {
            width = screenSize.x
            height = screenSize.y
        }
        return layoutParams
    }
}
