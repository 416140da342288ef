/*
 * Extends the account registration model with a web page model and a JavaScript interface that
 * opens URLs in an external browser.
 */
package com.fenvetro.dxmarket.client.ui.registration

import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.registration.AccountRegistrationModel

interface AccountRegistrationWebModel : AccountRegistrationModel {

    val webPageModel: WebPageModel
    val openExternalBrowserJSInterface: JSInterface
}
