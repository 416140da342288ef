package com.landabex.standins;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.fenvetro.dxmarket.client.SplashscreenActivity;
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
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Ways into the app: the Facebook log-in, and deep links and push links. */
@RunWith(AppHostRunner.class)
public class EntryJobsTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    /**
     * The "log in with Facebook" button hands the app a Facebook access token (the log-in stand-in), and the web service
     * logs in the customer whose e-mail it names; closing Facebook's page leaves the user on the login screen.
     */
    @Test
    public void aFacebookLogInLogsTheCustomerInAndClosingThePageStaysOnLogin() {
        AppHost host = Jobs.startLocal("facebook", activity -> activity instanceof OnboardingActivity);
        host.getCurrent().findViewById(R.id.onboarding_landabex_login).performClick();
        host.run(30_000, activity -> activity instanceof LoginActivity);
        Jobs.save("facebook", "login", host.getCurrent());

        host.getCurrent().findViewById(R.id.login_facebook).performClick();
        assertTrue(FacebookSignInStandIn.signIn(host.getCurrent(), standIns.crm, null));
        host.run(3_000, activity -> false);
        assertTrue(host.getCurrent() instanceof LoginActivity);
        assertNull(host.getCurrent().findViewById(R.id.start_work_button));

        Set<GatewaySession> earlier = new HashSet<>(standIns.gateway.sessions);
        host.getCurrent().findViewById(R.id.login_facebook).performClick();
        assertTrue(FacebookSignInStandIn.signIn(host.getCurrent(), standIns.crm, Jobs.TRADER));
        int accountId = Jobs.pickAccountAndOpenMain(host, 0);
        Jobs.save("facebook", "main", host.getCurrent());
        GatewaySession session = Jobs.newSession(standIns, earlier);
        assertEquals(accountId, session.account.id);
        assertEquals(Jobs.TRADER, session.customer.email);
    }

    /** A link with the app's scheme, as another app hands it: the intent the system resolves to the app's screen. */
    private static Intent link(String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        return view.setClassName(target.activityInfo.packageName, target.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * A link with the app's scheme opened before the login leads to its screen (the balance) once the user
     * has logged in; a push's link opens its screen (contact us) for the logged-in user.
     */
    @Test
    public void aDeepLinkOpensItsScreenAfterTheLoginAndAPushLinkOpensItsScreenAtOnce() {
        AppHost host = Jobs.openLogin("deeplink");
        Intent balance = link(host.getCurrent().getString(R.string.appsflyer_link_scheme) + "://open_balance");
        assertEquals(SplashscreenActivity.class.getName(), balance.getComponent().getClassName());
        RuntimeEnvironment.getApplication().startActivity(balance);
        host.run(30_000, activity -> activity instanceof LoginActivity && activity.findViewById(R.id.login_email).isShown());
        Jobs.save("deeplink", "login", host.getCurrent());
        Jobs.logIn(host, Jobs.TRADER, Jobs.TRADER_PASSWORD);
        Jobs.pickAccountAndOpenMain(host, 0);
        host.run(30_000, activity -> activity.findViewById(R.id.account_balance_equity) != null
                && activity.findViewById(R.id.account_balance_equity).isShown());
        Jobs.save("deeplink", "balance", host.getCurrent());
        assertTrue(host.getCurrent().findViewById(R.id.account_balance_equity).isShown());

        // A push whose link names the contact page, tapped in the notification shade.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), SplashscreenActivity.class)
                .putExtra("notification_link_key", "open_contact_us").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.run(30_000, activity -> activity.findViewById(R.id.contact_us_selected_region) != null
                && activity.findViewById(R.id.contact_us_selected_region).isShown());
        host.run(2_000, activity -> false);
        Jobs.save("deeplink", "contact-us", host.getCurrent());
        assertTrue(host.getCurrent().findViewById(R.id.contact_us_selected_region).isShown());
    }
}
