/*
 * Adapts constructor-supplied actions to the ResetPasswordModel contract. The web page model loads
 * the fixed reset URL, and its navigator sends file-chooser intents back through launchFileChooser
 * to startFileChooser. Cancel and ready-to-login calls only run the supplied actions and hold no
 * state of their own.
 */
package com.fenvetro.dxmarket.client.ui.auth.fragment.password

import android.content.Intent

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModelImpl

import io.reactivex.Observable

class ResetPasswordModelImpl(private val resetPasswordUrl: String,
                             private val onReadyLoginAction: (String) -> Unit,
                             private val onCancelAction: Runnable,
        private val title: String,
                             private val startFileChooser: (Intent) -> Unit) : ResetPasswordModel {

    /**
     * Each call builds a new WebPageModelImpl. Its loader emits one Loaded status holding
     * resetPasswordUrl, so the page goes straight to that address.
     */
    override fun webpageModel(): WebPageModelImpl {
        return WebPageModelImpl({ Observable.just(Status.Loaded(resetPasswordUrl)) }, BaseWebPageNavigator({ this.launchFileChooser(it)}), title)
    }

    override fun onCancel() {
        onCancelAction.run()
    }

    override fun onReadyLogin(email: String) {
        onReadyLoginAction.invoke(email)
    }

    private fun launchFileChooser(fileChooserIntent: Intent) {
        startFileChooser(fileChooserIntent)
    }
}
