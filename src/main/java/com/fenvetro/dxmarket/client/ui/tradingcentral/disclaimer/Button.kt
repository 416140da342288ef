/*
 * Says whether a dialog button is hidden or runs a given click action.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.disclaimer

sealed class Button {

    object ABSENT : Button()

    class ACTIONABLE(val action: () -> Unit) : Button()
}
