/*
 * Merges six route callbacks into one type passed to navigation items.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface MenuRoutes :
    AccountsRoute,
    AlertsRoute,
    ContactUsRoute,
    TradingConditionsRoute,
    SettingsRoute,
    MarginManagementRoute
