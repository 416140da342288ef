/*
 * Pairs each preview tab with an image attribute and a text string, and PreviewTabViewController
 * reads both fields when it resumes.
 */
package com.fenvetro.dxmarket.client.ui.preview

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import com.fenvetro.dxmarket.library.R

enum class PreviewTradeTabsContent(
    @AttrRes val drawableId: Int,
    @StringRes val textId: Int
) {
    OpenedPositionsContent(
        drawableId = R.attr.placeholder_suitcase,
        textId = R.string.preview_opened_positions_text
    ),
    PendingOrdersContent(
        drawableId = R.attr.placeholder_tablet,
        textId = R.string.preview_pending_orders_text
    )
}
