/*
 * Pairs a screen rectangle with an indicator index and an EDIT or DELETE action.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import android.graphics.RectF

data class IndicatorButton(val rect: RectF, val index: Int, val action: Action) {
    enum class Action { EDIT, DELETE }
}
