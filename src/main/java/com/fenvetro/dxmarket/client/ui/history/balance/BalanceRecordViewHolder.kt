package com.fenvetro.dxmarket.client.ui.history.balance

import android.view.View

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.databinding.BalanceRecordLayoutBinding

import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date

/**
 * One balance transaction: its order id, date and time, comment, and the amount with the account's
 * currency sign and the amount's own number of decimals.
 */
class BalanceRecordViewHolder(view: View) : GenericRecyclerViewHolder<BalanceRecord>(view) {

    private val binding = BalanceRecordLayoutBinding.bind(view)

    override fun bindData(itemData: BalanceRecord) {
        val time = Date(itemData.time)
        binding.balanceRecordId.text = itemData.orderId.toString()
        binding.balanceRecordDate.text = DateFormat.getDateInstance(DateFormat.SHORT).format(time)
        binding.balanceRecordTime.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(time)
        binding.balanceRecordComment.text = itemData.comment
        val amount = NumberFormat.getNumberInstance().apply {
            minimumFractionDigits = itemData.precision
            maximumFractionDigits = itemData.precision
        }.format(itemData.amount)
        binding.balanceRecordAmount.text = itemData.currencySign + amount
    }
}
