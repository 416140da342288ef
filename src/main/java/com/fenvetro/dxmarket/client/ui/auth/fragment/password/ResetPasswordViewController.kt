/*
 * Shows the reset-password web page and watches every URL the page starts loading. A page analyzer
 * maps matching URLs to the model's cancel or ready-to-login callbacks.
 */
package com.fenvetro.dxmarket.client.ui.auth.fragment.password

import com.fenvetro.dxmarket.client.tracking.url.CrmResetPasswordPageAnalyzer
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController

/**
 * model.webpageModel() is called during construction, so the model must be usable before this
 * controller exists.
 */
class ResetPasswordViewController(context: ControllerHost, private val model: ResetPasswordModel) : BaseWebPageViewController(context, model.webpageModel()) {

    private val pageAnalyzer: CrmResetPasswordPageAnalyzer = object : CrmResetPasswordPageAnalyzer() {
        override fun cancel() = model.onCancel()
        override fun loginUser(login: String) = model.onReadyLogin(login)
    }
    
    /**
     * Every started URL is passed to the analyzer, which decides whether to call cancel or
     * loginUser above.
     */
    override fun onPageStarted(url: String) {
        pageAnalyzer.analyze(url)
    }
}
