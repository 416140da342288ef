package com.landabex.standins;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.EditText;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.auth.LoginActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity;
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity;
import com.fenvetro.dxmarket.client.util.ServerChangeHelper;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;
import com.fenvetro.landabex.mobile.AppStartKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Properties;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: log in with e-mail and password against the stand-ins; the main screen then shows the account. */
@RunWith(AppHostRunner.class)
public class LoginTest {
    static final File SCREENS = new File("target/screens");
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = new StandIns();
        standIns.start();
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(standIns.writeSettings())) {
            settings.load(in);
        }
        System.getProperties().putAll(settings);
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    /** Starts the app, chooses the local environment the way the app stores it, and opens the login screen. */
    static AppHost openLogin(String name) {
        AppHost host = new AppHost((n, activity) -> {
            AppStartKt.saveScreen(new File(SCREENS, name), String.format("%02d-%s", n, activity.getClass().getSimpleName()), activity);
            return Unit.INSTANCE;
        });
        host.launch();
        host.run(30_000, activity -> activity instanceof OnboardingActivity);
        DXMarketApplication app = (DXMarketApplication) RuntimeEnvironment.getApplication();
        new ServerChangeHelper(app, app.serverAddressDataHolder, app.getWebServiceLogger())
                .changeServer("local gw and ws", app.getVendorFactory().getApiVersion(), app.getVendorFactory().getWLName());
        host.getCurrent().findViewById(R.id.onboarding_landabex_login).performClick();
        host.run(30_000, activity -> activity instanceof LoginActivity);
        return host;
    }

    static void logIn(AppHost host, String email, String password) {
        Activity login = host.getCurrent();
        ((EditText) login.findViewById(R.id.login_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_log_in_button).performClick();
    }

    @Test
    public void aWrongPasswordIsRefusedThenTheStandInsAccountLogsInAndTheMainScreenShowsIt() {
        AppHost host = openLogin("login");
        logIn(host, "trader@example.com", "Wrong#2024");
        String invalid = host.getCurrent().getString(R.string.error_webservice_invalid_credentials);
        host.run(30_000, activity -> dialogShows(invalid));
        assertTrue(dialogShows(invalid));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.getCurrent().getString(R.string.ok));

        logIn(host, "trader@example.com", "Trader#2024");
        host.run(30_000, activity -> activity.findViewById(R.id.start_work_button) != null);
        ListView accounts = host.getCurrent().findViewById(R.id.crm_accounts_list);
        int accountId = Integer.parseInt(((TextView) accounts.getChildAt(0).findViewById(R.id.account_id)).getText().toString());
        accounts.performItemClick(accounts.getChildAt(0), 0, accounts.getItemIdAtPosition(0));
        host.getCurrent().findViewById(R.id.start_work_button).performClick();
        // After a first login the app offers a passcode (job 11); this user declines.
        String offer = host.getCurrent().getString(R.string.offer_set_passcode_dialog_title);
        host.run(60_000, activity -> activity instanceof SmartphoneNavigationActivity || dialogShows(offer));
        if (dialogShows(offer)) {
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.getCurrent().getString(R.string.offer_set_passcode_dialog_bnt_cancel));
        }
        host.run(60_000, activity -> activity instanceof SmartphoneNavigationActivity);
        GatewayBook book = standIns.gateway.book;
        String equity = String.format(Locale.US, "%,.2f", book.equity(book.accounts.get(accountId)));
        host.run(30_000, activity -> activity instanceof SmartphoneNavigationActivity
                && ((TextView) activity.findViewById(R.id.nav_equity_value)).getText().toString().contains(equity));
        AppStartKt.saveScreen(new File(SCREENS, "login"), "main", host.getCurrent());

        assertEquals(SmartphoneNavigationActivity.class, host.getCurrent().getClass());
        assertTrue(((TextView) host.getCurrent().findViewById(R.id.nav_equity_value)).getText().toString().contains(equity));
    }

    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /** Clicks the view that shows [text] (a dialog's button). */
    static boolean click(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.getVisibility() == View.VISIBLE) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
