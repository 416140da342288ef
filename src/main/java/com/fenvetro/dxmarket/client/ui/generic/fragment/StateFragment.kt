/*
 * Base fragment that hosts a stack of view controllers inside its layout's content container and
 * forwards its lifecycle callbacks to a DefaultControllerStackManager. Dagger injects it in
 * onAttach, and each resume checks checkInitialized, restarting the app through the splash screen
 * if injection did not happen. UI events go to the subclass's eventProcessor at once when the
 * fragment is added, or wait until it is resumed. Back presses go first to registered listeners
 * and then to the stack manager. The stack manager is bound to the view in onCreateView and torn
 * down in onDestroyView, so the stack lives as long as the fragment's view.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.SplashscreenActivity
import com.fenvetro.dxmarket.client.android.SoftKeyboardHeightObserver
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.OnBackPressedListener
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.passwordDialog
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.DefaultControllerStackManager
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.StackManagerListener
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base fragment, containing view controller bindings.
 */
abstract class StateFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes),
    StackManagerListener, OnBackPressedListener, UIEventListener {

    /**
     * Created on first access, so the stack manager exists before onCreateView binds it to a view;
     * it survives view recreation because the fragment instance keeps it.
     */
    val stackManager by lazy { DefaultControllerStackManager(FragmentControllerHost(this)) }

    /**
     * Throws if the fragment is detached or its activity is not a ControllerActivity.
     */
    val controllerActivity
        get() = requireActivity() as ControllerActivity<*>

    val app: DXMarketApplication
        get() = requireActivity().applicationContext as DXMarketApplication

    /**
     * Checked in registration order by onBackPressed; the first listener that returns true
     * consumes the press.
     */
    private val backPressedListeners: MutableList<OnBackPressedListener> = mutableListOf()

    private var wrenchView: ImageView? = null

    /**
     * Declares if dagger2 dependencies for this fragment are already injected, or not.
     * If this method returns <code>false</code>,
     * then the activity will be restarted and dependencies will be injected again.
     *
     * @return injection status
     */
    abstract fun checkInitialized(): Boolean

    /**
     * Event bus, that processes [uiEvents][UIEvent].
     *
     * @see UIEventListener
     */
    abstract val eventProcessor: UIEventProcessor

    /**
     * Provides a keyboard for this fragment. If the fragment does not use keyboard,
     * this is fine to leave this method as is
     */
    open val customKeyboard: CustomKeyboard
        get() = error("This fragment is not capable of showing the keyboard")

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)
    }

    /**
     * Returns the layout from the constructor's layout id, given a theme background and made
     * clickable and focusable.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            /*
             * Sets a background color that matches the theme.
             */
            view.setBackgroundColor(requireActivity().getAttributeColor(R.attr.background_color))
        }

        // A clickable, focusable root takes touches itself rather than passing them to views laid
        // out beneath the fragment.
        view?.isClickable = true
        view?.isFocusable = true

        // The layout must contain a ViewGroup with id content; without it, or with a null view,
        // the non-null assertion throws here.
        stackManager.onActivityPostCreate(
            FragmentControllerHost(this),
            view?.findViewById<ViewGroup>(R.id.content)!!
        )
        stackManager.addStackManagerListener(this)

        return view
    }

    /**
     * Offloads [onEvent] if this fragment has been removed or not attached yet.
     */
    override fun onEvent(event: UIEvent): Boolean {
        // While detached, the event is queued on the lifecycle scope and runs once the fragment
        // reaches the resumed state; false tells the caller it was not handled now.
        return if (isAdded) {
            event.processBy(eventProcessor)
        } else {
            lifecycleScope.launchWhenResumed {
                event.processBy(eventProcessor)
            }
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home (up) button is handled the same way as a hardware back press.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        stackManager.onStart()
    }

    override fun onResume() {
        super.onResume()

        // must check if dagger dependencies are injected
        if (!isInitialized()) {
            // seems dagger dependencies were not available...
            // reset all lifecycle callbacks and restart the activity to let dependency injection happen
            requireActivity().finish()
            // The stack manager still gets onResume below, even though the activity has just been
            // finished.
            requireActivity().startActivity(Intent(context, SplashscreenActivity::class.java))
        }

        stackManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        stackManager.onPause()
    }

    override fun onStop() {
        super.onStop()
        stackManager.onStop()
    }

    override fun onDestroyView() {
        // Unregistering before onDestroy keeps this fragment from getting stack callbacks during
        // teardown.
        stackManager.removeStackManagerListener(this)
        stackManager.onDestroy()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        // The || short-circuits, so the stack pops to its previous controller only if no listener
        // consumed the press. The result is false when neither handles it.
        return backPressedListeners.any { it.onBackPressed() } || stackManager.openPrevious()

    }

    open fun openDebugMenu() {
        // The debug menu comes from the application's vendor factory and is shown on a fresh host
        // wrapping this fragment.
        val debugMenu = app.vendorFactory.getUnauthorizedDebug()
        debugMenu.showDebugMenu(FragmentControllerHost(this))
    }

    fun registerBackPressedListener(t: OnBackPressedListener) {
        backPressedListeners.add(t)
    }

    fun unregisterBackPressedListener(t: OnBackPressedListener) {
        backPressedListeners.remove(t)
    }

    private fun isInitialized(): Boolean {
        return checkInitialized()
    }

    /**
     * Ignores whether a previous controller existed; nothing happens when the stack cannot go
     * back.
     */
    fun closeSingleScreen() {
        stackManager.openPrevious()
    }

    fun addKeyboardHeightObserver(observer: SoftKeyboardHeightObserver) {
        controllerActivity.addKeyboardHeightObserver(observer)
    }

    fun removeKeyboardHeightObserver(observer: SoftKeyboardHeightObserver) {
        controllerActivity.removeKeyboardHeightObserver(observer)
    }

    /**
     * The nullable cast makes this do nothing when the fragment has no activity.
     */
    fun hideSoftKeyboardIfPresent() {
        (activity as ControllerActivity<*>?)?.hideSoftKeyboardIfPresent()
    }

    private fun showDebugMenuPasswordDialog() {
        // The lambda opens the debug menu once the dialog accepts the entered password.
        controllerActivity.passwordDialog("C2966C47D96965CFEC40C5957A32A3CB") {
            openDebugMenu()
        }.apply {
            show()
            // Flushes the child fragment manager's pending transactions right after show, before
            // the dialog window is reached below.
            this@StateFragment.childFragmentManager.executePendingTransactions()
            // Clearing both flags lets the dialog window take focus and interact with the soft
            // keyboard for password entry.
            dialog?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
    }

    fun showDebugPasswordDialogIfNecessary() {
        showDebugMenuPasswordDialog()
    }

    /**
     * True only if inputController is the very Class object of the current controller. For
     * example, passing an instance instead of its class gives false. With an empty stack the
     * result is also false.
     */
    fun checkEqualsCurrentController(inputController: Any?) =
        stackManager.getCurrentViewController()?.let {
            it::class.java == inputController
        } ?: false

    companion object {
        const val TAG_LIFECYCLE = "fragment_lifecycle"
    }
}
