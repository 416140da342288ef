/*
 * Hosts a given ViewController in a full-screen, non-cancelable dialog that closes itself when its
 * ControllerDialogFragmentModel reports an action. The dialog inflates a fixed layout whose
 * content container becomes mContainer. While resumed, the fragment listens on actionListener and
 * dismisses itself, and a cancel is forwarded to the model.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.library.R
import io.reactivex.disposables.Disposable

class FullscreenDialog(
    private val viewController: ViewController,
    private val dialogFragmentModel: ControllerDialogFragmentModel
) : ControllerDialogFragment() {

    private var disposable: Disposable? = null

    /**
     * Needs the dialog and its window to exist, so it is called from onResume, after
     * onCreateDialog has run.
     */
    private fun makeDialogFullScreen() {
        val layoutParams = getDialog()!!.window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        getDialog()!!.window!!.attributes = layoutParams
    }

    override fun newViewController(): ViewController = viewController

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogFragmentModel.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.ava_generic_fullscreen_dialog, null)
        val dialog = Dialog(requireContext(), theme)
        dialog.setContentView(view)
        // Turns off back-press and outside-touch cancelling for this fragment's dialog.
        isCancelable = false
        mContainer = view.findViewById(R.id.landabex_generic_dialog_content)
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // Dropping the subscription while paused means an action emitted then does not dismiss the
        // dialog; onResume subscribes again.
        disposable?.dispose()
        disposable = null
    }

    override fun onResume() {
        super.onResume()
        disposable = dialogFragmentModel.actionListener
            .subscribe { dismiss() }
        makeDialogFullScreen()
    }

}
