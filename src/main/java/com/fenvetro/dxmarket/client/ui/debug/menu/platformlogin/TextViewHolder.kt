/*
 * Holds a saved-account list row: it shows the account id and, on tap, passes that account to the
 * callback it was built with.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu.platformlogin

import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder

class TextViewHolder(
    view: View,
    private val onClick: (PlatformLoginModel.GwAccount) -> Unit
) : GenericRecyclerViewHolder<PlatformLoginModel.GwAccount>(view) {
    override fun bindData(itemData: PlatformLoginModel.GwAccount) {
        (view as TextView).text = itemData.accountId
        // Set again on each bind, so a recycled row reports the account it now shows.
        view.setOnClickListener { onClick(itemData) }
    }
}
