/*
 * Collects everything a controller needs from whatever hosts it: activity, fragment and stack
 * managers, the application, data holders, views, strings, keyboard and back-press handling,
 * lifecycle state and a coroutine scope. Controllers can therefore run inside either an activity
 * or a fragment host. fixViewInsets is the only member with a body, and it forwards to the
 * activity.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.android.SoftKeyboardHeightObserver
import com.fenvetro.dxmarket.client.conf.data.DataHolder
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.StackManager

interface ControllerHost {

    val activity: ControllerActivity<*>

    val supportFragmentManager: FragmentManager

    val stackManager: StackManager

    val app: DXMarketApplication

    /**
     * opener stands for the caller asking for the holder; the fragment host forwards it and the
     * empty helpers ignore it.
     */
    fun <H : DataHolder> getDataHolder(clazz: Class<H>, opener: Any): H

    /**
     * Nullable, because a host may have no view yet or may have lost it.
     */
    fun <T : View> findViewById(@IdRes id: Int): T?

    fun hideSoftKeyboardIfPresent()

    fun addKeyboardHeightObserver(observer: SoftKeyboardHeightObserver)

    fun removeKeyboardHeightObserver(observer: SoftKeyboardHeightObserver)

    fun getString(@StringRes id: Int): String

    fun getString(@StringRes id: Int, vararg args: Any): String

    val resources: Resources

    fun isFinishing(): Boolean

    fun onBackPressed()

    fun registerBackPressedListener(listener: OnBackPressedListener)

    fun unregisterBackPressedListener(listener: OnBackPressedListener)

    fun isResumed(): Boolean

    fun closeAllDialogFragments()

    fun closeSingleScreen()

    fun showDebugMenu()

    val lifecycleScope: LifecycleCoroutineScope

    /**
     * The default forwards to the activity, so insets are fixed at activity level whatever the
     * host is.
     */
    fun fixViewInsets(topSourceView: View?, bottomSourceView: View?, forceApplyInsets: Boolean = false) {
        activity.fixViewInsets(topSourceView, bottomSourceView, forceApplyInsets)
    }

    val layoutInflater: LayoutInflater

    /**
     * Receives the events of controllers opened through the openNext extension functions.
     */
    val eventListener: UIEventListener
}
