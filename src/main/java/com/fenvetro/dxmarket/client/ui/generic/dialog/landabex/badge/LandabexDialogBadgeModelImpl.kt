/*
 * Backs the dialog badge with a BadgeModel built from the app data provider and a null second
 * argument, exposing that model's badgeStateObservable unchanged.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.badge

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.badge.BadgeModel
import com.fenvetro.dxmarket.client.ui.badge.BadgeState
import io.reactivex.Observable

class LandabexDialogBadgeModelImpl(appDataProvider: AppDataProvider) : LandabexDialogBadgeModel {

    private val badgeModel = BadgeModel(appDataProvider, null)

    override fun typeObservable(): Observable<BadgeState> = badgeModel.badgeStateObservable

}
