/*
 * Builds a toolbar with an up button and a custom view inflated from a layout. The view's title
 * text is set to the given title, and clicking its add view runs the add callback.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import android.content.Context
import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.controller.CustomViewToolbarConfiguration
import com.fenvetro.dxmarket.client.util.setClickCallback
import com.fenvetro.dxmarket.library.R

class EditFavoritesToolbarConfiguration(
    private val title: String,
    private val add: () -> Unit
) : CustomViewToolbarConfiguration() {

    override fun needShowUp() = true

    override fun provideCustomView(context: Context): View {
        return View.inflate(context, R.layout.edit_favorites_toolbar, null).apply {
            findViewById<TextView>(R.id.edit_favorites_toolbar_title).apply { text = title }
            findViewById<View>(R.id.edit_favorites_toolbar_add).setClickCallback(add)
        }
    }
}
