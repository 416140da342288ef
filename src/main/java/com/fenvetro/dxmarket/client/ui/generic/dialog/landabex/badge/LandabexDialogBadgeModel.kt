/*
 * Supplies a stream of BadgeState values for a dialog's badge.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.badge

import com.fenvetro.dxmarket.client.ui.badge.BadgeState
import io.reactivex.Observable

interface LandabexDialogBadgeModel {
    fun typeObservable(): Observable<BadgeState>
}
