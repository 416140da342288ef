package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.dxmarket.client.ui.contact.japan.JapanContactUsNavigator

/**
 * Holder passing both navigators through to the composite model unchanged.
 */
class ContactUsCompositeNavigatorImpl(
    override val genericNavigator: ContactUsNavigator,
    override val japanContactUsNavigator: JapanContactUsNavigator
) : ContactUsCompositeNavigator
