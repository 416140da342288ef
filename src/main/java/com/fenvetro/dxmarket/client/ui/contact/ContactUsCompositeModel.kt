/*
 * Exposes the contact-us loading status, a generic and a Japan child model chosen between by
 * isAvaJapan, and a retry entry point.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.dxmarket.client.ui.contact.japan.JapanContactUsModel
import com.fenvetro.dxmarket.client.ui.generic.status.StatusModel

interface ContactUsCompositeModel : StatusModel<ContactUsActions> {
    override val data: StatusModel.StatusData<ContactUsActions>
    val genericContactUsModel: ContactUsModel
    val japanContactUsModel: JapanContactUsModel

    val isAvaJapan: Boolean

    override fun onTryAgain()
}
