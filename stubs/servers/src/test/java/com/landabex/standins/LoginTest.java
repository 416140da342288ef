package com.landabex.standins;

import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity;
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.FullscreenIndicationDialog;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Locale;

import static com.landabex.standins.Jobs.TRADER;
import static com.landabex.standins.Jobs.dialogShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in with e-mail and password against the stand-ins; the main screen then shows the account. */
@RunWith(AppHostRunner.class)
public class LoginTest {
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
    public void aWrongPasswordIsRefusedThenTheStandInsAccountLogsInAndTheMainScreenShowsIt() {
        AppHost host = Jobs.openLogin("login");
        // The password field stands above LOG IN, so a user fills it before tapping.
        host.run(30_000, activity -> activity.findViewById(R.id.login_log_in_button).isLaidOut());
        int[] password = new int[2], logIn = new int[2];
        host.getCurrent().findViewById(R.id.login_password).getLocationOnScreen(password);
        host.getCurrent().findViewById(R.id.login_log_in_button).getLocationOnScreen(logIn);
        assertTrue(password[1] < logIn[1]);
        Jobs.logIn(host, TRADER, "Wrong#2024");
        String invalid = host.getCurrent().getString(R.string.error_webservice_invalid_credentials);
        host.run(30_000, activity -> dialogShows(invalid));
        Jobs.save("login", "wrong-password", host.getCurrent());
        assertTrue(dialogShows(invalid));
        Jobs.clickInDialog(host, host.getCurrent().getString(R.string.ok));

        Jobs.logIn(host, TRADER, Jobs.TRADER_PASSWORD);
        host.run(30_000, activity -> Jobs.accountRow(activity, 0) != null);
        // The login form leaves with an animation: it is gone after a second.
        host.run(1_000, activity -> false);
        Jobs.save("login", "accounts", host.getCurrent());
        int accountId = Jobs.pickAccountAndOpenMain(host, 0);
        GatewayBook book = standIns.gateway.book;
        String equity = String.format(Locale.US, "%,.2f", book.equity(book.accounts.get(accountId)));
        host.run(30_000, activity -> activity instanceof SmartphoneNavigationActivity
                && ((TextView) activity.findViewById(R.id.nav_equity_value)).getText().toString().contains(equity));
        Jobs.save("login", "main", host.getCurrent());

        assertEquals(SmartphoneNavigationActivity.class, host.getCurrent().getClass());
        assertTrue(((TextView) host.getCurrent().findViewById(R.id.nav_equity_value)).getText().toString().contains(equity));
    }

    /** A customer with only a practice account logs in on it: no account step, the main screen shows that account. */
    @Test
    public void aCustomerWithOnlyAPracticeAccountLogsInOnIt() {
        AppHost host = Jobs.openLogin("beginner");
        Jobs.logIn(host, "beginner@example.com", "Welcome#1");
        Jobs.declinePasscodeAndOpenMain(host);
        GatewayBook book = standIns.gateway.book;
        GatewayBook.Account practice = book.account(standIns.crm.byEmail("beginner@example.com").practice);
        String equity = String.format(Locale.US, "%,.2f", book.equity(practice));
        host.run(60_000, activity -> activity instanceof SmartphoneNavigationActivity
                && ((TextView) activity.findViewById(R.id.nav_equity_value)).getText().toString().contains(equity));

        assertTrue(standIns.gateway.sessions.stream().anyMatch(s -> s.isLoggedIn() && s.account == practice));
        assertTrue(((TextView) host.getCurrent().findViewById(R.id.nav_equity_value)).getText().toString().contains(equity));
    }

    /** The login's full-screen indication, shown and dismissed while the app is in the background, stays hidden on return. */
    @Test
    public void anIndicationDismissedInTheBackgroundDoesNotShowOnReturn() {
        AppHost host = Jobs.openLogin("indication");
        FullscreenIndicationDialog indication = new FullscreenIndicationDialog((ControllerActivity<?>) host.getCurrent());
        Jobs.background(host, 1, () -> {
            indication.show();
            indication.dismiss();
        });
        host.run(1_000, activity -> false);
        assertFalse(Jobs.dialogShowing());
    }
}
