/*
 * Exposes the contact screen's data, which is the list of action buttons to show.
 */
package com.fenvetro.dxmarket.client.ui.contact.japan

import com.fenvetro.dxmarket.client.ui.contact.ContactUsAction

interface JapanContactUsModel {
    val data: Data

    data class Data(
        val actionButtons: List<ContactUsAction>,
    )
}
