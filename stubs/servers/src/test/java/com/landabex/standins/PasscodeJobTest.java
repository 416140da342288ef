package com.landabex.standins;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity;
import com.fenvetro.dxmarket.client.ui.passcode.PasscodeActivity;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The passcode, set at the first login, asked for after a minute in the background, and switched off. */
@RunWith(AppHostRunner.class)
public class PasscodeJobTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void typePasscode(AppHost host, String code) {
        int[] keys = {R.id.passcode_buttons_key_0, R.id.passcode_buttons_key_1, R.id.passcode_buttons_key_2,
                R.id.passcode_buttons_key_3, R.id.passcode_buttons_key_4, R.id.passcode_buttons_key_5,
                R.id.passcode_buttons_key_6, R.id.passcode_buttons_key_7, R.id.passcode_buttons_key_8, R.id.passcode_buttons_key_9};
        for (char digit : code.toCharArray()) {
            host.getCurrent().findViewById(keys[digit - '0']).performClick();
            host.run(300, activity -> false);
        }
    }

    /**
     * After the first login the user sets a passcode; after more than 60 s in the background the app asks
     * for it, refuses a wrong one and opens with the right one; then the user switches it off in the settings.
     */
    @Test
    public void aPasscodeSetAtTheFirstLoginLocksTheAppAfterAMinuteInTheBackground() {
        AppHost host = Jobs.openLogin("passcode");
        Jobs.logIn(host, Jobs.TRADER, Jobs.TRADER_PASSWORD);
        host.run(30_000, activity -> activity.findViewById(R.id.crm_accounts_list) instanceof ListView
                && ((ListView) activity.findViewById(R.id.crm_accounts_list)).getChildAt(0) != null);
        Jobs.tap(Jobs.accountRow(host.getCurrent(), 0));
        host.run(5_000, activity -> !Jobs.unchecked(activity, 0));
        host.getCurrent().findViewById(R.id.start_work_button).performClick();
        String offer = host.getCurrent().getString(R.string.offer_set_passcode_dialog_title);
        host.run(60_000, activity -> Jobs.dialogShows(offer));
        Jobs.click(dialog(), host.getCurrent().getString(R.string.offer_set_passcode_dialog_bnt_ok));
        host.run(10_000, activity -> activity.findViewById(R.id.passcode_buttons_key_1) != null);
        Jobs.save("passcode", "create", host.getCurrent());
        typePasscode(host, "1357");
        host.run(2_000, activity -> false);
        Jobs.save("passcode", "confirm", host.getCurrent());
        typePasscode(host, "1357");
        // Where the device can check fingerprints, the app offers them too; this user declines.
        String noBiometrics = host.getCurrent().getString(R.string.use_biometrics_dialog_no);
        host.run(5_000, activity -> Jobs.dialogShows(noBiometrics));
        if (Jobs.dialogShows(noBiometrics)) Jobs.click(dialog(), noBiometrics);
        host.run(60_000, activity -> activity instanceof SmartphoneNavigationActivity);
        host.run(5_000, activity -> false);
        Jobs.save("passcode", "main", host.getCurrent());
        DXMarketApplication app = (DXMarketApplication) RuntimeEnvironment.getApplication();
        assertEquals("1357", app.getPreferences().getPasscode().get());

        Jobs.background(host, 61);
        host.run(20_000, activity -> activity.findViewById(R.id.passcode_buttons_key_1) != null);
        Jobs.save("passcode", "locked", host.getCurrent());
        assertTrue(host.getCurrent() instanceof PasscodeActivity);
        typePasscode(host, "2468");
        host.run(2_000, activity -> false);
        Jobs.save("passcode", "wrong", host.getCurrent());
        assertTrue(host.getCurrent() instanceof PasscodeActivity);
        View screen = host.getCurrent().getWindow().getDecorView();
        assertTrue(Jobs.shows(screen, host.getCurrent().getString(R.string.incorrect_passcode_title)));
        assertTrue(Jobs.shows(screen, "4 attempts left"));
        typePasscode(host, "1357");
        host.run(20_000, activity -> activity instanceof SmartphoneNavigationActivity);
        Jobs.save("passcode", "unlocked", host.getCurrent());
        assertTrue(host.getCurrent() instanceof SmartphoneNavigationActivity);

        // The user switches the passcode off in the settings.
        assertTrue(Jobs.openMoreItem(host, "Application settings"));
        host.run(10_000, activity -> activity.findViewById(R.id.app_settings_use_password_switch) instanceof SwitchCompat
                && activity.findViewById(R.id.app_settings_use_password_switch).isShown());
        SwitchCompat passcode = host.getCurrent().findViewById(R.id.app_settings_use_password_switch);
        assertTrue(passcode.isChecked());
        passcode.performClick();
        host.run(2_000, activity -> false);
        Jobs.save("passcode", "switched-off", host.getCurrent());
        assertFalse(passcode.isChecked());
        assertEquals("", app.getPreferences().getPasscode().get());
    }

}
