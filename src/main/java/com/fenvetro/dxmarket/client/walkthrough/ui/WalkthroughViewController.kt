/*
 * Wraps a single child controller inside the walkthrough container layout and runs a walkthrough
 * action after the trigger's first emission on each resume. Toolbar, bottom bar and menu handling
 * are all forwarded to the child, so the wrapper adds no chrome of its own. The subscription lives
 * only between onResume and onPause, and it is built again on every resume.
 */
package com.fenvetro.dxmarket.client.walkthrough.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.BottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.library.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WalkthroughViewController(
    context: ControllerHost,
    val viewController: ViewController,
    private val triggerObservable: Observable<out Any> = Observable.just(true),
    private val walkthroughAction: () -> Unit
) : CompositeViewController(context) {
    /**
     * Holds the subscription from the latest onResume; onPause disposes it so the action cannot
     * run while the screen is paused.
     */
    private var disposable: Disposable? = null

    init {
        addViewController(R.id.walkthrough_content, viewController)

    }

    override fun <T : BottomBarConfiguration> getBottomBarConfiguration(config: Class<T>): T =
        viewController.getBottomBarConfiguration(config)

    override val layoutId: Int get() = R.layout.walkthrough_container

    override fun <T : ToolbarConfiguration> getToolbarConfiguration(config: Class<T>) =
        viewController.getToolbarConfiguration(config)

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)
        viewController.onCreateMenu(menu, inflater)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return viewController.onMenuItemSelected(menuItem)
    }

    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // take(1) ends the subscription after the first emission, so with the default
        // Observable.just(true) the action runs once on every resume.
        disposable = triggerObservable.take(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { walkthroughAction.invoke() }
    }
}
