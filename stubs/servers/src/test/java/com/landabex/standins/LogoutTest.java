package com.landabex.standins;

import android.app.Dialog;

import com.fenvetro.dxmarket.client.ui.auth.LoginActivity;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 51: log out from the More screen; the app returns to the login screen and its gateway session is logged out. */
@RunWith(AppHostRunner.class)
public class LogoutTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    @Test
    public void loggingOutFromTheMoreScreenReturnsToLoginAndLogsTheGatewaySessionOut() {
        AppHost host = Jobs.onMainScreen("logout");
        List<GatewaySession> loggedIn = standIns.gateway.sessions.stream().filter(GatewaySession::isLoggedIn).collect(Collectors.toList());
        assertEquals(1, loggedIn.size());

        host.getCurrent().findViewById(R.id.nav_more_layout).performClick();
        host.run(20_000, activity -> activity.findViewById(R.id.more_screen_logout) != null);
        host.getCurrent().findViewById(R.id.more_screen_logout).performClick();
        host.run(30_000, activity -> activity instanceof LoginActivity);
        Jobs.save("logout", "login", host.getCurrent());

        assertTrue(host.getCurrent() instanceof LoginActivity);
        assertFalse("the gateway session is logged out", loggedIn.get(0).isLoggedIn());
    }

    /** The walkthrough offer, while it shows (a later dialog, the documents page's leave question, may be the latest). */
    private static Dialog walkthroughOffer() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && dialog.findViewById(R.id.walkthrough_skip) != null).findFirst().orElse(null);
    }

    /**
     * The same after the walkthrough offer was skipped: the second account (not traded yet) with documents missing,
     * the documents page the call to action opens after the login left, then Home and More, where the offer is skipped.
     */
    @Test
    public void loggingOutAfterTheWalkthroughOfferWasSkippedReturnsToLogin() {
        Crm.Customer trader = standIns.crm.byEmail(Jobs.TRADER);
        trader.documentsUploaded = false;
        try {
            AppHost host = Jobs.openLogin("logout-walkthrough");
            Jobs.logIn(host, Jobs.TRADER, Jobs.TRADER_PASSWORD);
            Jobs.pickAccountAndOpenMain(host, 1);
            String documents = standIns.gateway.pages.url(Jobs.loggedInSession(standIns), "documents", "kyc", "true");
            host.run(30_000, activity -> documents.equals(Jobs.loadedUrl(activity)));
            assertEquals(documents, Jobs.loadedUrl(host.getCurrent()));
            // Back asks whether to leave the page.
            host.getCurrent().onBackPressed();
            host.run(20_000, activity -> Jobs.dialogShows("Leave"));
            Jobs.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Leave");
            host.run(20_000, activity -> Jobs.loadedUrl(activity) == null);

            host.getCurrent().findViewById(R.id.nav_home_layout).performClick();
            host.getCurrent().findViewById(R.id.nav_more_layout).performClick();
            host.run(60_000, activity -> walkthroughOffer() != null && activity.findViewById(R.id.more_screen_logout) != null);
            Jobs.save("logout-walkthrough", "offer", host.getCurrent());
            Dialog offer = walkthroughOffer();
            offer.findViewById(R.id.walkthrough_skip).performClick();
            host.run(10_000, activity -> !offer.isShowing());
            assertFalse(offer.isShowing());

            host.getCurrent().findViewById(R.id.more_screen_logout).performClick();
            host.run(30_000, activity -> activity instanceof LoginActivity);
            Jobs.save("logout-walkthrough", "login", host.getCurrent());
            assertTrue(host.getCurrent() instanceof LoginActivity);
        } finally {
            trader.documentsUploaded = true;
        }
    }
}
