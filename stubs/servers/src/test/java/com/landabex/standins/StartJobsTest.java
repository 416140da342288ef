package com.landabex.standins;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.auth.LoginActivity;
import com.fenvetro.dxmarket.client.ui.forceupdate.ForceUpdateActivity;
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;
import com.usercentrics.sdk.Usercentrics;
import com.usercentrics.sdk.UsercentricsOptions;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start-up jobs: consent banner, onboarding, forced update, maintenance notice and the
 * debug server switch.
 */
@RunWith(AppHostRunner.class)
public class StartJobsTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    private static DXMarketApplication app() {
        return (DXMarketApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts the app with the consent flow turned on and answers the consent banner with [button]. */
    private static AppHost answerConsent(String name, String button) {
        app().getPreferences().getDebugPreferences().setEnableUserCentrics(true);
        // The preference takes effect at the app's next start, which sets the consent SDK up as the app's start-up does.
        UsercentricsOptions options = new UsercentricsOptions("YOUR_USERCENTRICS_SETTINGS_ID");
        options.setConsentMediation(true);
        Usercentrics.initialize(app(), options);
        AppHost host = Jobs.startLocal(name, activity -> Jobs.dialogShows(button));
        Jobs.clickInDialog(host, button);
        host.run(30_000, activity -> activity instanceof OnboardingActivity);
        assertTrue(host.getCurrent() instanceof OnboardingActivity);
        return host;
    }

    /** The consents the app's consent code applied last (as it logs them). */
    private static String appliedConsents() {
        return ShadowLog.getLogsForTag("UserCentricsModelImpl").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("usercentrics consents applied")).reduce("", (first, last) -> last);
    }

    /** The consent banner asks at the first start; the user accepts, and the next start asks nothing. */
    @Test
    public void theConsentBannerAcceptedIsKeptForTheNextStart() {
        AppHost host = answerConsent("consent", "Accept all");
        assertTrue(appliedConsents().contains("status=true"));
        ShadowLog.clear();
        host.launch();
        host.run(30_000, activity -> activity instanceof OnboardingActivity);
        assertFalse(Jobs.dialogShows("Accept all"));
        assertTrue(appliedConsents().contains("status=true"));
    }

    /** The user denies consent on the banner; the app goes on without it. */
    @Test
    public void theConsentBannerDeniedGoesOnWithoutConsent() {
        answerConsent("consent-denied", "Deny");
        assertTrue(appliedConsents().contains("status=false"));
    }

    /** The onboarding page offers registration, social sign-in and login; "log in" opens the login screen. */
    @Test
    public void theOnboardingPageLeadsToTheLoginScreen() {
        AppHost host = Jobs.startLocal("onboarding", activity -> activity instanceof OnboardingActivity);
        Activity onboarding = host.getCurrent();
        View page = onboarding.getWindow().getDecorView();
        assertTrue(Jobs.shows(page, onboarding.getString(R.string.onboarding_landabex_caption_1)));
        assertTrue(onboarding.findViewById(R.id.onboarding_landabex_email_registration).isShown());
        assertTrue(onboarding.findViewById(R.id.onboarding_landabex_google).isShown());
        assertTrue(onboarding.findViewById(R.id.onboarding_landabex_facebook).isShown());
        // The stand-in's white label offers a practice account.
        assertTrue(onboarding.findViewById(R.id.onboarding_landabex_create_demo).isShown());

        onboarding.findViewById(R.id.onboarding_landabex_login).performClick();
        host.run(30_000, activity -> activity instanceof LoginActivity);
        assertTrue(host.getCurrent() instanceof LoginActivity);
    }

    /** With social log-in off (the debug menu's switch) the onboarding is a carousel; a swipe turns its page. */
    @Test
    public void withoutSocialLogInTheOnboardingCarouselSwipesAndLeadsToTheLoginScreen() {
        app().getPreferences().getDebugPreferences().setSocialLoginEnabled(false);
        AppHost host = Jobs.startLocal("carousel", activity -> Jobs.visible(activity, R.id.pager));
        Activity onboarding = host.getCurrent();
        ViewPager2 pager = onboarding.findViewById(R.id.pager);
        assertTrue(Jobs.shows(pager, onboarding.getString(R.string.onboarding_tab1_header_new)));
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        host.run(2_000, activity -> false);
        Jobs.save("carousel", "page2", onboarding);
        assertEquals(1, pager.getCurrentItem());

        onboarding.findViewById(R.id.onboarding_login).performClick();
        host.run(30_000, activity -> activity instanceof LoginActivity);
        assertTrue(host.getCurrent() instanceof LoginActivity);
    }

    /** When the web service says this version is too old, the app shows the forced update screen. */
    @Test
    public void anAppOlderThanTheWebServiceSupportsShowsTheForcedUpdate() {
        standIns.minAppVersion = "99999";
        try {
            AppHost host = Jobs.startLocal("forceupdate", activity -> activity instanceof ForceUpdateActivity);
            assertTrue(host.getCurrent() instanceof ForceUpdateActivity);
            TextView cta = host.getCurrent().findViewById(R.id.force_update_cta);
            assertEquals(host.getCurrent().getString(R.string.version_not_supported_cta), cta.getText().toString());
            // The update button opens the download address the web service named.
            cta.performClick();
            Intent view = Shadows.shadowOf(app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(standIns.webServiceUrl() + "help/download", view.getDataString());
        } finally {
            standIns.minAppVersion = "0";
        }
    }

    /** A maintenance window the web service announces shows as a notice on the login screen. */
    @Test
    public void aMaintenanceWindowShowsOnTheLoginScreen() throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        http.send(HttpRequest.newBuilder(URI.create(standIns.webServiceUrl() + "stand-in/maintenance"))
                .PUT(HttpRequest.BodyPublishers.ofString("{\"minutes\":5,\"title\":\"Upgrade\",\"message\":\"Back at noon\"}"))
                .build(), HttpResponse.BodyHandlers.ofString());
        try {
            AppHost host = Jobs.startLocal("maintenance", activity -> activity instanceof OnboardingActivity);
            host.getCurrent().findViewById(R.id.onboarding_landabex_login).performClick();
            host.run(30_000, activity -> activity instanceof LoginActivity
                    && activity.findViewById(R.id.maintenance_container).isShown());
            Jobs.save("maintenance", "notice", host.getCurrent());
            assertTrue(host.getCurrent().findViewById(R.id.maintenance_container).isShown());
            // The window's own title and text, not the app's built-in ones.
            assertEquals("Upgrade", ((TextView) host.getCurrent().findViewById(R.id.maintenance_title)).getText().toString());
            assertEquals("Back at noon", ((TextView) host.getCurrent().findViewById(R.id.maintenance_message)).getText().toString());
        } finally {
            http.send(HttpRequest.newBuilder(URI.create(standIns.webServiceUrl() + "stand-in/maintenance")).DELETE().build(),
                    HttpResponse.BodyHandlers.discarding());
        }
    }

    /**
     * The empty login with the password "debug" shows the server switch; the tester picks the local servers
     * (an API version that is no number falls back to the default) and logs in there. The debug menu's own
     * password dialog refuses a wrong password.
     */
    @Test
    public void theDebugLoginShowsTheServerSwitchAndTheChosenServerLogsIn() {
        AppHost host = Jobs.startLocal("debug", activity -> activity instanceof OnboardingActivity);
        DXMarketApplication app = app();
        // Back to production, as a fresh install has it: the tester switches servers through the app.
        new com.fenvetro.dxmarket.client.util.ServerChangeHelper(app, app.serverAddressDataHolder, app.getWebServiceLogger())
                .changeServer("production", app.getVendorFactory().getApiVersion(), app.getVendorFactory().getWLName());
        host.getCurrent().findViewById(R.id.onboarding_landabex_login).performClick();
        host.run(30_000, activity -> activity instanceof LoginActivity);
        Activity login = host.getCurrent();
        TextView footer = login.findViewById(R.id.footer_change_button);
        assertFalse(footer.isShown());
        Jobs.logIn(host, "", "debug");
        host.run(2_000, activity -> false);
        assertTrue(footer.isShown());
        assertTrue(footer.getText().toString().startsWith("production"));

        footer.performClick();
        host.run(10_000, activity -> activity.findViewById(R.id.servers_list_view) != null);
        ListView servers = host.getCurrent().findViewById(R.id.servers_list_view);
        int local = -1;
        for (int i = 0; i < servers.getAdapter().getCount(); i++) {
            if ("local gw and ws".equals(servers.getAdapter().getItem(i))) local = i;
        }
        servers.setItemChecked(local, true);
        ((EditText) host.getCurrent().findViewById(R.id.api_level_edit_text)).setText("abc");
        Jobs.save("debug", "servers", host.getCurrent());
        host.getCurrent().findViewById(R.id.server_select).performClick();
        host.run(10_000, activity -> activity.findViewById(R.id.footer_change_button) != null
                && ((TextView) activity.findViewById(R.id.footer_change_button)).getText().toString().startsWith("local"));
        footer = host.getCurrent().findViewById(R.id.footer_change_button);
        assertEquals("local gw and ws [" + app.getVendorFactory().getDefaultApiVersion() + "]", footer.getText().toString());
        assertEquals("local gw and ws", app.serverAddressDataHolder.environment().getKey());

        // The debug menu asks for its own password; a wrong one opens nothing.
        View wrench = host.getCurrent().findViewById(R.id.wrench);
        if (wrench != null) {
            wrench.performClick();
            host.run(1_000, activity -> false);
            Jobs.clickInDialog(host, host.getCurrent().getString(R.string.ok));
            host.run(1_000, activity -> false);
            assertTrue(host.getCurrent() instanceof LoginActivity);
        }

        Jobs.logIn(host, Jobs.TRADER, Jobs.TRADER_PASSWORD);
        host.run(30_000, activity -> activity.findViewById(R.id.start_work_button) != null);
        assertNotNull(host.getCurrent().findViewById(R.id.start_work_button));
    }
}
