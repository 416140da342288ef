/*
 * Lists the screens the header buttons can open; an external link needs a target string.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

interface SwitchableButtonsNavigation {

    fun openDeposit()

    fun openWithdraw()

    fun openExternalLink(target: String)

    fun openUploadDocs()

    fun openContinueRegistration()
}
