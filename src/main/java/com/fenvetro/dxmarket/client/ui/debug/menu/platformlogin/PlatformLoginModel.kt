/*
 * Declares what a debug platform-login screen needs: listing gateway accounts, starting or
 * cancelling a login, and saving a watchlist id.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu.platformlogin

import com.google.gson.annotations.SerializedName

interface PlatformLoginModel {

    fun getAccounts(): List<GwAccount>

    fun login(accountId: String, password: String, address: String, watchlistId: String, isDemo: Boolean)

    fun onClose()

    fun saveWatchlistId(watchlistId: String)

    /**
     * Gson maps the JSON key account_id to accountId; the other fields keep their own names.
     */
    data class GwAccount(
        @SerializedName("account_id")
        val accountId: String,
        val password: String,
        val address: String
    )
}
