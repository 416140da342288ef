package com.landabex.standins;

import android.app.Activity;
import android.view.View;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.util.Locale;

import static com.landabex.standins.Jobs.visible;
import static org.junit.Assert.assertTrue;

/** Account details, trade and balance history, trading conditions. */
@RunWith(AppHostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {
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

    static boolean shows(Activity activity, String text) {
        return Jobs.shows(activity.getWindow().getDecorView(), text);
    }

    /** Opens the More screen and taps its menu item [item]. */
    static void openFromMore(AppHost host, String item) {
        Jobs.tapTab(host, R.id.nav_more_layout);
        host.run(20_000, a -> shows(a, item));
        Jobs.click(host.getCurrent().getWindow().getDecorView(), item);
    }

    @Test
    public void accountDetailsShowTheGatewayAccount() {
        AppHost host = Jobs.onMainScreen("account-details");
        openFromMore(host, "Accounts group");
        host.run(20_000, a -> a.findViewById(R.id.navigation_item_title) != null && shows(a, "All accounts"));
        Jobs.click(host.getCurrent().getWindow().getDecorView(), "Accounts");
        String balance;
        synchronized (standIns.gateway) {
            balance = String.format(Locale.US, "%,.2f", account().balance);
        }
        host.run(20_000, a -> shows(a, String.valueOf(account().id)) && shows(a, balance));
        Jobs.save("account-details", "details", host.getCurrent());
        assertTrue(shows(host.getCurrent(), String.valueOf(account().id)));
        assertTrue(shows(host.getCurrent(), balance));
        assertTrue(shows(host.getCurrent(), "trader@example.com"));
    }

    @Test
    public void historyShowsClosedTradesAndBalanceTransactions() throws GatewayBook.Refused {
        AppHost host = Jobs.onMainScreen("history");
        synchronized (standIns.gateway) {
            GatewayBook book = standIns.gateway.book;
            book.placeOrder(account(), "GOLD", 0.1, GatewayBook.OrderKind.MARKET, 0, 0, 0, 0);
            book.close(account(), account().positions.get(0), 0);
        }
        GatewayBook.Trade trade = account().trades.get(0);
        Jobs.tapTab(host, R.id.nav_trades_layout);
        host.run(60_000, a -> visible(a, R.id._open_trade_history));
        host.run(3_000, a -> false);
        host.getCurrent().findViewById(R.id._open_trade_history).performClick();
        host.run(5_000, a -> false);
        Jobs.save("history", "opened", host.getCurrent());
        Jobs.click(host.getCurrent().getWindow().getDecorView(), "Trade history");
        host.run(20_000, a -> shows(a, "GOLD"));
        Jobs.save("history", "trades", host.getCurrent());
        assertTrue(shows(host.getCurrent(), "GOLD"));
        // Sorting by profit keeps the row; then the balance tab lists the closed P/L.
        host.getCurrent().findViewById(R.id.th_container_profit_size).performClick();
        host.run(2_000, a -> false);
        assertTrue(shows(host.getCurrent(), "GOLD"));
        Jobs.click(host.getCurrent().getWindow().getDecorView(), "Balance history");
        host.run(20_000, a -> shows(a, "Closed P/L GOLD"));
        Jobs.save("history", "balance", host.getCurrent());
        assertTrue(shows(host.getCurrent(), "Closed P/L GOLD"));
        // The filter's last 30 days bring the account's 20-day-old deposit into the list.
        host.getCurrent().findViewById(R.id.menu_filter_button).performClick();
        host.run(20_000, a -> visible(a, R.id.history_filter_last_30_days));
        host.getCurrent().findViewById(R.id.history_filter_last_30_days).performClick();
        host.run(1_000, a -> false);
        Jobs.save("history", "filter", host.getCurrent());
        host.getCurrent().onBackPressed();
        host.run(20_000, a -> shows(a, "Balance history"));
        Jobs.click(host.getCurrent().getWindow().getDecorView(), "Balance history");
        host.run(20_000, a -> shows(a, "Deposit"));
        Jobs.save("history", "last-30-days", host.getCurrent());
        assertTrue(shows(host.getCurrent(), "Deposit"));
    }

    @Test
    public void tradingConditionsShowAnInstrumentsTerms() {
        AppHost host = Jobs.onMainScreen("conditions");
        openFromMore(host, "Trading conditions list");
        host.run(20_000, a -> shows(a, "Forex") && a.findViewById(R.id.quote_group_list_item_name) != null);
        Jobs.save("conditions", "groups", host.getCurrent());
        Jobs.click(host.getCurrent().getWindow().getDecorView(), "Forex");
        host.run(20_000, a -> a.findViewById(R.id.trading_conditions_quote_name) != null && shows(a, "GBPUSD"));
        Jobs.save("conditions", "forex", host.getCurrent());
        Jobs.click(host.getCurrent().getWindow().getDecorView(), "GBPUSD");
        host.run(20_000, a -> shows(a, "Spread"));
        Jobs.save("conditions", "gbpusd", host.getCurrent());
        assertTrue(shows(host.getCurrent(), "Spread"));
        assertTrue(shows(host.getCurrent(), "British Pound vs US Dollar"));
    }
}
