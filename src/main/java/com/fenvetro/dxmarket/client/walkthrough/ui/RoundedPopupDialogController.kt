/*
 * Shows a walkthrough popup from a caller-chosen layout and binds a RoundedPopupDialogModel to it
 * each time it starts: the message text, the confirm label, and the skip and next click handlers,
 * which receive the clicked view.
 */
package com.fenvetro.dxmarket.client.walkthrough.ui

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class RoundedPopupDialogController(
    context: ControllerActivity<*>,
    private val model: RoundedPopupDialogModel,
    @LayoutRes private val layoutResId: Int
) : SimpleViewController(context) {

    override fun getLayoutId() = layoutResId

    override fun onStart() {
        super.onStart()

        // The layout given as layoutResId must contain all three ids, since each lookup is used
        // without a null check.
        with(view) {
            this.findViewById<TextView>(R.id.walkthrough_step_text).setText(model.message)
            this.findViewById<View>(R.id.walkthrough_skip).setOnClickListener {
                model.onDismiss(it)
            }
            this.findViewById<TextView>(R.id.walkthrough_next_step).apply {
                text = model.confirmBtnText
                setOnClickListener {
                    model.onConfirm(it)
                }
            }
        }
    }
}
