/*
 * Shows a full-screen, transparent dialog that holds a web view inside a content container, next
 * to an exit button, all within a shadow box that fades in once the page has loaded. onCreate
 * builds these views from view models supplied by viewModelFactory, so the factory must be set
 * before the dialog is first shown. Web callbacks pass taps and navigation on to the information
 * listener. The private dismiss path stores a dismissal type, which the dismiss listener reports.
 * The page's size report resizes the content container to keep the page's aspect ratio.
 */
package com.garlador.sdk.presentation

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.ViewCompat
import com.fullstory.FS
import com.garlador.sdk.domain.IPopupInformationListener
import com.garlador.sdk.domain.PopupDismissActionType
import com.garlador.sdk.old_sdkwv.data.PopUpMessage

class GarladorPopup(val activity: Activity, themeId: Int) : AppCompatDialog(activity, themeId), IDialogView {

    private var mainThreadHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Must be set before show(). onCreate reads every view model from it, and message() returns
     * its message, so reading it unset throws.
     */
    lateinit var viewModelFactory: GarladorPopupViewModelFactory
    private lateinit var garladorWebView: GarladorWebView
    private lateinit var contentContainer: ContentContainer
    private lateinit var exitButtonContainer: ExitButtonContainer
    private lateinit var shadowBoxContainer: ShadowBoxContainer
    private lateinit var constraintsHandler: PopupConstraintsHandler
    private var informationListener: IPopupInformationListener? = null
    /**
     * The dismiss listener reports this value. Dismissals that skip dismissPopup(type), such as
     * outside-touch cancels, report whatever value was last stored, which is NATIVE at first.
     */
    private var dismissType: PopupDismissActionType = PopupDismissActionType.NATIVE

    private fun configureDisplayElements() {
        val garladorPopupViewModel: GarladorPopupViewModel = viewModelFactory.createGarladorPopupViewModel()
        val shadowBoxContainerViewModel: ShadowBoxContainerViewModel = viewModelFactory.createShadowBoxContainerViewModel()
        val contentContainerViewModel: ContentContainerViewModel = viewModelFactory.createContentContainerViewModel()
        val exitButtonContainerViewModel: ExitButtonContainerViewModel = viewModelFactory.createExitButtonContainerViewModel()
        val garladorWebViewViewModel: GarladorWebViewViewModel = viewModelFactory.createWebViewContainerViewModel()

        // The same flag also decides whether the shadow box gets its click listener, so both
        // outside-tap paths are on or off together.
        setCanceledOnTouchOutside(garladorPopupViewModel.shouldCloseByOutsideClick)
        setTransparentBackground()

        garladorWebView = GarladorWebView(context!!).apply {
            applyViewModel(garladorWebViewViewModel, contentContainerViewModel)
            // A dismissal started by page script is reported as JS. The other three callbacks pass
            // this dialog and the page's value to the listener, and do nothing while no listener
            // is set.
            onTapWebDismiss = {
                dismissPopup(PopupDismissActionType.JS)
            }
            onTapWebTrigger = { source ->
                informationListener?.onTapWebTrigger(this@GarladorPopup, source)
            }
            onTapWebExternalNavigation = { url ->
                informationListener?.onTapWebExternalNavigation(this@GarladorPopup, url)
            }
            onTapWebInternalNavigation = { url ->
                informationListener?.onTapWebInternalNavigation(this@GarladorPopup, url)
            }
        }

        contentContainer = ContentContainer(context!!).apply {
            id = ViewCompat.generateViewId()
            applyViewModel(contentContainerViewModel)
        }

        exitButtonContainer = ExitButtonContainer(context!!).apply {
            id = ViewCompat.generateViewId()
            applyViewModel(exitButtonContainerViewModel)
            setOnClickListener { onExitButtonClick(this) }
        }

        // Starts hidden and fully transparent. postDisplayAction later makes it visible and
        // animates alpha to 1.
        shadowBoxContainer = ShadowBoxContainer(context!!).apply {
            visibility = View.GONE
            alpha = 0.0f
            applyViewModel(shadowBoxContainerViewModel)
            if (garladorPopupViewModel.shouldCloseByOutsideClick) {
                setOnClickListener {
                    onShadowBoxClick(this)
                }
            }
        }

        // The web view sits inside the content container, and the exit button is a sibling of that
        // container within the shadow box.
        contentContainer.addView(garladorWebView)
        shadowBoxContainer.addView(contentContainer)
        shadowBoxContainer.addView(exitButtonContainer)

        constraintsHandler = PopupConstraintsHandler(shadowBoxContainer, contentContainer, exitButtonContainer)
        if (exitButtonContainerViewModel.isInsideDialog) {
            // Inside placement pads the button by the content border width plus 15. For example, a
            // border of 5 gives a padding of 20.
            val padding = contentContainerViewModel.borderWidth + 15
            constraintsHandler.positionExitButtonInside(padding)
        } else {
            constraintsHandler.positionExitButtonOutside()
        }

        super.setContentView(shadowBoxContainer)
        // Applied after the content view is set, so the window and the shadow box cover the whole
        // screen.
        setDialogSizeMatchScreen()

        val postDisplayAction: () -> Unit = {
            shadowBoxContainer.visibility = View.VISIBLE
            shadowBoxContainer.animate().alpha(1.0f)
        }

        // If the page finished loading before this point, the box is shown now. Otherwise showing
        // waits for the web view's loaded callback.
        if (garladorWebView.isLoaded) {
            postDisplayAction()
        } else {
            garladorWebView.onWebViewContentLoaded = postDisplayAction
        }

        setOnDismissListener { dialogInterface ->
            informationListener?.let {
                it.onTapDismissAction(this, dismissType)
            }
        }

        // A null height is ignored. A height of zero or less asks the page to recompute its size.
        garladorWebView.onWebViewHeightUpdated = { width, height ->
            if (height != null) {
                if (height <= 0) {
                    // Content size not known yet: ask the page to report it again
                    FS.trackWebView(garladorWebView)
                    garladorWebView.loadUrl("javascript:calculateHeight();")
                } else {
                    // GarladorWebView passes the page's size as (height, width), so here width
                    // holds the page's height and height its width. Example: a view 1000 px wide
                    // and a page 400 wide and 500 tall give a ratio of 2.5, so the container
                    // becomes 1250 px tall.
                    val aspectRatio = garladorWebView.getWidth().toFloat() / height.toFloat()
                    // Only when both values are known is the web view shown and the container
                    // resized.
                    if (width != null) {
                        garladorWebView.visibility = View.VISIBLE
                        val params = contentContainer.layoutParams
                        val newHeight = (aspectRatio * width).toInt()
                        params.height = newHeight
                        contentContainer.layoutParams = params
                        contentContainer.requestLayout()
                        // Runs whatever loaded callback the web view holds. When that is
                        // postDisplayAction, this shows the shadow box again after the resize.
                        garladorWebView.onWebViewContentLoaded.invoke()
                    }
                }
            }
        }
    }

    /**
     * Runs the action immediately on the main thread. From any other thread, it posts the action
     * to the main looper.
     */
    private fun runOnUiThread(action: Runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            action.run()
        } else {
            mainThreadHandler.post(action)
        }
    }

    private fun setDialogSizeMatchScreen() {
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    private fun setTransparentBackground() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0f)
    }

    /**
     * super.dismiss triggers the dismiss listener first. The web view is then destroyed on the
     * main thread, even when dismiss is called from another thread.
     */
    override fun dismiss() {
        super.dismiss()
        runOnUiThread { destroyWebView() }
    }

    /**
     * Removing the listener first means a dismissal started by code is never reported to the
     * information listener.
     */
    fun dismissInCode() {
        setOnDismissListener(null)
        dismissPopup()
    }

    /**
     * Keeps whatever dismissType is already stored.
     */
    override fun dismissPopup() {
        dismiss()
    }

    override fun displayPopup() {
        show()
    }

    override fun message(): PopUpMessage {
        return viewModelFactory.message
    }

    /**
     * The view tree is built here, on first show, not in the constructor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureDisplayElements()
    }

    override fun setPopupInformationListener(popupInfoEventListener: IPopupInformationListener) {
        informationListener = popupInfoEventListener
    }

    private fun onExitButtonClick(v: View) {
        dismissPopup(PopupDismissActionType.NATIVE)
    }

    /**
     * The type is stored before dismiss(), so the dismiss listener reads the new value.
     */
    private fun dismissPopup(dismissType: PopupDismissActionType) {
        this.dismissType = dismissType
        dismiss()
    }

    private fun destroyWebView() {
        // If the dialog is dismissed before onCreate ran, the lateinit web view is unset and there
        // is nothing to destroy.
        if (::garladorWebView.isInitialized) {
            garladorWebView.destroy()
        }
    }

    private fun onShadowBoxClick(v: View) {
        dismissPopup(PopupDismissActionType.NATIVE)
    }
}
