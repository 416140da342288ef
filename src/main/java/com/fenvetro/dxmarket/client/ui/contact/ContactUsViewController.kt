/*
 * Hosts the contact screen. It sets a visible toolbar titled from a string resource and inflates
 * the contact layout. On each start it builds a new view holder, which renders the model's current
 * buttons and logo. Region queries and region-picker requests pass straight through to the model.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.dxmarket.client.ui.contact.region.ContactUsRegion
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class ContactUsViewController(context: ControllerActivity<*>, private val contactUsModel: ContactUsModel) :
    SimpleViewController(context), ContactUsController {

    private lateinit var viewHolder: ContactUsViewHolder

    override val regions: Array<ContactUsRegion>
        get() = contactUsModel.contactUsRegions

    override fun getLayoutId(): Int = R.layout.contact_us_frament

    init {
        setToolbarConfiguration(object :
            DefaultConfiguration(context.getString(R.string.contact_us)) {
            override fun toolbarVisible() = true
        })
    }

    override fun onStart() {
        super.onStart()
        // viewHolder is lateinit and is first assigned here, so nothing may read it before onStart
        // runs.
        viewHolder = ContactUsViewHolder(context, view, this)
        viewHolder.onDataUpdated(contactUsModel.contactUsData)
    }

    override val currentRegion: ContactUsRegion
        get() = contactUsModel.currentRegion

    override fun onSelectRegion() {
        contactUsModel.onSelectRegion()
    }
}
