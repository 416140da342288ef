/*
 * Adapts a ControllerActivity to the ControllerHost interface, so controllers can reach resources,
 * view inflation, fragments, the application, event handling, the stack manager, and keyboard and
 * back-press hooks. Almost every member forwards straight to the wrapped activity and keeps no
 * state of its own, so each read reflects the activity at the moment of the call. Only closing
 * dialogs and the resumed check add logic here.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.android.SoftKeyboardHeightObserver
import com.fenvetro.dxmarket.client.conf.data.DataHolder
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.StackManager

class ActivityControllerHost(
    override val activity: ControllerActivity<*>
) : ControllerHost {

    override val resources: Resources get() {
        return activity.resources
    }

    override val layoutInflater: LayoutInflater get() {
        return activity.layoutInflater
    }

    override val supportFragmentManager: FragmentManager get() {
        return activity.supportFragmentManager
    }

    /**
     * The cast throws ClassCastException when the activity's application object is not a
     * DXMarketApplication.
     */
    override val app: DXMarketApplication get() {
        return activity.application as DXMarketApplication
    }

    /**
     * The activity itself is handed out as the listener, so UI events go straight to it.
     */
    override val eventListener: UIEventListener get() {
        return activity
    }

    override val stackManager: StackManager get() {
        return activity.stackManager
    }

    override fun getString(id: Int): String {
        return activity.getString(id)
    }

    override fun getString(id: Int, vararg args: Any): String {
        return activity.getString(id, *args)
    }

    override fun <T : View> findViewById(id: Int): T? {
        return activity.findViewById(id)
    }

    /**
     * H is erased at runtime, so this cast is unchecked; a holder of the wrong type fails only
     * where the caller uses it.
     */
    override fun <H : DataHolder> getDataHolder(clazz: Class<H>, opener: Any): H {
        return activity.activityHelper.getDataHolder(clazz, opener) as H
    }

    override fun showDebugMenu() {
        activity.showDebugPasswordDialog()
    }

    override val lifecycleScope: LifecycleCoroutineScope get() {
        return activity.lifecycleScope
    }

    override fun onBackPressed() {
        activity.onBackPressed()
    }

    override fun addKeyboardHeightObserver(observer: SoftKeyboardHeightObserver) {
        activity.addKeyboardHeightObserver(observer)
    }

    override fun removeKeyboardHeightObserver(observer: SoftKeyboardHeightObserver) {
        activity.removeKeyboardHeightObserver(observer)
    }

    override fun hideSoftKeyboardIfPresent() {
        activity.hideSoftKeyboardIfPresent()
    }

    override fun isFinishing(): Boolean {
        return activity.isFinishing
    }

    override fun registerBackPressedListener(listener: OnBackPressedListener) {
        activity.registerBackPressedListener(listener)
    }

    override fun unregisterBackPressedListener(listener: OnBackPressedListener) {
        activity.unregisterBackPressedListener(listener)
    }

    /**
     * Dismisses each DialogFragment attached directly to the activity's support fragment manager
     * and leaves other fragments alone; dialogs held by child fragment managers are not visited.
     */
    override fun closeAllDialogFragments() {
        for (f in activity.supportFragmentManager.fragments) {
            if (f is DialogFragment) {
                f.dismiss()
            }
        }
    }

    override fun closeSingleScreen() {
        activity.closeSingleScreen()
    }

    /**
     * True only in exactly the RESUMED state; a started but paused activity yields false.
     */
    override fun isResumed(): Boolean =
        activity.lifecycle.currentState == Lifecycle.State.RESUMED
}
