/*
 * Contract for reading and writing one chart state string for each account string.
 */
package com.fenvetro.dxmarket.client.preferences

interface AccountPreferences {
    fun getChartState(account: String): String
    fun setChartState(account: String, state: String)
}
