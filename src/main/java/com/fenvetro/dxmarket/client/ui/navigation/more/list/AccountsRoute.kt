/*
 * Declares one no-argument callback, onAccounts, that implementers handle.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface AccountsRoute {

    fun onAccounts()
}
