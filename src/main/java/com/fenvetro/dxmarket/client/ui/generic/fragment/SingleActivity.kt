/*
 * A single activity hosts every screen as fragments in the R.id.single_content container.
 * Navigation arrives as a stream from the injected FragmentNavigator, subscribed to once in a
 * fresh onCreate. Each action runs only when the activity is resumed, as a fragment transaction or
 * a back-stack pop. Back presses go first to the visible fragment, then to the back stack, and
 * finally to a quit dialog. The activity also keeps a set of keyboard-height observers and sends
 * the home button through the same back logic.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.android.SoftKeyboardHeightObserver
import com.fenvetro.dxmarket.client.android.SoftKeyboardHeightProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.OnBackPressedListener
import com.fenvetro.dxmarket.client.ui.generic.fragment.navigation.FragmentNavigator
import com.fenvetro.dxmarket.client.ui.generic.fragment.navigation.NavigationAction
import com.fenvetro.dxmarket.client.ui.quit.QuitDialogProviderImpl
import com.fenvetro.dxmarket.client.ui.quote.details.OrientationListener
import com.fenvetro.dxmarket.client.util.language.impl.CrmLanguageProvider
import com.fenvetro.dxmarket.library.R
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import javax.inject.Inject

class SingleActivity : DaggerAppCompatActivity() {

    /**
     * This is the fragment container, assigned in onCreate.
     */
    lateinit var content: ViewGroup

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    private var softKeyboardHeightProvider: SoftKeyboardHeightProvider? = null
    /**
     * Because this is a HashSet, registering the same observer twice keeps a single entry.
     */
    private val softKeyboardHeightObservers: MutableSet<SoftKeyboardHeightObserver> = HashSet()
    /**
     * This holds the navigation subscription, which is disposed in onDestroy.
     */
    private val disposable = CompositeDisposable()

    private fun makeFullscreen() {
        // Android requires requestWindowFeature to be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * launchWhenResumed suspends until the lifecycle is RESUMED. Transactions are therefore never
     * committed after the state is saved, which would make commit() throw IllegalStateException.
     */
    private fun navigate(navigationAction: NavigationAction): Job = lifecycleScope.launchWhenResumed {
        when (navigationAction) {
            is NavigationAction.Transaction -> {
                val transaction = supportFragmentManager.beginTransaction()
                // The action configures the transaction itself (add, replace and so on) against
                // the container id.
                navigationAction.configure(R.id.single_content, transaction)
                if (navigationAction.addToBackStack) {
                    // The tag becomes the back-stack entry name, and it is only used when the
                    // action asks to be added.
                    transaction.addToBackStack(navigationAction.tag)
                }
                transaction.commit()
            }

            is NavigationAction.Back -> {
                // popBackStack is asynchronous; the pop is carried out later by the
                // FragmentManager.
                supportFragmentManager.popBackStack()
            }
        }
    }

    private fun notifyKeyboardHeightChanged(height: Int) {
        // HashSet gives no defined order, so observers are notified in no particular order.
        for (observer in softKeyboardHeightObservers) {
            observer.onKeyboardHeightChanged(height)
        }
    }

    fun addKeyboardHeightObserver(observer: SoftKeyboardHeightObserver) {
        softKeyboardHeightObservers.add(observer)
        // If a provider already exists, a new observer immediately receives the current height;
        // otherwise it waits for the next change.
        softKeyboardHeightProvider?.let {
            observer.onKeyboardHeightChanged(it.currentHeight)
        }
    }

    fun closeSingleScreen() {
        onBackPressed()
    }

    override fun finishAndRemoveTask() {
        super.finishAndRemoveTask()
    }

    fun forceInvalidateMenu() {
        invalidateOptionsMenu()
    }

    fun getApp(): DXMarketApplication {
        return applicationContext as DXMarketApplication
    }

    fun hideCustomKeyboardIfPresent() {
        currentFocus?.let {
            getApp().hideKeyboard(it)
        }
    }

    /**
     * super is never called, so back never finishes the activity directly; leaving the app goes
     * through the quit dialog.
     */
    @Suppress("MissingSuperCall")
    override fun onBackPressed() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        val fragment = supportFragmentManager.findFragmentById(R.id.single_content)
        // The fragment gets the first chance. A null fragment, or one that is not an
        // OnBackPressedListener, counts as unhandled.
        var handled = (fragment as? OnBackPressedListener)?.onBackPressed() == true
        if (!handled) {
            when {
                backStackEntryCount != 0 -> {
                    supportFragmentManager.popBackStack()
                }
                // At the root of the back stack, a StateFragment triggers the quit dialog. If the
                // fragment is any other type, back does nothing.
                fragment is StateFragment -> {
                    QuitDialogProviderImpl(fragment.controllerActivity, CrmLanguageProvider(fragment.controllerActivity))
                        .provide(getApp().getPreferences().persistedData.whiteLabel)
                        .show("ExitApplication")
                }
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_activity_layout)
        content = findViewById(R.id.single_content)

        OrientationListener.init(this)
        // On recreation the method returns early. OrientationListener has still been initialized,
        // but portrait is not requested again and no navigation subscription is made.
        if (savedInstanceState != null) {
            return
        }
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        disposable.add(
            fragmentNavigator.navigationAction.subscribe { action ->
                navigate(action)
            }
        )
    }

    /**
     * Returning true with no items lets the menu be shown; its items come from menu providers
     * added elsewhere, such as the controllers in ActionBarFragment.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops any later navigation actions from launching on a destroyed activity.
        disposable.dispose()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up/home button uses the same back logic as the system back press.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun removeKeyboardHeightObserver(observer: SoftKeyboardHeightObserver) {
        softKeyboardHeightObservers.remove(observer)
    }

}
