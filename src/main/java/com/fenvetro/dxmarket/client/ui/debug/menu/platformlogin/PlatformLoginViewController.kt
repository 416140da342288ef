/*
 * Debug screen that logs in to the platform either with credentials typed into a form or by
 * tapping a saved account in a list. onCreateView binds the views and fills the server
 * suggestions. onResume wires the login button and reloads the accounts from the model. onStop
 * saves the watchlist field. A typed login sends the form's account, password, server, watchlist
 * and demo flag to model.login, and a tapped row goes through loginWithAccount with that account's
 * own fields.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu.platformlogin

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class PlatformLoginViewController(
    context: ControllerActivity<*>,
    private val model: PlatformLoginModel
) : SimpleViewController(context) {
    private lateinit var platformLoginAccountId: TextView
    private lateinit var platformLoginAccountPassword: TextView
    private lateinit var platformLoginServer: AutoCompleteTextView
    private lateinit var platformLoginWatchlistId: TextView
    private lateinit var platformLoginDemoAccount: RadioButton
    private lateinit var platformLoginButton: View
    private lateinit var platformLoginAccounts: RecyclerView

    /**
     * The parent argument is ignored and the row is inflated with no root. Each row's click is
     * routed to loginWithAccount.
     */
    private val adapter = GenericRecyclerViewAdapter<PlatformLoginModel.GwAccount, TextViewHolder> { parent: ViewGroup ->
        val view = View.inflate(context, android.R.layout.simple_list_item_1, null)
        TextViewHolder(view, ::loginWithAccount)
    }

    /**
     * These getters read the views on every access, so they return the current input; reading them
     * before initViews throws, because the fields are lateinit.
     */
    private val accountId: String get() = platformLoginAccountId.text.toString()
    private val address: String get() = platformLoginServer.text.toString()
    private val password: String get() = platformLoginAccountPassword.text.toString()
    private val watchlistId: String get() = platformLoginWatchlistId.text.toString()
    private val isDemo: Boolean get() = platformLoginDemoAccount.isChecked

    override fun getLayoutId(): Int = R.layout.platform_login_view

    /**
     * initViews must run before setupServersList, which uses platformLoginServer.
     */
    override fun onCreateView(view: View?) {
        super.onCreateView(view)
        initViews()
        setupServersList()
    }

    override fun onResume() {
        super.onResume()

        // The listener reads the fields at click time, not when it is set.
        platformLoginButton.setOnClickListener { model.login(accountId, password, address, watchlistId, isDemo) }
        // The account list is refreshed from the model on every resume.
        adapter.setData(model.getAccounts())
    }

    override fun onStop() {
        super.onStop()

        // The current watchlist text is saved on every stop, even when it is empty.
        model.saveWatchlistId(watchlistId)
    }

    private fun initViews() {
        platformLoginAccountId = view.findViewById(R.id.platform_login_account_id)
        platformLoginAccountPassword = view.findViewById(R.id.platform_login_account_password)
        platformLoginServer = view.findViewById(R.id.platform_login_server)
        platformLoginWatchlistId = view.findViewById(R.id.platform_login_watchlist_id)
        platformLoginDemoAccount = view.findViewById(R.id.platform_login_demo_account)
        platformLoginButton = view.findViewById(R.id.platform_login_button)
        platformLoginAccounts = view.findViewById(R.id.platform_login_accounts)
        platformLoginAccounts.adapter = adapter
        platformLoginAccounts.layoutManager = LinearLayoutManager(getContext())
    }

    private fun setupServersList() {
        // The list gets eight entries, four per host, with the clientqa ones first.
        val servers: List<String> = buildList {
            addServers("clientqa")
            addServers("clientdev")
        }

        // This local adapter shadows the field adapter, which serves the accounts list.
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, servers)
        // Suggestions start after one typed character.
        platformLoginServer.threshold = 1
        platformLoginServer.setAdapter(adapter)
    }

    // Adds four numbered server addresses for the host; the first one carries no number.
    private fun MutableList<String>.addServers(host: String) {
        (1..4).forEach { add(host + (if (it == 1) "" else "$it") + ".platform.example:64100") }
    }

    /**
     * A saved-account login ignores the form: it passes an empty watchlist id and demo set to
     * false.
     */
    private fun loginWithAccount(account: PlatformLoginModel.GwAccount) {
        model.login(account.accountId, account.password, account.address, "", false)
    }
}
