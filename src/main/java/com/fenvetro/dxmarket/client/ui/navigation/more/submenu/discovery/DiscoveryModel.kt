/*
 * Combines the submenu model with four route interfaces into one discovery model type, so an
 * implementation must satisfy all five while this type declares nothing itself.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery

import com.fenvetro.dxmarket.client.ui.navigation.more.list.EducationRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.NewsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.SignalsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.TradingCentralPagesRoutes
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.SubmenuModel

interface DiscoveryModel : SubmenuModel, SignalsRoute, NewsRoute, EducationRoute, TradingCentralPagesRoutes
