/*
 * Builds the server-selection screen on each start. It lists the known server keys with the
 * current environment checked, fills editable API-version and white-label fields from the
 * VendorFactory, and wires minus and plus buttons that step the version. Pressing select reads the
 * checked key and both fields, hands them to the ServerChangeModel, then asks it to go back.
 */
package com.fenvetro.dxmarket.client.ui.serverchange

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView

import com.fenvetro.dxmarket.client.customization.VendorFactory
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.NoTitleToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class ServerChangeViewController(
    context: ControllerActivity<*>,
    private val vendorFactory: VendorFactory,
    private val serverAddressDataHolder: ServerAddressDataHolder,
    private val serverChangeModel: ServerChangeModel
) : SimpleViewController(context) {

    /**
     * Assigned in onStart before the select listener that reads it is attached, so it is
     * initialised whenever selectServer runs.
     */
    private lateinit var apiVersionEditText: EditText

    init {
        toolbarConfiguration = NoTitleToolbarConfiguration()
    }

    override fun getLayoutId(): Int = R.layout.select_server_dialog

    override fun onStart() {
        super.onStart()
        val view = view

        apiVersionEditText = view.findViewById(R.id.api_level_edit_text)
        apiVersionEditText.setText(vendorFactory.getApiVersion().toString())

        val serverListView = view.findViewById<ListView>(R.id.servers_list_view)
        val names = serverAddressDataHolder.getAllServerKeys().toList()
        serverListView.adapter = ArrayAdapter(
            view.context,
            android.R.layout.simple_list_item_single_choice,
            names
        )
        // Preselects the row whose key equals the current environment's key, so the list opens on
        // the active server.
        serverListView.setItemChecked(
            names.indexOf(
                serverAddressDataHolder.environment().key
            ),
            true
        )
        val buttonDecrement = view.findViewById<Button>(R.id.decrement_api_level_button)

        buttonDecrement.setOnClickListener(ChangeApiVersionButtonClickListener(apiVersionEditText, false))

        val buttonIncrement = view.findViewById<Button>(R.id.increment_api_level_button)

        buttonIncrement.setOnClickListener(ChangeApiVersionButtonClickListener(apiVersionEditText, true))

        val wlNameEditText = view.findViewById<EditText>(R.id.wl_name_field)
        wlNameEditText.setText(vendorFactory.getWLName())

        view.findViewById<Button>(R.id.server_select)
            .setOnClickListener { selectServer(serverListView, wlNameEditText) }
    }

    private fun selectServer(serverList: ListView, wlNameEditText: EditText) {
        // The adapter holds the same key strings listed in onStart, so the checked row's item is
        // the server key itself.
        val serverKey = serverList.adapter.getItem(serverList.checkedItemPosition) as String
        serverChangeModel.changeServer(serverKey, apiVersionEditText.text.toString(), wlNameEditText.text.toString())
        // Leaving is requested only after the change has been made with the values entered on this
        // screen.
        serverChangeModel.goBack()
    }

    class ChangeApiVersionButtonClickListener(private val editText: EditText, private val increment: Boolean) :
        View.OnClickListener {

        override fun onClick(v: View) {
            // Text that is not a whole number makes toIntOrNull return null, so the click leaves
            // the field untouched; otherwise "7" becomes "8" on increment or "6" on decrement.
            this.editText.text.toString().toIntOrNull()?.let {
                this.editText.setText(if (increment) (it + 1).toString() else (it - 1).toString())
            }
        }
    }
}
