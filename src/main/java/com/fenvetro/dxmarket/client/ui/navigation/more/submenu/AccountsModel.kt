/*
 * Declares the account submenu contract: a submenu model that also acts as the route handler for
 * each of the six account-related entries.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu

import com.fenvetro.dxmarket.client.ui.navigation.more.list.AllAccountsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.ExperiencedTraderRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.HistoryRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.MyAvaAccountRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.ProfessionalTraderRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.UploadDocumentsRoute

/**
 * Adds no members of its own; everything comes from the inherited interfaces.
 */
interface AccountsModel : SubmenuModel, MyAvaAccountRoute, AllAccountsRoute, UploadDocumentsRoute, HistoryRoute, ExperiencedTraderRoute, ProfessionalTraderRoute
