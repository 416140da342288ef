/*
 * Configures a toolbar that shows the up control and a custom inflated view. That view displays
 * the given title and sends its add, rename and delete buttons to the search, rename and delete
 * callbacks. Each call to provideCustomView inflates a new view and wires these callbacks onto it.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import android.content.Context
import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.generic.controller.CustomViewToolbarConfiguration
import com.fenvetro.dxmarket.client.util.setClickCallback
import com.fenvetro.dxmarket.library.R

class EditWatchListToolbarConfiguration(
    private val title: String,
    private val search: () -> Unit,
    private val rename: () -> Unit,
    private val delete: () -> Unit
) : CustomViewToolbarConfiguration() {

    override fun needShowUp() = true

    override fun provideCustomView(context: Context): View {
        val view = View.inflate(context, R.layout.edit_watchlist_toolbar, null)
        view.findViewById<TextView>(R.id.edit_watchlist_toolbar_title).text = title
        view.findViewById<View>(R.id.edit_watchlist_toolbar_add).setClickCallback(search)
        view.findViewById<View>(R.id.edit_watchlist_toolbar_rename).setClickCallback(rename)
        view.findViewById<View>(R.id.edit_watchlist_toolbar_delete).setClickCallback(delete)
        return view
    }

}
