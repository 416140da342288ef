/*
 * Decorates another toolbar configuration for the preview home screen. Every call is passed
 * straight to the wrapped configuration. The one exception is the custom view: after it is built,
 * the inbox and alert icons inside it are hidden, so preview users do not see those entry points.
 */
package com.fenvetro.dxmarket.client.ui.home

import android.content.Context
import android.view.View

import androidx.annotation.ColorRes

import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.client.util.gone
import com.fenvetro.dxmarket.library.R

class PreviewHomeScreenToolbarConfiguration(private val wrapped: ToolbarConfiguration) : ToolbarConfiguration {
    override fun attach() {
        wrapped.attach()
    }

    override fun detach() {
        wrapped.detach()
    }

    override fun needShowUp(): Boolean = wrapped.needShowUp()
    override fun provideCustomView(context: Context): View {
        // The wrapped configuration must return a view here, because the non-null assertion throws
        // if it returns null. The two icons are looked up by id inside that returned view.
        return wrapped.provideCustomView(context)!!.let {
            it.findViewById<View>(R.id.home_inbox_icon).gone()
            it.findViewById<View>(R.id.home_alert_icon).gone()
            it
        }
    }

    @ColorRes
    override fun statusBarColor(context: Context): Int = wrapped.statusBarColor(context)
    override fun title(): CharSequence = wrapped.title()
    override fun toolbarVisible(): Boolean = wrapped.toolbarVisible()
}
