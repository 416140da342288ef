package com.fenvetro.dxmarket.client.ui.generic.controller

import android.view.ViewStub

import androidx.fragment.app.Fragment

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentOrchestrator
import com.fenvetro.dxmarket.library.R

/**
 * Lets a fragment act as a view controller: start puts it into the R.id.content container through
 * the orchestrator, and the pre-stop step removes it, so onStop has nothing left to do. Its own
 * view is a bare ViewStub.
 */
abstract class FragmentViewController(controllerHost: ControllerHost,
                                      private val fragmentOrchestrator: FragmentOrchestrator) : ViewController(controllerHost) {
    abstract val fragment: Fragment

    override fun onStart() {
        fragmentOrchestrator.replace(R.id.content, fragment)
    }

    override fun onPreStopped() {
        fragmentOrchestrator.remove(fragment)
    }

    override fun onStop() {
        //no-op
    }

    override fun createView(): ViewStub = ViewStub(context)
}
