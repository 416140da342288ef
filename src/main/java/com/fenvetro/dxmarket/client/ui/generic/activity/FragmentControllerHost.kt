/*
 * ControllerHost backed by a StateFragment. Most members forward to the fragment, while
 * activity-wide services go to the fragment's ControllerActivity: data holders, the application
 * and keyboard observers. Fragment and stack managers are the fragment's own child manager and
 * stack, so controllers opened here stay inside the fragment. Because of requireActivity,
 * activity, app, isFinishing and getDataHolder throw IllegalStateException once the fragment is
 * detached. findViewById returns null before the fragment's view exists or after it is destroyed.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.android.SoftKeyboardHeightObserver
import com.fenvetro.dxmarket.client.conf.data.DataHolder
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.StackManager

class FragmentControllerHost(private val fragment: StateFragment) : ControllerHost {

    /**
     * Dismisses only the DialogFragments attached directly to the given manager; their child
     * managers are not searched.
     */
    private fun closeAllDialogFragments(fragmentManager: FragmentManager) {
        fragmentManager.fragments
                .forEach { fragment ->
                    if (fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                }
    }

    /**
     * The activity must be a ControllerActivity, or the cast throws ClassCastException.
     */
    override val activity: ControllerActivity<*> get() = fragment.requireActivity() as ControllerActivity<*>

    override val supportFragmentManager: FragmentManager get() = fragment.childFragmentManager

    /**
     * The fragment's own stack, not the activity's, so navigation opened from this host stays
     * within the fragment.
     */
    override val stackManager: StackManager get() = fragment.stackManager

    override val app: DXMarketApplication get() = activity.app

    override fun <H : DataHolder> getDataHolder(clazz: Class<H>, opener: Any): H {
        // The cast is unchecked, so a holder of the wrong type only fails where the caller uses
        // it.
        return activity.activityHelper.getDataHolder(clazz, opener) as H
    }

    override fun <T : View> findViewById(@IdRes id: Int): T? {
        return fragment.view?.findViewById(id)
    }

    override fun addKeyboardHeightObserver(observer: SoftKeyboardHeightObserver) {
        activity.addKeyboardHeightObserver(observer)
    }

    override fun removeKeyboardHeightObserver(observer: SoftKeyboardHeightObserver) {
        activity.removeKeyboardHeightObserver(observer)
    }

    override fun getString(id: Int): String {
        return fragment.getString(id)
    }

    override fun getString(id: Int, vararg args: Any): String {
        return fragment.getString(id, *args)
    }

    override val resources: Resources
        get() = fragment.resources

    override fun isFinishing(): Boolean {
        return fragment.requireActivity().isFinishing
    }

    override fun onBackPressed() {
        fragment.onBackPressed()
    }

    override fun hideSoftKeyboardIfPresent() {
        fragment.hideSoftKeyboardIfPresent()
    }

    override fun registerBackPressedListener(listener: OnBackPressedListener) {
        fragment.registerBackPressedListener(listener)
    }

    override fun unregisterBackPressedListener(listener: OnBackPressedListener) {
        fragment.unregisterBackPressedListener(listener)
    }

    /**
     * Only RESUMED counts; STARTED or any lower state returns false.
     */
    override fun isResumed(): Boolean = fragment.lifecycle.currentState == Lifecycle.State.RESUMED

    override fun closeAllDialogFragments() {
        // Child manager first, then the activity's manager, so both the dialogs this fragment
        // shows and those shown at activity level are closed.
        closeAllDialogFragments(supportFragmentManager)
        closeAllDialogFragments(activity.supportFragmentManager)
    }

    override fun closeSingleScreen() {
        fragment.closeSingleScreen()
    }

    override fun showDebugMenu() {
        fragment.showDebugPasswordDialogIfNecessary()
    }

    override val lifecycleScope: LifecycleCoroutineScope
        get() = fragment.lifecycleScope

    override val layoutInflater: LayoutInflater
        get() = fragment.layoutInflater

    /**
     * The fragment itself is the listener, so openNext sends controller events to it.
     */
    override val eventListener: UIEventListener
        get() = fragment
}
