/*
 * Maps each URL loaded during web registration to at most one Listener callback. analyze drops a
 * URL equal to the previous one, logs it and ignores unparseable URLs. It then tests the
 * TokenExpired flag, the login and welcome path endings, and finally the account, deposit and
 * upload-documents endings, which need LoginToken and TPAccountID. A companion extension decides
 * back-button availability from the path.
 */
package com.fenvetro.registration

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class AccountRegistrationPageAnalyzer(
    private val listener: Listener,
    private val logger: Logger
) {

    companion object {
        val TAG: String = AccountRegistrationPageAnalyzer::class.simpleName!!

        private const val PATH_OPEN_LOGIN_SCREEN = "login"
        private const val PATH_GO_BACK = "welcome"
        private const val PATH_ACCOUNT = "account"
        private const val PATH_DEPOSIT = "deposit"
        private const val PATH_UPLOAD_DOCUMENTS = "upload-documents"
        private const val THANK_YOU_PAGE = "typ"

        private val registrationPageRegex = "^/register/(\\d+)".toRegex()

        private fun getRegistrationStep(path: String): Int? {
            // Takes the digits right after /register/ at the start of the path, and returns null
            // when the path does not match.
            return registrationPageRegex.find(path)?.groups?.get(1)?.value?.toInt()
        }

        /**
         * A /register/N path allows back only on step 1, so /register/1 gives true and /register/2
         * gives false. Any other path allows back unless it ends with typ.
         */
        fun HttpUrl.toBackButtonAvailability(): Boolean {
            val registrationStep = getRegistrationStep(encodedPath)
            registrationStep?.let {
                return registrationStep == 1
            }
            return !encodedPath.endsWith(THANK_YOU_PAGE)
        }
    }

    interface Listener {
        fun tokenExpired()
        fun finished(token: String, accountId: String)
        fun showLoginScreen()
        fun cancel()
        fun finishedWithDeposit(token: String, accountId: String)
        fun finishedWithUploadDocuments(token: String, accountId: String)
        fun onIncompleteUrl(path: String, missingParams: List<String>)
    }

    interface Logger {
        fun log(tag: String, message: String)
    }

    /**
     * Holds the last URL passed to analyze, so a call that repeats the previous URL does nothing.
     */
    private var lastProcessedUrl: String = ""

    fun log(string: String) {
        logger.log(TAG, string)
    }


    private fun isTokenExpiredPage(httpUrl: HttpUrl): Boolean {
        // Only a value of true, in any letter case, counts. A missing parameter gives null, which
        // toBoolean maps to false.
        return httpUrl.queryParameter(
            "TokenExpired"
        ).toBoolean()
    }

    private fun parseOutcomeUrl(httpUrl: HttpUrl) {
        // Picks the matched ending only to name it in an incomplete-URL report. Any other path
        // ends analysis silently.
        val pathWithParams = when (true) {
            httpUrl.endsWith(PATH_ACCOUNT) -> PATH_ACCOUNT
            httpUrl.endsWith(PATH_DEPOSIT) -> PATH_DEPOSIT
            httpUrl.endsWith(PATH_UPLOAD_DOCUMENTS) -> PATH_UPLOAD_DOCUMENTS
            else -> return
        }

        val loginToken = httpUrl.queryParameter("LoginToken")
        val tpAccountId = httpUrl.queryParameter("TPAccountID")
        val requiredParams = mapOf(
            "LoginToken" to loginToken,
            "TPAccountID" to tpAccountId
        )
        // Collects the names of absent parameters. For example, a deposit URL with only LoginToken
        // reports deposit with TPAccountID missing.
        val missingParams = requiredParams.filter { it.value == null }
        if (missingParams.isNotEmpty()) {
            logger.log(TAG, "Unable to analyze url: $httpUrl")
            listener.onIncompleteUrl(pathWithParams, missingParams.map { it.key })
            return
        }

        requireNotNull(loginToken)
        requireNotNull(tpAccountId)

        // Repeats the earlier ending checks to choose the callback.
        when (true) {
            httpUrl.endsWith(PATH_ACCOUNT) -> {
                listener.finished(
                    loginToken,
                    tpAccountId
                )
            }
            httpUrl.endsWith(PATH_DEPOSIT) -> listener.finishedWithDeposit(
                loginToken,
                tpAccountId
            )
            httpUrl.endsWith(PATH_UPLOAD_DOCUMENTS) -> listener.finishedWithUploadDocuments(
                loginToken,
                tpAccountId
            )
            else -> Unit
        }
    }

    private fun HttpUrl.endsWith(name: String): Boolean {
        return encodedPath.endsWith(name)
    }

    fun analyze(url: String) {
        if (lastProcessedUrl == url) {
            return
        }
        lastProcessedUrl = url
        val httpUrl = url.toHttpUrlOrNull()
        logger.log(TAG, url)
        if (httpUrl == null) {
            return
        }

        when {
            // Order matters: a TokenExpired flag wins even on a login or account path, and login
            // and welcome are checked before the outcome endings.
            isTokenExpiredPage(
                httpUrl
            ) -> listener.tokenExpired()

            httpUrl.endsWith(
                PATH_OPEN_LOGIN_SCREEN
            ) -> listener.showLoginScreen()

            httpUrl.endsWith(
                PATH_GO_BACK
            ) -> listener.cancel()
            else -> parseOutcomeUrl(
                httpUrl
            )
        }
    }
}
