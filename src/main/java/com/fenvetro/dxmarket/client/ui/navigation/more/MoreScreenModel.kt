/*
 * Describes what the More screen needs from its model: header and list sub-models, the app data
 * provider, and a flow of StartActions. It also exposes an upgrade-to-real action and builds a
 * walkthrough dialog model for a given configuration type.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more

import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.navigation.more.header.MoreHeaderModel
import com.fenvetro.dxmarket.client.ui.navigation.more.list.MoreListModel
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughDialogNavigationModel
import kotlinx.coroutines.flow.Flow

interface MoreScreenModel {
    fun getWalkthroughDialogNavigationModel(configType: WalkthroughConfiguration.ConfigType): WalkthroughDialogNavigationModel

    val headerModel: MoreHeaderModel

    val listModel: MoreListModel

    fun openUpgradeForReal()

    val appDataProvider: AppDataProvider

    val sideAction: Flow<StartActions>
}
