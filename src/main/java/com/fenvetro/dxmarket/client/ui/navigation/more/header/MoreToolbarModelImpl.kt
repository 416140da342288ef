/*
 * Keeps the toolbar values as given and builds the badge model once, at construction, from the app
 * data provider.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.badge.BadgeModel

class MoreToolbarModelImpl(
        override val toolbarIcon: Int,
        override val logout: () -> Unit,
        onOpenRegistration: () -> Unit,
        appDataProvider: AppDataProvider
) : MoreToolbarModel {

    /**
     * The lambda calls onOpenRegistration only when the badge triggers it.
     */
    override val badgeModel: BadgeModel = BadgeModel(appDataProvider) { onOpenRegistration() }
}
