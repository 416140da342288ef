package com.landabex.standins;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;




import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account jobs of a logged-in user: an extra demo account, switching accounts and the exit dialog. */
@RunWith(AppHostRunner.class)
public class AccountSwitchJobsTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    /** Whether a gateway session is logged in on the account (earlier tests' apps in this JVM keep theirs). */
    private static boolean loggedInOn(String accountId) {
        return standIns.gateway.sessions.stream()
                .anyMatch(s -> s.isLoggedIn() && s.account != null && String.valueOf(s.account.id).equals(accountId));
    }

    private static View screen(AppHost host) {
        return host.getCurrent().getWindow().getDecorView();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** More, "Accounts group", "Accounts": the account details of the account logged in. */
    private static void openAccountDetails(AppHost host, String name) {
        Jobs.tapTab(host, R.id.nav_more_layout);
        String group = host.getCurrent().getString(R.string.dashboard_accounts_group);
        host.run(20_000, activity -> Jobs.click(activity.getWindow().getDecorView(), group));
        host.run(20_000, activity -> Jobs.click(activity.getWindow().getDecorView(), "Accounts"));
        host.run(20_000, activity -> !shownAccountId(activity).isEmpty());
        // The More screen leaves with an animation: it is gone after a second.
        host.run(1_000, activity -> false);
        Jobs.save(name, "details", host.getCurrent());
    }

    private static String shownAccountId(Activity activity) {
        TextView id = activity.findViewById(R.id.account_details_account_id);
        return id == null ? "" : id.getText().toString();
    }

    /** The account details' selector switches to another account; a new gateway session logs in on it. */
    @Test
    public void theAccountSelectorSwitchesToAnotherAccount() {
        AppHost host = Jobs.onMainScreen("switch");
        openAccountDetails(host, "switch");
        String first = shownAccountId(host.getCurrent());
        String other = standIns.crm.byEmail(Jobs.TRADER).accounts().get(1).id;

        Jobs.tap(host.getCurrent().findViewById(R.id.account_details_account_layout));
        host.run(5_000, activity -> Jobs.dialogShows(other));
        assertTrue(Jobs.click(dialog(), other));
        // The app logs in to the chosen account and opens the main screen again.
        host.run(60_000, activity -> loggedInOn(other));
        assertTrue(loggedInOn(other));
        Jobs.settle(host);
        openAccountDetails(host, "switched");
        assertEquals(other, shownAccountId(host.getCurrent()));
        assertFalse(first.equals(other));
    }

    /**
     * A customer with only a real account opens an extra demo account from the account details; the web
     * service's CRM opens it, and the user switches to it.
     */
    @Test
    public void anExtraDemoAccountIsOpenedAndTheUserSwitchesToIt() {
        Crm.Customer solo = standIns.crm.addCustomer("solo@example.com", "Solo#2024", "Robin", "Solo", null, "N/A", "LandaBex");
        standIns.crm.openAccount(solo, Crm.Type.REAL, "GBP");
        // Verified and funded: no call to action opens over the main screen after the login.
        solo.documentsUploaded = true;
        solo.hasFtd = true;
        AppHost host = Jobs.openLogin("demo");
        Jobs.logIn(host, "solo@example.com", "Solo#2024");
        // Its one account is logged in without the account step.
        Jobs.declinePasscodeAndOpenMain(host);
        Jobs.settle(host);
        // The account is in pounds: its balance shows the pound sign.
        host.run(20_000, activity -> Jobs.shows(screen(host), "\u00a35,000.00"));
        assertTrue(Jobs.shows(screen(host), "\u00a35,000.00"));
        openAccountDetails(host, "demo");

        host.run(10_000, activity -> activity.findViewById(R.id.account_details_open_demo_account).isShown());
        Jobs.tap(host.getCurrent().findViewById(R.id.account_details_open_demo_account));
        String go = host.getCurrent().getString(R.string.switch_to_demo_account_dialog_btn_go);
        host.run(30_000, activity -> Jobs.dialogShows(go));
        Crm.Account demo = solo.accounts().stream().filter(a -> a.type == Crm.Type.DEMO).findFirst().orElseThrow();
        Jobs.click(dialog(), go);
        host.run(60_000, activity -> loggedInOn(demo.id));
        assertTrue(loggedInOn(demo.id));
        Jobs.settle(host);
        openAccountDetails(host, "demo-switched");
        assertEquals(demo.id, shownAccountId(host.getCurrent()));
    }

    /** Back on the main screen asks whether to quit; its academy link hands a view intent to the system. */
    @Test
    public void backOnTheMainScreenOffersTheAcademyOrQuitting() {
        AppHost host = Jobs.onMainScreen("exit");
        host.getCurrent().onBackPressed();
        String visit = host.getCurrent().getString(R.string.redirect_to_academy_quit_dialog_visit_academy);
        host.run(5_000, activity -> Jobs.dialogShows(visit));
        Jobs.save("exit", "dialog", host.getCurrent());
        assertTrue(Jobs.dialogShows(host.getCurrent().getString(R.string.redirect_to_academy_quit_dialog_quit)));

        Jobs.click(dialog(), visit);
        Intent view = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString(), view.getDataString().startsWith("https://learning.example/"));
    }
}
