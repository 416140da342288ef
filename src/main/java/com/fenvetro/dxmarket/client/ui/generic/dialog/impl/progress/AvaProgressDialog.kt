/*
 * Shows a non-cancelable progress spinner over the activity and dims the screen behind it by an
 * opacity read from resources. The dialog is built once and reused, and both show and dismiss
 * check the current state first, so repeated calls do nothing.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress

import android.app.Activity
import android.util.TypedValue
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import com.fenvetro.dxmarket.client.ui.generic.dialog.DxDialog
import com.fenvetro.dxmarket.library.R

class AvaProgressDialog(private val activity: Activity) : DxDialog {

    private val dialog = AlertDialog
        .Builder(activity, )
        .setView(ProgressBar(activity))
        .setCancelable(false)
        .create()

    override fun dismiss() {
        if (!dialog.isShowing) return
        dialog.dismiss()
    }

    val isShowing
        get() = dialog.isShowing

    override fun show() {
        // Skips when the dialog is already visible or the activity is finishing, so a second call
        // never stacks another show.
        if (dialog.isShowing || activity.isFinishing) return
        dialog.show()
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = attributes
            layoutParams.dimAmount = backgroundOpacity
            // The attributes are a copy, so they must be assigned back for the new dim amount to
            // take effect.
            attributes = layoutParams
        }
    }

    private val backgroundOpacity: Float
        get() {
            val outValue = TypedValue()
            // Reads the resource through TypedValue to get its plain float value, and reads it
            // again on every show.
            activity.resources.getValue(R.dimen.login_progress_dialog_opacity, outValue, true)
            return outValue.float
        }
}
