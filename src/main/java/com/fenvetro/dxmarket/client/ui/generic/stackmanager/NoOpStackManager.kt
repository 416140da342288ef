/*
 * A stack manager that does nothing on every navigation, lifecycle and listener call, and returns
 * fixed answers to queries.
 */
package com.fenvetro.dxmarket.client.ui.generic.stackmanager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentOrchestrator
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController

class NoOpStackManager : ControllerActivityStackManager {
    override fun onActivityPostCreate(host: ControllerHost, container: ViewGroup) {}
    override fun setRoot(rootViewController: ViewController) {}
    override fun openNext(nextViewController: ViewController) {}
    override fun openNextGhostly(nextViewController: ViewController) {}
    override fun openNextDisplacing(nextViewController: ViewController) {}
    /**
     * Returns false to report that no previous controller was opened.
     */
    override fun openPrevious(): Boolean = false
    override fun resetToRoot() {}
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onDestroy() {}
    override fun getCurrentViewController(): ViewController? = null
    /**
     * Reports non-empty even though no controller is ever held, while getCurrentViewController
     * still returns null.
     */
    override fun isEmpty(): Boolean = false
    override fun addStackManagerListener(listener: StackManagerListener) {}
    override fun removeStackManagerListener(listener: StackManagerListener) {}
    /**
     * Each call builds a new orchestrator whose replace and remove do nothing.
     */
    override fun getFragmentOrchestrator(): FragmentOrchestrator {
        return object : FragmentOrchestrator {
            override fun replace(container: Int, fragment: Fragment) {}
            override fun remove(fragment: Fragment) {}
        }
    }
}
