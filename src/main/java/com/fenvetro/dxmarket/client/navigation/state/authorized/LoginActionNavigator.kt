package com.fenvetro.dxmarket.client.navigation.state.authorized

/**
 * Navigation actions offered to the user around login; each call starts one navigation.
 */
interface LoginActionNavigator {
    fun openContinueRegistration()

    fun openDeposit()

    fun openUpgradeToReal()

    /**
     * Navigate to the specified [url] web page.
     * */
    fun openWebLink(url: String)

    fun openUploadDocs()
}
