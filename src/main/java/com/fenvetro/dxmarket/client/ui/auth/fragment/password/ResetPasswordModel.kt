/*
 * Supplies the reset-password web page model plus cancel and ready-to-login callbacks.
 */
package com.fenvetro.dxmarket.client.ui.auth.fragment.password

import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel

interface ResetPasswordModel {
    fun webpageModel(): WebPageModel
    fun onCancel()
    fun onReadyLogin(email: String)
}
