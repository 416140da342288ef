/*
 * Shows a badge in the dialog, driven by a LandabexDialogBadgeModel.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.badge

import android.view.View
import com.fenvetro.dxmarket.client.ui.badge.BadgeViewHolder
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class LandabexDialogBadgeViewController(context: ControllerHost, private val model: LandabexDialogBadgeModel)
    : SimpleViewController(context) {

    override fun getLayoutId(): Int = R.layout.landabex_dialog_badge_layout

    /**
     * Each resume builds a fresh BadgeViewHolder around the title badge view and subscribes
     * through addRxSubscription, so every emitted BadgeState sets the holder's type, with true
     * passed as the second argument.
     */
    override fun onResume() {
        super.onResume()
        val badgeViewHolder =
            BadgeViewHolder(view.findViewById<View>(R.id.landabex_dialog_title_badge), null)
        addRxSubscription(
            model.typeObservable(),
            { state -> badgeViewHolder.setType(state, true) }
        )

    }

}
