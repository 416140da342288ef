package com.landabex.standins;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.landabex.standins.Jobs.dialogShowing;
import static com.landabex.standins.Jobs.root;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Contact us, the live chat and the application settings, from the More screen. */
@RunWith(AppHostRunner.class)
public class SupportJobsTest {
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
     * Contact us shows the web service's actions for the chosen region, once after a region change; each hands its
     * intent to the phone.
     */
    @Test
    public void contactUsHandsEachActionToThePhone() {
        AppHost host = Jobs.onMainScreen("contact");
        assertTrue(Jobs.openMoreItem(host, "Contact us"));
        host.run(20_000, activity -> Jobs.shows(root(activity), "Whatsapp"));
        Jobs.save("contact", "contact", host.getCurrent());
        String phone = "+44 20 7946 0" + String.format("%03d", Math.abs(":INT:".hashCode()) % 1000);
        assertTrue(Jobs.shows(root(host.getCurrent()), "support@landabex.example"));

        for (String action : new String[]{phone, "Whatsapp", "support@landabex.example"}) {
            int before = host.getHandedOut().size();
            assertTrue(action, Jobs.click(root(host.getCurrent()), action));
            host.run(5_000, activity -> host.getHandedOut().size() > before);
        }
        assertEquals(Intent.ACTION_DIAL, host.getHandedOut().get(0).getAction());
        assertEquals("tel:" + phone, host.getHandedOut().get(0).getDataString());
        assertEquals("https://wa.me/" + phone.replaceAll("\\D", ""), host.getHandedOut().get(1).getDataString());
        Intent mail = host.getHandedOut().get(2).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"support@landabex.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // Another region: its own address.
        TextView region = host.getCurrent().findViewById(R.id.contact_us_selected_region);
        ((Spanned) region.getText()).getSpans(0, region.length(), ClickableSpan.class)[0].onClick(region);
        host.run(10_000, activity -> activity.findViewById(R.id.select_region_recycler) != null
                && activity.findViewById(R.id.select_region_recycler).isShown());
        host.run(1_000, activity -> false);
        Jobs.save("contact", "regions", host.getCurrent());
        assertTrue(Jobs.shows(host.getCurrent().findViewById(R.id.select_region_recycler), "International"));
        Jobs.tap(Jobs.windowShowing("Germany (German)"));
        host.run(10_000, activity -> Jobs.shows(root(activity), "support-de@landabex.example"));
        host.run(1_000, activity -> false);
        Jobs.save("contact", "contact-de", host.getCurrent());
        assertTrue(Jobs.shows(root(host.getCurrent()), "support-de@landabex.example"));
        assertEquals(1, Jobs.count(root(host.getCurrent()), R.id.contact_us_buttons_container));
    }

    /** Chat with us opens the live chat with the account's data from the gateway (equity, open positions). */
    @Test
    public void theLiveChatCarriesTheAccountsData() throws GatewayBook.Refused {
        AppHost host = Jobs.onMainScreen("chat");
        synchronized (standIns.gateway) {
            standIns.gateway.book.placeOrder(standIns.gateway.book.accounts.values().iterator().next(), "GOLD", 0.1,
                    GatewayBook.OrderKind.MARKET, 0, 0, 0, 0);
        }
        host.run(3_000, activity -> false);
        assertTrue(Jobs.openMoreItem(host, "Contact us"));
        host.run(20_000, activity -> Jobs.shows(root(activity), "Chat with us"));
        assertTrue(Jobs.click(root(host.getCurrent()), "Chat with us"));
        host.run(20_000, activity -> Jobs.chat(activity) != null);
        Jobs.save("chat", "chat", host.getCurrent());
        Map<String, String> meta = Jobs.chatMetaFields(Jobs.chat(host.getCurrent()));
        assertEquals(Jobs.TRADER, meta.get("email"));
        assertEquals(">0", meta.get("balance"));
        assertEquals("true", meta.get("open_position"));
    }

    /**
     * The settings' switches are kept and shown again on reopening (one-click trading after its confirmation,
     * declined once first; dynamic trade size); the passcode switch starts creating one; deleting the account opens
     * the live chat for it.
     */
    @Test
    public void theSettingsAreKeptAndDeleteAccountOpensTheChat() {
        AppHost host = Jobs.onMainScreen("settings");
        assertTrue(Jobs.openMoreItem(host, "Application settings"));
        host.run(10_000, activity -> switchOf(activity, R.id.app_settings_use_dynamic_trade_size) != null);
        Jobs.save("settings", "settings", host.getCurrent());
        SwitchCompat oneClick = switchOf(host.getCurrent(), R.id.app_settings_use_one_click_trading);
        SwitchCompat tradeSize = switchOf(host.getCurrent(), R.id.app_settings_use_dynamic_trade_size);
        assertFalse(oneClick.isChecked());
        boolean tradeSizeBefore = tradeSize.isChecked();

        oneClick.performClick();
        host.run(5_000, activity -> dialogShowing());
        Jobs.save("settings", "one-click-confirmation", host.getCurrent());
        // The one-click button does nothing until the risk is accepted; the user then keeps two-click trading.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertFalse(button(withText(dialog, "One click")).isEnabled());
        assertTrue(Jobs.click(dialog, "Two click"));
        host.run(2_000, activity -> false);
        assertFalse(oneClick.isChecked());
        oneClick.performClick();
        host.run(5_000, activity -> dialogShowing());
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.CheckBox) dialog.findViewById(R.id.dialog_blocking_checkbox_blocker)).performClick();
        host.run(1_000, activity -> false);
        assertTrue(Jobs.click(dialog, "One click"));
        host.run(2_000, activity -> !dialogShowing());
        assertTrue(oneClick.isChecked());
        tradeSize.performClick();
        host.run(2_000, activity -> false);

        host.getCurrent().onBackPressed();
        host.run(2_000, activity -> false);
        assertTrue(Jobs.openMoreItem(host, "Application settings"));
        host.run(10_000, activity -> switchOf(activity, R.id.app_settings_use_dynamic_trade_size) != null);
        Jobs.save("settings", "settings-again", host.getCurrent());
        assertTrue(switchOf(host.getCurrent(), R.id.app_settings_use_one_click_trading).isChecked());
        assertEquals(!tradeSizeBefore, switchOf(host.getCurrent(), R.id.app_settings_use_dynamic_trade_size).isChecked());

        // Using a passcode starts with creating one.
        switchOf(host.getCurrent(), R.id.app_settings_use_password_switch).performClick();
        String create = host.getCurrent().getString(R.string.create_passcode_title);
        host.run(10_000, activity -> Jobs.shows(root(activity), create));
        Jobs.save("settings", "create-passcode", host.getCurrent());
        assertTrue(Jobs.shows(root(host.getCurrent()), create));
        host.getCurrent().onBackPressed();
        host.run(3_000, activity -> switchOf(activity, R.id.app_settings_use_password_switch) != null);

        // The delete icon ends the row (drawn by Compose): a tap there.
        View deleteRow = host.getCurrent().findViewById(R.id.app_settings_delete_account_parent);
        float density = deleteRow.getResources().getDisplayMetrics().density;
        tap(deleteRow, deleteRow.getWidth() - 32 * density, deleteRow.getHeight() / 2f);
        host.run(5_000, activity -> dialogShowing());
        assertTrue(Jobs.clickInDialog(host,
                host.getCurrent().getString(R.string.application_settings_delete_account_dialog_confirm)));
        host.run(20_000, activity -> Jobs.chat(activity) != null);
        Jobs.save("settings", "delete-account-chat", host.getCurrent());
        assertEquals("accountdelete", Jobs.chatMetaFields(Jobs.chat(host.getCurrent())).get("user_action"));
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The clickable view that shows [label] (the label itself or its nearest clickable parent). */
    private static View button(View label) {
        View v = label;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    private static SwitchCompat switchOf(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof SwitchCompat && view.isShown() ? (SwitchCompat) view : null;
    }
}
