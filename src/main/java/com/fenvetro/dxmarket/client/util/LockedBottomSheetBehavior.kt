package com.fenvetro.dxmarket.client.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behavior whose swiping can be switched off; layouts name it as the sheet's
 * layout_behavior. With swiping off the sheet still moves when its state is set in code.
 */
class LockedBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var isSwipeEnabled: Boolean
        get() = isDraggable
        set(value) {
            isDraggable = value
        }

    companion object {
        /**
         * The behavior of a direct CoordinatorLayout child whose layout_behavior is this class.
         */
        @JvmStatic
        fun <V : View> from(view: V): LockedBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            @Suppress("UNCHECKED_CAST")
            return params.behavior as? LockedBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with LockedBottomSheetBehavior")
        }
    }
}
