/*
 * Builds one row of the account list, keyed by account id. createViewHolder finds the row's views,
 * binds the id and a real or demo label, and attaches the click listener. It then returns a
 * Consumer that switches the row between highlighted and plain. The Consumer reuses the views
 * found in that call, so the row must be created before selection changes are pushed.
 */
package com.fenvetro.dxmarket.client.ui.account

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R
import java.util.function.Consumer

class AccountViewItem(
    private val context: Context,
    private val accountId: String,
    private val type: CrmAccountResult.Type,
    private val clickListener: View.OnClickListener,
) : ViewItem<String, Boolean> {
    /**
     * Holds the id text colour taken from the layout on the first bind, before highlight can
     * overwrite it. Later binds restore this colour instead of whatever colour the view has at
     * that moment.
     */
    private var defaultIdColors: ColorStateList? = null

    override fun getView(): Int = R.layout.dialog_account_details_row
    override fun getKey(): String = accountId

    private fun bindData(idView: TextView, labelView: TextView, tick: View) {
        tick.visibility = View.GONE
        idView.text = accountId
        idView.setTextColor(defaultIdColors ?: idView.textColors.also { defaultIdColors = it })

        // Any type other than REAL is shown with the demo label and colour.
        when (type) {
            CrmAccountResult.Type.REAL -> {
                labelView.setText(R.string.account_details_real)
                labelView.setTextColor(context.getAttributeColor(R.attr.account_status_badge_real_text))
            }
            else -> {
                labelView.setText(R.string.account_details_demo)
                labelView.setTextColor(context.getAttributeColor(R.attr.account_status_badge_demo_text))
            }
        }
    }

    private fun highlight(idView: TextView, labelView: TextView, tick: View) {
        tick.visibility = View.VISIBLE
        labelView.setTextColor(context.getAttributeColor(R.attr.text_selected_color))
        idView.setTextColor(context.getAttributeColor(R.attr.text_selected_color))
    }

    override fun createViewHolder(view: View): Consumer<Boolean> {
        val idView = view.findViewById<TextView>(R.id.account_details_dialog_id)
        val labelView = view.findViewById<TextView>(R.id.account_details_dialog_label)
        val tick = view.findViewById<View>(R.id.account_details_dialog_tick)

        bindData(idView, labelView, tick)
        view.setOnClickListener(clickListener)

        // true shows the tick and sets the selected colour on both texts. false rebinds, which
        // hides the tick and restores the label and id colours.
        return Consumer { selected ->
            if (selected) {
                highlight(idView, labelView, tick)
            } else {
                bindData(idView, labelView, tick)
            }
        }
    }
}
