package com.landabex.standins;

import android.app.Activity;
import android.view.View;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static com.landabex.standins.Jobs.dialogShowing;
import static com.landabex.standins.Jobs.root;
import static com.landabex.standins.Jobs.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** One-click trading, price alerts, the margin-call popup. */
@RunWith(AppHostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradingMoreJobsTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    static GatewayBook.Account account() {
        return standIns.gateway.book.accounts.values().iterator().next();
    }

    /**
     * Buy on the instrument's summary opens the trade tab with the default size; once one-click trading is
     * switched on in the settings, the summary's Buy opens a position at once (in BTCUSD).
     */
    @Test
    public void oneClickTradingOpensAPositionAtOnce() {
        AppHost host = Jobs.onMainScreen("one-click");
        // Two-click first: Buy opens the trade tab with the gateway's default size (0.1 lot).
        OrderJobsTest.openTradeTab(host, "EURUSD");
        host.run(20_000, a -> Jobs.shows(a.findViewById(R.id.trade_tab_lot_value), "0.10"));
        Jobs.save("one-click", "trade-tab", host.getCurrent());
        assertEquals("0.10", ((TextView) host.getCurrent().findViewById(R.id.trade_tab_lot_value)).getText().toString());
        host.getCurrent().onBackPressed();
        host.run(2_000, a -> false);
        assertTrue(Jobs.openMoreItem(host, "Application settings"));
        host.run(10_000, a -> visible(a, R.id.app_settings_use_one_click_trading));
        host.getCurrent().findViewById(R.id.app_settings_use_one_click_trading).performClick();
        host.run(5_000, a -> dialogShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.dialog_blocking_checkbox_blocker).performClick();
        host.run(1_000, a -> false);
        assertTrue(Jobs.click(dialog, "One click"));
        host.run(2_000, a -> !dialogShowing());
        assertTrue(((SwitchCompat) host.getCurrent().findViewById(R.id.app_settings_use_one_click_trading)).isChecked());
        host.getCurrent().onBackPressed();
        host.run(2_000, a -> false);
        host.getCurrent().findViewById(R.id.nav_home_layout).performClick();
        // BTCUSD from the hot tab: its lot is one unit, the default size 0.1 of it (a deposit covers its margin after
        // the margin-call test's loss).
        synchronized (standIns.gateway) {
            account().balance += 5000;
        }
        MarketJobsTest.openHomeTab(host, 1, "BTCUSD");
        host.run(20_000, a -> !MarketJobsTest.symbolsOnPage(a, R.id.hot_content_divider).isEmpty());
        int before = account().positions.size();
        Jobs.click((View) host.getCurrent().findViewById(R.id.hot_content_divider).getParent(), "BTCUSD");
        host.run(20_000, a -> visible(a, R.id.trade_buy_sell_btn_buy));
        host.run(3_000, a -> false);
        Jobs.save("one-click", "summary", host.getCurrent());
        host.getCurrent().findViewById(R.id.trade_buy_sell_btn_buy).performClick();
        host.run(20_000, a -> account().positions.size() > before);
        Jobs.save("one-click", "bought", host.getCurrent());
        assertEquals(before + 1, account().positions.size());
        GatewayBook.Position opened = account().positions.get(account().positions.size() - 1);
        assertEquals("BTCUSD", opened.symbol);
        assertEquals(0.1, opened.size, 1e-9);
    }

    static double bid(String symbol) {
        synchronized (standIns.gateway) {
            return standIns.gateway.market.get(symbol).bid();
        }
    }

    static double shownPrice(Activity a) {
        return Double.parseDouble(((TextView) a.findViewById(R.id.alert_editor_price)).getText().toString());
    }

    static GatewayBook.Alert activeAlert() {
        synchronized (standIns.gateway) {
            return account().alerts.stream().filter(al -> al.status == GatewayBook.AlertStatus.ACTIVE).findFirst().orElse(null);
        }
    }

    /**
     * From the alerts list a new alert is made through the instrument search (a zero price refused), edited
     * (a lower level); an alert fires when the stand-in's price crosses it and moves to the completed tab; a second
     * alert, made through a second search for the same instrument, is cancelled from the pending list.
     */
    @Test
    public void priceAlertsAreCreatedEditedFireAndCancelled() {
        AppHost host = Jobs.onMainScreen("alerts");
        assertTrue(Jobs.openMoreItem(host, "Alerts"));
        host.run(20_000, a -> visible(a, R.id.menu_add_new_alert));
        Jobs.save("alerts", "list", host.getCurrent());
        host.getCurrent().findViewById(R.id.menu_add_new_alert).performClick();
        host.run(20_000, a -> visible(a, R.id.quotes_search_toolbar_input));
        host.run(5_000, a -> a.findViewById(R.id.quotes_search_toolbar_input).isFocused());
        ((EditText) host.getCurrent().findViewById(R.id.quotes_search_toolbar_input)).setText("gold");
        host.run(20_000, a -> Jobs.shows(root(a), "GOLD"));
        Jobs.save("alerts", "search", host.getCurrent());
        assertTrue(Jobs.click(root(host.getCurrent()), "GOLD"));
        host.run(20_000, a -> visible(a, R.id.alert_editor_btn_save_alert) && Jobs.shows(root(a), "GOLD"));
        host.run(2_000, a -> false);
        Jobs.save("alerts", "new", host.getCurrent());

        // A zero price is refused: the editor says so while its keypad stays up (its Create is touched), and nothing
        // reaches the gateway.
        Jobs.typeOnKeypad(host, R.id.alert_editor_price, "0");
        host.run(2_000, a -> false);
        Jobs.tap(host.getCurrent().findViewById(R.id.btn_send_order));
        host.run(2_000, a -> false);
        Jobs.save("alerts", "zero", host.getCurrent());
        assertTrue(visible(host.getCurrent(), R.id.btn_done));
        assertNotNull(Jobs.windowShowing(host.getCurrent().getString(R.string.alert_error_price_must_be_more_then_zero)));
        assertNull(activeAlert());

        String level = String.format(Locale.US, "%.2f", bid("GOLD") + 50);
        Jobs.typeOnKeypad(host, R.id.alert_editor_price, level);
        host.run(2_000, a -> false);
        host.getCurrent().findViewById(R.id.alert_editor_btn_save_alert).performClick();
        host.run(20_000, a -> activeAlert() != null);
        GatewayBook.Alert alert = activeAlert();
        assertEquals("GOLD", alert.symbol);
        assertEquals(Double.parseDouble(level), alert.level, 1e-9);
        assertTrue(alert.above);
        host.run(20_000, a -> visible(a, R.id.btn_edit_alert));
        Jobs.save("alerts", "pending", host.getCurrent());

        // Edit: a lower level, under the price.
        host.getCurrent().findViewById(R.id.btn_edit_alert).performClick();
        host.run(20_000, a -> visible(a, R.id.alert_editor_btn_save_alert) && Jobs.shows(root(a), "GOLD"));
        host.run(2_000, a -> false);
        // Its price minus, touched at its centre, steps the price down.
        double shown = shownPrice(host.getCurrent());
        Jobs.tap(host.getCurrent().findViewById(R.id.alert_editor_price_minus));
        host.run(5_000, a -> shownPrice(a) < shown);
        assertTrue(shownPrice(host.getCurrent()) < shown);
        String lower = String.format(Locale.US, "%.2f", bid("GOLD") - 50);
        Jobs.typeOnKeypad(host, R.id.alert_editor_price, lower);
        host.run(2_000, a -> false);
        Jobs.save("alerts", "edit", host.getCurrent());
        host.getCurrent().findViewById(R.id.alert_editor_btn_save_alert).performClick();
        host.run(20_000, a -> Math.abs(alert.level - Double.parseDouble(lower)) < 1e-9);
        assertEquals(Double.parseDouble(lower), alert.level, 1e-9);
        assertFalse(alert.above);

        // The stand-in's price falls through the level: the alert fires and is listed as completed.
        host.run(20_000, a -> visible(a, R.id.btn_edit_alert));
        synchronized (standIns.gateway) {
            standIns.gateway.market.get("GOLD").mid = alert.level - 5;
        }
        host.run(20_000, a -> alert.status == GatewayBook.AlertStatus.TRIGGERED && !visible(a, R.id.btn_edit_alert));
        Jobs.save("alerts", "fired", host.getCurrent());
        assertEquals(GatewayBook.AlertStatus.TRIGGERED, alert.status);
        tapTab(host.getCurrent(), R.string.alerts_tab_completed);
        host.run(20_000, a -> Jobs.shows(root(a), "GOLD"));
        Jobs.save("alerts", "completed", host.getCurrent());
        assertTrue(Jobs.shows(root(host.getCurrent()), "GOLD"));

        // Cancel: a second alert, deleted from the pending list.
        tapTab(host.getCurrent(), R.string.alerts_tab_pending);
        host.run(2_000, a -> false);
        host.getCurrent().findViewById(R.id.menu_add_new_alert).performClick();
        host.run(20_000, a -> visible(a, R.id.quotes_search_toolbar_input));
        host.run(5_000, a -> a.findViewById(R.id.quotes_search_toolbar_input).isFocused());
        ((EditText) host.getCurrent().findViewById(R.id.quotes_search_toolbar_input)).setText("gold");
        // The fired alert's snackbar names GOLD too: wait for the search's own row.
        host.run(20_000, a -> Jobs.shows(a.findViewById(R.id.quotes_search_list), "GOLD"));
        assertTrue(Jobs.click(host.getCurrent().findViewById(R.id.quotes_search_list), "GOLD"));
        host.run(20_000, a -> visible(a, R.id.alert_editor_btn_save_alert) && Jobs.shows(root(a), "GOLD"));
        host.run(2_000, a -> false);
        Jobs.typeOnKeypad(host, R.id.alert_editor_price, String.format(Locale.US, "%.2f", bid("GOLD") + 80));
        host.run(2_000, a -> false);
        host.getCurrent().findViewById(R.id.alert_editor_btn_save_alert).performClick();
        host.run(20_000, a -> activeAlert() != null && visible(a, R.id.btn_delete_alert));
        GatewayBook.Alert second = activeAlert();
        host.getCurrent().findViewById(R.id.btn_delete_alert).performClick();
        host.run(5_000, a -> dialogShowing());
        Jobs.save("alerts", "delete", host.getCurrent());
        assertTrue(Jobs.clickInDialog(host,
                host.getCurrent().getString(R.string.delete_alert_dialog_bnt_ok)));
        host.run(20_000, a -> second.status == GatewayBook.AlertStatus.CANCELED);
        assertEquals(GatewayBook.AlertStatus.CANCELED, second.status);
        // The pending list is empty again: no alert row, its add-alert offer shows.
        host.run(20_000, a -> !visible(a, R.id.btn_delete_alert) && visible(a, R.id.alert_list_add_alert_layout));
        Jobs.save("alerts", "cancelled", host.getCurrent());
        assertFalse(visible(host.getCurrent(), R.id.btn_delete_alert));
        assertTrue(visible(host.getCurrent(), R.id.alert_list_add_alert_layout));
    }

    /**
     * The account's equity has fallen to a margin call (a position losing in the stand-in's market) when the
     * trader logs in: the main screen shows the margin-call popup; its positions button opens the open positions.
     */
    @Test
    public void theMarginCallPopupShowsWhenEquityFalls() throws GatewayBook.Refused {
        GatewayBook.Account account;
        synchronized (standIns.gateway) {
            GatewayBook book = standIns.gateway.book;
            account = book.account(standIns.crm.byEmail(Jobs.TRADER).accounts().get(0));
            book.closeAll(account);
            GatewayMarket.Instrument eurusd = standIns.gateway.market.get("EURUSD");
            double perLot = book.toAccount(eurusd.lotSize * eurusd.ask() * eurusd.marginRate, eurusd, account);
            double lots = Math.floor(book.equity(account) * 0.9 / perLot * 100) / 100;
            book.placeOrder(account, "EURUSD", lots, GatewayBook.OrderKind.MARKET, 0, 0, 0, 0);
            while (book.marginLevel(account) > 75) {
                eurusd.mid *= 0.9999;
            }
        }
        AppHost host = Jobs.onMainScreen("margin-call");
        assertEquals(account, Jobs.loggedInSession(standIns).account);
        host.run(20_000, a -> marginCallPopup(a) != null);
        Jobs.save("margin-call", "popup", host.getCurrent());
        View popup = marginCallPopup(host.getCurrent());
        assertTrue(Jobs.shows(popup, host.getCurrent().getString(R.string.margin_call_warning_text)));
        assertTrue(account.marginCall);
        popup.findViewById(R.id.margin_call_warning_open_position).performClick();
        host.run(20_000, a -> marginCallPopup(a) == null && OrderJobsTest.symbolRow(a.findViewById(R.id.my_position_list_view), "EURUSD") != null);
        host.run(2_000, a -> false);
        Jobs.save("margin-call", "positions", host.getCurrent());
        assertNull(marginCallPopup(host.getCurrent()));
        synchronized (standIns.gateway) {
            standIns.gateway.book.closeAll(account);
        }
    }

    /**
     * A position on the trader's second account loses while the trader is on the main screen; the account's
     * margin level falls to a margin call and then under the liquidation level, where the stand-in closes the
     * position: a message tells the trader of each. (The second account: the earlier tests' apps, still logged in to
     * the first, show no messages of this one.)
     */
    @Test
    public void liquidationMessagesShowAsTheMarginLevelFalls() throws GatewayBook.Refused {
        GatewayBook.Account account;
        GatewayMarket.Instrument eurusd = standIns.gateway.market.get("EURUSD");
        synchronized (standIns.gateway) {
            GatewayBook book = standIns.gateway.book;
            account = book.account(standIns.crm.byEmail(Jobs.TRADER).accounts().get(1));
            double perLot = book.toAccount(eurusd.lotSize * eurusd.ask() * eurusd.marginRate, eurusd, account);
            book.placeOrder(account, "EURUSD", Math.floor(book.equity(account) * 0.9 / perLot * 100) / 100,
                    GatewayBook.OrderKind.MARKET, 0, 0, 0, 0);
        }
        AppHost host = Jobs.openLogin("liquidation");
        Jobs.logIn(host, Jobs.TRADER, Jobs.TRADER_PASSWORD);
        assertEquals(account.id, Jobs.pickAccountAndOpenMain(host, 1));
        Jobs.settle(host);
        String marginCall = host.getCurrent().getString(R.string.message_risk_margin_call, account.code);
        String inProgress = host.getCurrent().getString(R.string.message_liquidation_in_progress, account.code);
        String completed = host.getCurrent().getString(R.string.message_liquidation_completed, account.code);
        fallTo(account, eurusd, 75);
        message(host, "margin-call", marginCall);
        assertTrue(account.marginCall);
        fallTo(account, eurusd, 40);
        message(host, "in-progress", inProgress);
        assertTrue(account.positions.isEmpty());
        message(host, "completed", completed);
        assertFalse(account.marginCall);
        // Logged out, the app leaves the other tests the one logged-in account they look for.
        Jobs.logOutFromMore(host);
        assertTrue(standIns.gateway.sessions.stream().noneMatch(s -> s.isLoggedIn() && s.account == account));
    }

    /** Waits for the message that shows [text] and saves its screen as [screen] once the message has faded in. */
    static void message(AppHost host, String screen, String text) {
        host.run(20_000, a -> Jobs.windowShowing(text) != null);
        View shown = Jobs.windowShowing(text);
        assertNotNull(text, shown);
        host.run(300, a -> false);
        Jobs.save("liquidation", screen, Jobs.activityOf(shown));
    }

    /** Moves EURUSD down until the account's margin level is under [level] percent. */
    static void fallTo(GatewayBook.Account account, GatewayMarket.Instrument eurusd, double level) {
        synchronized (standIns.gateway) {
            while (standIns.gateway.book.marginLevel(account) > level) {
                eurusd.mid *= 0.9999;
            }
        }
    }

    /** Taps the list screen's tab titled [title] (the tab's own view takes the tap). */
    static void tapTab(Activity activity, int title) {
        TabLayout tabs = activity.findViewById(R.id.pager_tabs);
        for (int n = 0; n < tabs.getTabCount(); n++) {
            if (activity.getString(title).equals(String.valueOf(tabs.getTabAt(n).getText()))) {
                tabs.getTabAt(n).view.performClick();
            }
        }
    }

    /** The margin-call popup's view while it shows, else null. */
    static View marginCallPopup(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        Fragment popup = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("MarginCall");
        if (!(popup instanceof DialogFragment) || ((DialogFragment) popup).getDialog() == null
                || !((DialogFragment) popup).getDialog().isShowing()) return null;
        return ((DialogFragment) popup).getDialog().getWindow().getDecorView();
    }
}
