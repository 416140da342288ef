/*
 * Keeps a CoordinatorLayout child's bottom padding in step with the bottom bar so content ends
 * above it. CoordinatorLayout calls layoutDependsOn to link the child to the view with id
 * bottom_bar, then calls onDependentViewChanged whenever that view changes.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar.coordination

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenvetro.dxmarket.library.R

class ChangePaddingBehaviour : CoordinatorLayout.Behavior<ViewGroup> {
    constructor() : super()
    /**
     * Needed when the behaviour is named in a layout XML attribute and inflated from it.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ViewGroup, dependency: View): Boolean {
        return dependency.id == R.id.bottom_bar
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ViewGroup, dependency: View): Boolean {
        val offset: Int
        if (dependency.visibility == View.VISIBLE) {
            val barEarHeight = dependency.findViewById<View>(R.id.bottom_bar_ear_view).height
            // The ear is left out of the padding, e.g. a 200px bar with a 56px ear gives 144px of
            // bottom padding.
            offset = dependency.height - barEarHeight
        } else {
            offset = 0
        }

        child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, offset)
        // Returns false because only padding changed, not the child's size or position.
        return false
    }
}
