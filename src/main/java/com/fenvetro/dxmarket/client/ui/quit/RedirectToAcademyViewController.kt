/*
 * Supplies the body of the academy quit dialog and runs the onClose callback when its close
 * control is tapped.
 */
package com.fenvetro.dxmarket.client.ui.quit

import android.view.View

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class RedirectToAcademyViewController(
    context: ControllerHost,
    private val onClose: () -> Unit
) : SimpleViewController(context) {

    override fun getLayoutId(): Int = R.layout.redirect_to_academy_dialog_layout

    private fun setup() {
        view.findViewById<View>(R.id.redirect_to_academy_close).setOnClickListener {
            handleCloseClick(it)
        }
    }

    private fun handleCloseClick(view: View) {
        onClose()
    }

    override fun onCreateView(view: View?) {
        // setup needs the inflated view, so it runs after super.onCreateView.
        super.onCreateView(view)
        setup()
    }
}
