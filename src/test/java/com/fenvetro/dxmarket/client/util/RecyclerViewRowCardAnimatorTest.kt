/*
 * Builds a row and card animator over a real RecyclerView in the app's theme, with the two
 * adapters passed as Items(2) and Items(0) and a separate header view. It then checks the header
 * after two switches. Switching to cards first puts the animator in the empty-card state.
 * Switching back to rows, which have items, must leave the header visible.
 */
package com.fenvetro.dxmarket.client.util

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListItemType
import com.fenvetro.dxmarket.library.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecyclerViewRowCardAnimatorTest {

    /**
     * Serves blank views and binds nothing, because only the item count decides what the switch
     * shows.
     */
    private class Items(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    // Switching from empty cards to rows that have items shows the row header.
    @Test
    fun switchingFromEmptyCardsToFilledRowsShowsTheHeader() {
        // The theme wrapper supplies the theme attributes that the views and the animator may
        // resolve while being created.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DXMarketTheme_1869)
        val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val header = View(context)
        val animator = RecyclerViewRowCardAnimator.Factory().create(recyclerView, FrameLayout(context), Items(2), Items(0), header)
        // Going to cards first is needed so the next switch starts from the empty state.
        animator.switchType(WatchListItemType.CARD)

        animator.switchType(WatchListItemType.ROW)

        assertEquals(View.VISIBLE, header.visibility)
    }
}
