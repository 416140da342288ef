/*
 * A single-controller activity that inflates the action-bar layout and sets its toolbar as the
 * support action bar. It reconfigures the window each time the controller stack starts switching
 * to a new controller.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.library.R

abstract class SingleControllerActionBarActivity : SingleControllerActivity() {

    override fun newActivityHelper(): ControllerHostHelper {
        return emptyControllerActivityHelper()
    }


    /**
     * This layout must provide R.id.toolbar for the lookup in onCreate.
     */
    override fun getActivityLayoutId(): Int = R.layout.action_bar_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. If the layout has no R.id.toolbar, the null result fails the
        // non-null Toolbar type.
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
    }

    override fun onStackChangeStarted(previousViewController: ViewController?, nextViewController: ViewController) {
        super.onStackChangeStarted(previousViewController, nextViewController)
        // The window is set up for the incoming controller after the base class has handled the
        // start of the change.
        WindowUtils.configureWindow(this, nextViewController)
    }
}
