package com.landabex.standins;

import android.webkit.WebView;
import android.widget.EditText;

import com.fenvetro.dxmarket.client.ui.auth.LoginActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity;
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The sign-up jobs: social log-in, and on the CRM's web pages reset a forgotten password, register a real
 * account and a practice account. Robolectric's web view runs no page, so the test plays the browser: it posts the page's form to
 * the stand-in and tells the web view's client where the answer leads, as the web view would.
 */
@RunWith(AppHostRunner.class)
public class SignUpJobsTest {
    static StandIns standIns;
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    /** Runs the app until a web view has loaded a page of the stand-in's [path]; returns that web view. */
    private static WebView pageOpens(AppHost host, String name, String path) {
        host.run(30_000, activity -> Jobs.webViewUnder(activity.getWindow().getDecorView()) != null
                && String.valueOf(Shadows.shadowOf(Jobs.webViewUnder(activity.getWindow().getDecorView())).getLastLoadedUrl())
                        .startsWith(standIns.webServiceUrl() + path));
        Jobs.save(name, "page", host.getCurrent());
        return Jobs.webViewUnder(host.getCurrent().getWindow().getDecorView());
    }

    /** Posts the page's form as the browser would; returns the answer (a redirect is not followed). */
    private static HttpResponse<String> submit(String pageUrl, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            body.append(body.length() == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        return HTTP.send(HttpRequest.newBuilder(URI.create(pageUrl))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** The web view goes where the page's answer leads: its client hears of the new page, as Android's web view tells it. */
    private static void follow(WebView webView, String pageUrl, HttpResponse<String> answer) {
        String next = URI.create(pageUrl).resolve(answer.headers().firstValue("Location").orElseThrow()).toString();
        webView.loadUrl(next);
        Shadows.shadowOf(webView).getWebViewClient().onPageStarted(webView, next, null);
    }

    /** Whether a gateway session is logged in on the account (earlier tests' apps in this JVM keep theirs). */
    private static boolean loggedInOn(String accountId) {
        return standIns.gateway.sessions.stream()
                .anyMatch(s -> s.isLoggedIn() && s.account != null && String.valueOf(s.account.id).equals(accountId));
    }

    private static AppHost onboarding(String name) {
        return Jobs.startLocal(name, activity -> activity instanceof OnboardingActivity);
    }

    /** The forgot-password page sets a new password; the app then offers the login with the e-mail filled in. */
    @Test
    public void theForgotPasswordPageSetsANewPasswordAndTheLoginGoesOnWithIt() throws Exception {
        AppHost host = onboarding("resetpassword");
        host.getCurrent().findViewById(R.id.onboarding_landabex_login).performClick();
        host.run(30_000, activity -> activity instanceof LoginActivity);
        host.getCurrent().findViewById(R.id.login_forgot_pass).performClick();
        WebView webView = pageOpens(host, "resetpassword", "app/mobile/forgotpassword?");
        String page = Shadows.shadowOf(webView).getLastLoadedUrl();
        assertTrue(page, page.startsWith(standIns.webServiceUrl() + "app/mobile/forgotpassword?"));

        // An e-mail the CRM does not know is refused on the page.
        HttpResponse<String> refused = submit(page, "email", "nobody@example.com", "password", "Fresh#2025");
        assertEquals(200, refused.statusCode());
        assertTrue(refused.body().contains("No account uses this e-mail address."));

        Crm.Customer trader = standIns.crm.byEmail(Jobs.TRADER);
        try {
            follow(webView, page, submit(page, "email", Jobs.TRADER, "password", "Fresh#2025"));
            assertEquals("Fresh#2025", trader.password);
            host.run(30_000, activity -> activity.findViewById(R.id.login_email) != null
                    && ((EditText) activity.findViewById(R.id.login_email)).getText().toString().equals(Jobs.TRADER));
            Jobs.save("resetpassword", "login", host.getCurrent());
            assertEquals(Jobs.TRADER, ((EditText) host.getCurrent().findViewById(R.id.login_email)).getText().toString());

            Jobs.logIn(host, Jobs.TRADER, "Fresh#2025");
            host.run(30_000, activity -> activity.findViewById(R.id.start_work_button) != null);
            assertNotNull(host.getCurrent().findViewById(R.id.start_work_button));
        } finally {
            trader.password = Jobs.TRADER_PASSWORD;
        }
    }

    /**
     * Registration from the login screen opens a real account on the CRM's page; its token logs the new
     * customer in. An e-mail the CRM already knows sends the user back to the login screen.
     */
    @Test
    public void theRegistrationPageOpensARealAccountAndTheAppLogsInWithIt() throws Exception {
        AppHost host = onboarding("registration");
        host.getCurrent().findViewById(R.id.onboarding_landabex_login).performClick();
        host.run(30_000, activity -> activity instanceof LoginActivity);
        host.getCurrent().findViewById(R.id.login_sign_up).performClick();
        WebView webView = pageOpens(host, "registration", "register/1?");
        String page = Shadows.shadowOf(webView).getLastLoadedUrl();
        assertTrue(page, page.startsWith(standIns.webServiceUrl() + "register/1?"));
        follow(webView, page, submit(page, "email", Jobs.TRADER, "password", "Another#1"));
        host.run(30_000, activity -> activity instanceof LoginActivity && activity.findViewById(R.id.login_sign_up) != null
                && activity.findViewById(R.id.login_sign_up).isShown());
        assertTrue(host.getCurrent().findViewById(R.id.login_sign_up).isShown());

        host.getCurrent().findViewById(R.id.login_sign_up).performClick();
        webView = pageOpens(host, "registration", "register/1?");
        page = Shadows.shadowOf(webView).getLastLoadedUrl();
        follow(webView, page, submit(page, "email", "new.trader@example.com", "password", "Newbie#1",
                "firstName", "Nova", "lastName", "Trader"));
        Crm.Customer customer = standIns.crm.byEmail("new.trader@example.com");
        assertEquals(Crm.Type.REAL, customer.accounts().get(0).type);
        Jobs.declinePasscodeAndOpenMain(host);
        Jobs.save("registration", "main", host.getCurrent());

        assertTrue(host.getCurrent() instanceof SmartphoneNavigationActivity);
        assertTrue(loggedInOn(customer.accounts().get(0).id));
    }

    /** The practice account from onboarding; the new customer is logged in on it. */
    @Test
    public void theOnboardingOpensAPracticeAccountAndTheAppLogsInOnIt() throws Exception {
        AppHost host = onboarding("practice");
        host.getCurrent().findViewById(R.id.onboarding_landabex_create_demo).performClick();
        WebView webView = pageOpens(host, "practice", "register/1/2?");
        String page = Shadows.shadowOf(webView).getLastLoadedUrl();
        assertTrue(page, page.startsWith(standIns.webServiceUrl() + "register/1/2?"));

        follow(webView, page, submit(page, "email", "learner@example.com", "password", "Learner#1"));
        Crm.Customer customer = standIns.crm.byEmail("learner@example.com");
        assertNotNull(customer.practice);
        Jobs.declinePasscodeAndOpenMain(host);
        Jobs.save("practice", "main", host.getCurrent());
        assertTrue(host.getCurrent() instanceof SmartphoneNavigationActivity);
        assertTrue(loggedInOn(customer.practice.id));
    }

    /**
     * The "log in with Google" button hands the app a Google ID token (the sign-in stand-in), and the web service logs in
     * the customer whose e-mail it names; closing the sign-in sheet leaves the user on the login screen.
     */
    @Test
    public void aGoogleSignInLogsTheCustomerInAndClosingTheSheetStaysOnLogin() {
        GoogleSignInStandIn.install(standIns.crm);
        AppHost host = onboarding("social");
        host.getCurrent().findViewById(R.id.onboarding_landabex_login).performClick();
        host.run(30_000, activity -> activity instanceof LoginActivity);

        GoogleSignInStandIn.account = null;
        host.getCurrent().findViewById(R.id.login_google).performClick();
        host.run(3_000, activity -> false);
        assertTrue(host.getCurrent() instanceof LoginActivity);
        assertNull(host.getCurrent().findViewById(R.id.start_work_button));

        GoogleSignInStandIn.account = Jobs.TRADER;
        host.getCurrent().findViewById(R.id.login_google).performClick();
        int accountId = Jobs.pickAccountAndOpenMain(host, 0);
        Jobs.save("social", "main", host.getCurrent());
        assertTrue(loggedInOn(String.valueOf(accountId)));
    }
}
