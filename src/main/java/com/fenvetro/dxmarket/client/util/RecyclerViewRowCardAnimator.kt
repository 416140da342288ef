/*
 * Switches one RecyclerView between a row adapter and a card adapter, swapping the matching item
 * decoration and showing the row header only in row mode. Callers go through switchType, which
 * animates only when children are already on screen. A guard skips the swap when the target
 * adapter is already attached, and in that case only the header visibility is refreshed. When
 * animated, the container fades out, the adapter and decoration are swapped while it is invisible,
 * and then it fades back in. Factory builds both decorations from the container's context.
 */
package com.fenvetro.dxmarket.client.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListItemType
import com.fenvetro.dxmarket.client.ui.misc.decoration.MarginItemDecoration
import com.fenvetro.dxmarket.client.ui.misc.decoration.SimpleHorizontalDividerItemDecoration
import com.fenvetro.dxmarket.library.R

/**
 * Holds both adapters and both decorations, and attaches one adapter and one decoration at a time;
 * the constructor is private, so instances come from Factory.create.
 */
class RecyclerViewRowCardAnimator private constructor(
    private val recyclerView: RecyclerView,
    private val container: View,
    private val rowAdapter: RecyclerView.Adapter<*>,
    private val cardAdapter: RecyclerView.Adapter<*>,
    private val rowHeader: View? = null,
    private val rowItemDecoration: RecyclerView.ItemDecoration,
    private val cardItemDecoration: MarginItemDecoration,
) {

    private fun changeAppearance(newType: WatchListItemType, animated: Boolean) {
        // No swap is needed, but the row adapter's item count may have changed, so the header
        // visibility is still recomputed.
        if (changeTypeIsNotNeeded(newType)) {
            rowHeader?.visibility = if (headerVisibility(newType)) View.VISIBLE else View.GONE
            return
        }
        if (animated) {
            val animatorOut = ObjectAnimator.ofFloat(container, "alpha", 1f, 0f)
            animatorOut.duration = 150
            val animatorIn = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f)
            animatorIn.duration = 150
            // The swap runs only when the fade-out ends, so the new adapter and decoration appear
            // while the container's alpha is 0; the whole transition takes 150 + 150 = 300 ms.
            animatorOut.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    changeAppearanceInternal(newType)
                }
            })

            val set = AnimatorSet()
            // The fade-in is chained after the fade-out, so the two alpha animators never run at
            // once on the container.
            set.play(animatorIn).after(animatorOut)
            set.start()
        } else {
            changeAppearanceInternal(newType)
        }
    }

    private fun changeAppearanceInternal(newType: WatchListItemType) {
        // The decoration is swapped before the adapter, so the new adapter's first layout already
        // uses the matching spacing.
        updateItemDecoration(newType)
        rowHeader?.visibility = if (headerVisibility(newType)) View.VISIBLE else View.GONE
        when (newType) {
            WatchListItemType.CARD -> recyclerView.adapter = cardAdapter
            WatchListItemType.ROW -> recyclerView.adapter = rowAdapter
        }
    }

    /**
     * Compares the attached adapter with the target adapter using equals; a null adapter never
     * matches, so the first call always performs a swap.
     */
    private fun changeTypeIsNotNeeded(newType: WatchListItemType) = when (newType) {
        WatchListItemType.CARD -> recyclerView.adapter == cardAdapter
        WatchListItemType.ROW -> recyclerView.adapter == rowAdapter
    }

    /**
     * Reads the row adapter's item count, whichever adapter is attached. In card mode the header
     * is always hidden.
     */
    private fun headerVisibility(newType: WatchListItemType) = when (newType) {
        WatchListItemType.ROW -> rowAdapter.itemCount != 0
        WatchListItemType.CARD -> false
    }

    /**
     * In each mode the other mode's decoration is removed, so row dividers and card margins are
     * never both applied by this class.
     */
    private fun updateItemDecoration(newType: WatchListItemType) = when (newType) {
        WatchListItemType.CARD -> {
            recyclerView.removeItemDecoration(rowItemDecoration)
            recyclerView.addItemDecoration(cardItemDecoration)
        }
        WatchListItemType.ROW -> {
            recyclerView.addItemDecoration(rowItemDecoration)
            recyclerView.removeItemDecoration(cardItemDecoration)
        }
    }

    /**
     * If the RecyclerView has no children there is nothing to fade, so the swap happens at once.
     */
    fun switchType(type: WatchListItemType) {
        // Animate only when there is something already shown
        changeAppearance(type, recyclerView.childCount != 0)
    }

    /**
     * The decorations are built here from the container's context, so callers only supply the
     * views and adapters.
     */
    class Factory {
        private fun cardDecoration(context: Context) =
            MarginItemDecoration(
                context = context,
                margin = R.dimen.default_margin,
            )

        private fun rowDecoration(context: Context) = SimpleHorizontalDividerItemDecoration(
            AppCompatResources.getDrawable(context, R.drawable.line_divider), false,
        )

        fun create(
            recyclerView: RecyclerView,
            container: View,
            rowAdapter: RecyclerView.Adapter<*>,
            cardAdapter: RecyclerView.Adapter<*>,
            rowHeader: View,
        ): RecyclerViewRowCardAnimator {
            return RecyclerViewRowCardAnimator(
                recyclerView = recyclerView,
                container = container,
                rowAdapter = rowAdapter,
                cardAdapter = cardAdapter,
                rowHeader = rowHeader,
                rowItemDecoration = rowDecoration(container.context),
                cardItemDecoration = cardDecoration(container.context),
            )
        }

    }

}
