/*
 * Hosts a ViewController inside a bottom-sheet dialog fragment, passes each fragment lifecycle
 * step on to it, and dismisses the sheet when the onClick stream emits. Each builder creates a
 * fresh subject for that stream and gives the controller a callback that emits into it, so the
 * controller can close its own sheet. OptionsBuilder also passes the chosen option on to the
 * caller's callback. The subscription lives only between onResume and onPause, and a
 * PublishSubject replays nothing, so an emission while paused does not dismiss the sheet.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.library.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class AvaBottomSheetDialog(
    private val context: ControllerActivity<*>,
    private val viewControllerProvider: (DialogFragment) -> ViewController,
    private val onClick: Observable<Any>,
) : BottomSheetDialogFragment() {

    /**
     * The controller is created on first use, which happens in onCreateView, so the provider
     * receives this fragment after it is attached.
     */
    private val viewController: ViewController by lazy {
        viewControllerProvider(this)
    }

    /**
     * Holds the onClick subscription made in onResume so that onPause can dispose it.
     */
    private var disposable: Disposable? = null

    class OptionsBuilder<T> constructor(
        private val controllerActivity: ControllerActivity<*>,
    ) {

        /**
         * Both lateinit fields are read only inside the lambdas built in build(). If a setter was
         * not called, the exception appears when the controller is created or an option is chosen,
         * not when build() runs.
         */
        private lateinit var controllerProvider: (DialogFragment, (T) -> Unit) -> ViewController
        private lateinit var callback: (T) -> Unit

        fun setControllerProvider(
            controllerProvider: (DialogFragment, (T) -> Unit) -> ViewController,
        ) = this.apply {
            this.controllerProvider = controllerProvider
        }

        fun setCallback(
            callback: (T) -> Unit,
        ) = this.apply {
            this.callback = callback
        }

        fun build() = run {
            val onClick: PublishSubject<Any> = PublishSubject.create()

            // Closes the dialog first, then reports the chosen option.
            val onOptionSelected: (T) -> Unit = { option ->
                onClick.onNext(true)
                callback.invoke(option)
            }

            AvaBottomSheetDialog(
                context = controllerActivity,
                viewControllerProvider = { fragment ->
                    controllerProvider.invoke(fragment, onOptionSelected)
                },
                onClick = onClick,
            )
        }
    }

    class Builder constructor(
        private val controllerActivity: ControllerActivity<*>,
    ) {

        private lateinit var viewControllerProvider: (DialogFragment, () -> Unit) -> ViewController

        fun setViewControllerProvider(
            viewControllerProvider: (DialogFragment, () -> Unit) -> ViewController,
        ) = this.apply {
            this.viewControllerProvider = viewControllerProvider
        }

        fun build() = run {
            val onClick: PublishSubject<Any> = PublishSubject.create()
            // The controller calls this to close the sheet, and it works through the same onClick
            // subscription.
            val onDismiss: () -> Unit = { onClick.onNext(true) }

            AvaBottomSheetDialog(
                context = controllerActivity,
                viewControllerProvider = { fragment ->
                    viewControllerProvider.invoke(fragment, onDismiss)
                },
                onClick = onClick,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            STYLE_NORMAL,
            R.style.AvaBottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(R.layout.ava_generic_dialog_layout, container, false).also { view ->
            val contentContainer =
                view.findViewById<ViewGroup>(R.id.landabex_generic_dialog_content)
            // The controller's content goes into the layout's inner container, not into the
            // fragment's root view.
            viewController.start(contentContainer)
        }

    override fun onDestroy() {
        super.onDestroy()
        viewController.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller is stopped with the view and destroyed with the fragment, which pairs
        // with its start in onCreateView.
        viewController.stop()
    }

    override fun onDetach() {
        super.onDetach()
        viewController.detach()
    }

    override fun onPause() {
        super.onPause()
        viewController.pause()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        viewController.resume()
        disposable = onClick
            .take(1)
            .subscribe {
                dismiss()
            }
    }

    override fun onStop() {
        // Hides the keyboard for the focused view inside the dialog before the fragment stops.
        dialog?.currentFocus?.let { currentFocusedView ->
            context.app.hideKeyboard(currentFocusedView)
        }

        super.onStop()
    }

    /**
     * JvmOverloads gives Java callers a no-argument show(), which uses an empty tag and the
     * activity's support FragmentManager.
     */
    @JvmOverloads
    fun show(tag: String = "") {
        show(context.supportFragmentManager, tag)
    }
}
