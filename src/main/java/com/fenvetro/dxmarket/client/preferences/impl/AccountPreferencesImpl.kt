/*
 * Reads and writes one chart-state string per account through the injected key-value delegate. The
 * key for each account is built by prepareKey from the chart-state suffix and the account string.
 */
package com.fenvetro.dxmarket.client.preferences.impl

import com.fenvetro.dxmarket.client.preferences.AccountPreferences
import com.fenvetro.dxmarket.client.preferences.data.KeyValueDelegate
import com.fenvetro.dxmarket.client.preferences.data.StringValue

class AccountPreferencesImpl(keyValueDelegate: KeyValueDelegate) : BasePreferencesImpl(keyValueDelegate),
    AccountPreferences {

    /**
     * A new StringValue is built on every get and set and never cached, so any account string
     * works without setup.
     */
    private fun createStringDelegate(account: String): StringValue = StringValue(mDelegate, prepareKey(KEY_CHART_STATE, account))

    override fun getChartState(account: String): String = createStringDelegate(account).get()

    override fun setChartState(account: String, state: String) {
        createStringDelegate(account).set(state)
    }

    companion object {

        private const val KEY_CHART_STATE = ".chart_state"
    }

}
