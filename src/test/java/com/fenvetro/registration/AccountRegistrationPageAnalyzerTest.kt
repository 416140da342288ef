/*
 * Passes URLs to an AccountRegistrationPageAnalyzer whose listener records each callback as one
 * line in events, then compares those lines in order. The tests cover which page URL leads to
 * which callback, a URL missing a parameter, a repeated URL, text that is not a URL, and the
 * back-button rule given by toBackButtonAvailability. The logger discards every message.
 */
package com.fenvetro.registration

import com.fenvetro.registration.AccountRegistrationPageAnalyzer.Companion.toBackButtonAvailability
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountRegistrationPageAnalyzerTest {

    /**
     * Each line holds the callback's name and arguments, so comparing the list checks both the
     * order and the values.
     */
    private val events = mutableListOf<String>()

    private val analyzer = AccountRegistrationPageAnalyzer(
        object : AccountRegistrationPageAnalyzer.Listener {
            override fun tokenExpired() { events += "expired" }
            override fun finished(token: String, accountId: String) { events += "finished $token $accountId" }
            override fun showLoginScreen() { events += "login" }
            override fun cancel() { events += "cancel" }
            override fun finishedWithDeposit(token: String, accountId: String) { events += "deposit $token $accountId" }
            override fun finishedWithUploadDocuments(token: String, accountId: String) { events += "documents $token $accountId" }
            override fun onIncompleteUrl(path: String, missingParams: List<String>) { events += "incomplete $path $missingParams" }
        },
        object : AccountRegistrationPageAnalyzer.Logger {
            override fun log(tag: String, message: String) = Unit
        },
    )

    // The registration web pages end in an outcome the app acts on: a new account (plain, with a
    // deposit or with documents to upload), the login screen, a cancel or an expired token.
    @Test
    fun outcomePagesAreReported() {
        // Seven URLs give six expected events. In order, /app/login leads to login, /app/welcome
        // to cancel, and the step page /register/2 to nothing.
        listOf(
            "https://reg.example/register/account?LoginToken=t1&TPAccountID=11",
            "https://reg.example/register/deposit?LoginToken=t2&TPAccountID=22",
            "https://reg.example/register/upload-documents?LoginToken=t3&TPAccountID=33",
            "https://reg.example/login?TokenExpired=true",
            "https://reg.example/app/login",
            "https://reg.example/app/welcome",
            "https://reg.example/register/2",
        ).forEach(analyzer::analyze)

        assertEquals(
            listOf("finished t1 11", "deposit t2 22", "documents t3 33", "expired", "login", "cancel"),
            events,
        )
    }

    @Test
    fun missingParametersAndRepeatsAreHandled() {
        // The URL lacks TPAccountID and is reported once, as path "account" with the missing name
        // listed. Its repeat and the text that is not a URL must add no event.
        analyzer.analyze("https://reg.example/register/account?LoginToken=t1")
        analyzer.analyze("https://reg.example/register/account?LoginToken=t1")
        analyzer.analyze("not a url")
        assertEquals(listOf("incomplete account [TPAccountID]"), events)
    }

    @Test
    fun backButtonOnlyOnFirstStepAndNotOnThankYouPage() {
        // Step 1 shows the back button, step 3 and the /typ page do not, and /info, which is not a
        // step, does.
        assertTrue("https://reg.example/register/1".toHttpUrl().toBackButtonAvailability())
        assertFalse("https://reg.example/register/3".toHttpUrl().toBackButtonAvailability())
        assertFalse("https://reg.example/done/typ".toHttpUrl().toBackButtonAvailability())
        assertTrue("https://reg.example/info".toHttpUrl().toBackButtonAvailability())
    }
}
