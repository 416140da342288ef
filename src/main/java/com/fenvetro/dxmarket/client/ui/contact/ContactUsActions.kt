/*
 * Holds the list of action buttons; EMPTY supplies a shared value with no actions.
 */
package com.fenvetro.dxmarket.client.ui.contact

data class ContactUsActions(
    val actions: List<ActionButton>
) {
    companion object {
        val EMPTY = ContactUsActions(emptyList())
    }
}
