/*
 * Shows a pager of tabs described by a TabConfiguration and hands all real work to a TabViewHolder
 * that it creates when its view is inflated. Because tabViewHolder is lateinit, the lifecycle
 * callbacks and the tab setters only work after createViewImpl has run. notifyTabChanged and
 * updateTabs both push the same configuration again, so the holder rebuilds its adapter and tab
 * bar from the configuration's current state.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.composite.tabs

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DimenRes

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.configuration.TabConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultIndieProvider
import com.fenvetro.dxmarket.client.ui.generic.controller.IndieViewController
import com.fenvetro.dxmarket.library.R

open class TabViewController(
    context: ControllerHost,
    val tabConfiguration: TabConfiguration
) : IndieViewController(context) {

    lateinit var tabViewHolder: TabViewHolder<TabConfiguration>

    @SuppressLint("InflateParams")
    override fun createViewImpl(inflater: LayoutInflater, rootView: ViewGroup?): View {
        val view = inflater.inflate(R.layout.tabs_layout, rootView, false)
        // A new holder is made for each inflated view, bound to the same configuration object.
        tabViewHolder = TabViewHolder(context, view, this, tabConfiguration)
        // Applies the configuration straight away so pages and tabs are filled before the view is
        // returned.
        tabViewHolder.accept(tabConfiguration)
        return view
    }

    override fun getIndieProvider(): IndieProvider = DefaultIndieProvider()

    fun notifyTabChanged() {
        tabViewHolder.accept(tabConfiguration)
    }

    override fun onPause() {
        super.onPause()
        tabViewHolder.pause()
    }

    override fun onResume() {
        tabViewHolder.resume()
    }

    override fun onStart() {
        tabViewHolder.start()
    }

    override fun onStop() {
        tabViewHolder.stop()
    }

    fun setTabsFading(@DimenRes fadingRes: Int) {
        tabViewHolder.setTabsFading(fadingRes)
    }

    fun setTabsScrollable(isScrollable: Boolean) {
        tabViewHolder.setTabsScrollable(isScrollable)
    }

    fun startTabsShakingAnimation() {
        tabViewHolder.startTabsShakingAnimation()
    }

    fun updateTabs() {
        notifyTabChanged()
    }
}
