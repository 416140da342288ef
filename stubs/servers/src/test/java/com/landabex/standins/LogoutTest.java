package com.landabex.standins;

import com.fenvetro.dxmarket.client.ui.auth.LoginActivity;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log out from the More screen; the app returns to the login screen and its gateway session is logged out. */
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
        // The beginner has no VIP level: the More screen shows the white label's logo beside Log out.
        AppHost host = Jobs.openLogin("logout");
        Jobs.logIn(host, "beginner@example.com", "Welcome#1");
        Jobs.declinePasscodeAndOpenMain(host);
        Jobs.settle(host);
        // After the login the app opens its page for opening a real account (it hides the bottom bar, at times only after
        // the main screen has settled); the user waits for it and goes back from it.
        host.run(30_000, activity -> !Jobs.visible(activity, R.id.nav_more_layout));
        host.getCurrent().onBackPressed();
        host.run(20_000, activity -> Jobs.visible(activity, R.id.nav_more_layout));
        List<GatewaySession> loggedIn = standIns.gateway.sessions.stream().filter(GatewaySession::isLoggedIn).collect(Collectors.toList());
        assertEquals(1, loggedIn.size());

        Jobs.logOutFromMore(host, "logout");
        Jobs.save("logout", "login", host.getCurrent());

        assertTrue(host.getCurrent() instanceof LoginActivity);
        assertFalse("the gateway session is logged out", loggedIn.get(0).isLoggedIn());
    }

    /**
     * The same after the walkthrough offer showed: the second account (not traded yet) is offered the walkthrough, the
     * app goes to the background while the offer shows and comes back, then the user logs out.
     */
    @Test
    public void loggingOutAfterTheWalkthroughOfferShowedReturnsToLogin() {
        AppHost host = Jobs.openLogin("logout-walkthrough");
        Jobs.logIn(host, Jobs.TRADER, Jobs.TRADER_PASSWORD);
        Jobs.pickAccountAndOpenMain(host, 1);
        host.run(60_000, activity -> Jobs.dialogShows(activity.getString(R.string.walkthrough_start)));
        Jobs.background(host, 1);

        Jobs.logOutFromMore(host, "logout-walkthrough");
        Jobs.save("logout-walkthrough", "login", host.getCurrent());
        assertTrue(host.getCurrent() instanceof LoginActivity);
    }
}
