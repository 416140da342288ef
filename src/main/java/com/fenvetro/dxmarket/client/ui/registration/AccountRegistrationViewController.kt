package com.fenvetro.dxmarket.client.ui.registration

import android.view.View

import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController
import com.fenvetro.dxmarket.client.ui.generic.web.RegistrationWebPageViewHolder
import com.fenvetro.dxmarket.client.ui.generic.web.WebPageViewHolder
import com.fenvetro.registration.AccountRegistrationPageAnalyzer
import com.fullstory.FS

/**
 * Real-account registration page. It runs in a fresh registration web view without cache, and
 * the page may ask for links to open in the external browser while the screen is started.
 */
class AccountRegistrationViewController(
    context: ControllerHost,
    private val model: AccountRegistrationWebModel,
) : BaseWebPageViewController(context, model.webPageModel) {

    override fun createViewHolder(
        view: View,
        urlTracker: UrlTracker,
        onRetryClicked: () -> Unit
    ): WebPageViewHolder {
        return RegistrationWebPageViewHolder(context, view, this, urlTracker, onRetryClicked)
    }

    /**
     * Every URL the page starts loading is analyzed, so the page's outcome (account opened, log in instead,
     * cancel, expired token) ends the registration.
     */
    private val pageAnalyzer = AccountRegistrationPageAnalyzer(
        object : AccountRegistrationPageAnalyzer.Listener {
            override fun tokenExpired() = model.finishByTokenExpire()
            override fun finished(token: String, accountId: String) = model.finishRegistration(token, accountId)
            override fun showLoginScreen() = model.onEmailExists()
            override fun cancel() = model.onRegistrationCanceled()
            override fun finishedWithDeposit(token: String, accountId: String) = model.onOpenDepositPage(token, accountId)
            override fun finishedWithUploadDocuments(token: String, accountId: String) =
                model.onOpenUploadDocumentsPage(token, accountId)
            override fun onIncompleteUrl(path: String, missingParams: List<String>) =
                model.onIncompleteUrlReceived(path, missingParams)
        },
        object : AccountRegistrationPageAnalyzer.Logger {
            override fun log(tag: String, message: String) = FS.log_d(tag, message)
        }
    )

    override fun onPageStarted(url: String) {
        pageAnalyzer.analyze(url)
    }

    override fun onStart() {
        super.onStart()
        val jsInterface = model.openExternalBrowserJSInterface
        addJsInterfaces(listOf(jsInterface to jsInterface.id))
    }

    override fun onStop() {
        super.onStop()
        removeJsInterfaces(listOf(model.openExternalBrowserJSInterface.id))
    }
}
