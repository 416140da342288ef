package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.dxmarket.client.ui.contact.japan.JapanContactUsNavigator

/**
 * Groups the navigators for the generic and Japan Contact Us screens.
 */
interface ContactUsCompositeNavigator {
    val genericNavigator: ContactUsNavigator
    val japanContactUsNavigator: JapanContactUsNavigator
}
