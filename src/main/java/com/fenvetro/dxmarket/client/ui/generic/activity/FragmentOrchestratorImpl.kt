/*
 * Runs each remove or replace as its own FragmentManager transaction with custom animations,
 * committed with commit and not added to the back stack. The pop animations can be changed per
 * instance and apply only to remove.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenvetro.dxmarket.library.R

class FragmentOrchestratorImpl(
        private val fragmentManager: FragmentManager
) : FragmentOrchestrator {

    /** Exit animation used when a fragment is removed. */
    var popExitAnim = R.anim.pop_exit

    /** Enter animation used when a fragment is removed. */
    var popEnterAnim = R.anim.pop_enter

    /**
     * In setCustomAnimations(enter, exit) the exit animation plays on the removed fragment; the
     * enter animation only applies to a fragment added in the same transaction.
     */
    override fun remove(fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(popEnterAnim, popExitAnim)
                .remove(fragment)
        // commit runs asynchronously and throws IllegalStateException if the host has already
        // saved its state.
        transaction.commit()
    }

    /**
     * Replace always uses the fixed enter and exit animations; the pop fields have no effect here.
     */
    override fun replace(@IdRes container: Int, fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit)
                .replace(container, fragment)
        transaction.commit()
    }
}
