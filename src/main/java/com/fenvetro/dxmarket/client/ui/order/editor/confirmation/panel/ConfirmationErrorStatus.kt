/*
 * Lists the states a confirmation panel can report, each pairing a message string resource with a
 * colour attribute that defaults to the main text colour. NO_ERROR passes 0 for both.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import androidx.annotation.StringRes

import com.fenvetro.dxmarket.library.R

enum class ConfirmationErrorStatus(
    @StringRes val text: Int,
    val textColor: Int = R.attr.text_main_color
) {
    NO_ERROR(0, 0),
    FUNDS(R.string.panel_order_not_enough_funds_message),
    VALIDATION(R.string.panel_order_is_not_valid_message),
    HEDGING_IS_FORBIDDEN(
        R.string.panel_order_hedging_is_prohibited,
        R.attr.text_order_warning_color
    ),
    OPPOSITE_ORDER_WILL_BE_CANCELLED(
        R.string.panel_order_opposite_order_will_be_cancelled,
        R.attr.text_order_warning_color
    )
}
