package com.fenvetro.dxmarket.client.util.recyclerview

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Added rows fade in while sliding down from a quarter of their height above their place; removed
 * rows fade out. Moves and changes are animated as by DefaultItemAnimator.
 */
class SlideDownAlphaAnimator : DefaultItemAnimator() {

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val scheduled = super.animateAdd(holder)
        val view = holder.itemView
        val offset = -view.height * SLIDE_FRACTION
        view.translationY = offset
        // Follows the alpha animation that runPendingAnimations starts on the same animator.
        view.animate().setUpdateListener { animator ->
            view.translationY = offset * (1f - animator.animatedFraction)
        }
        return scheduled
    }

    override fun onAddFinished(item: RecyclerView.ViewHolder) {
        item.itemView.animate().setUpdateListener(null)
        item.itemView.translationY = 0f
        super.onAddFinished(item)
    }

    private companion object {
        const val SLIDE_FRACTION = 0.25f
    }
}
