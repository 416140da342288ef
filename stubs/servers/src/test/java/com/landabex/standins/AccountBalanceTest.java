package com.landabex.standins;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.account.margin.MarginBarView;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The balance tab shows the stand-in account's equity, available funds and used margin (with a position open). */
@RunWith(AppHostRunner.class)
public class AccountBalanceTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    private static boolean showsBook(Activity activity) {
        GatewayBook book = standIns.gateway.book;
        GatewayBook.Account account = book.accounts.values().iterator().next();
        return shows(activity, R.id.account_balance_equity, book.equity(account))
                && shows(activity, R.id.account_balance_total_allocated, book.margin(account))
                && shows(activity, R.id.account_balance_available, book.equity(account) - book.margin(account));
    }

    private static boolean shows(Activity activity, int id, double amount) {
        return activity.findViewById(id) instanceof TextView
                && ((TextView) activity.findViewById(id)).getText().toString().contains(String.format(Locale.US, "%,.2f", amount));
    }

    @Test
    public void theBalanceTabShowsTheGatewayAccountsEquityAndMargin() throws GatewayBook.Refused {
        AppHost host = Jobs.onMainScreen("balance");
        // An open position gives the account a used margin and an open P/L (a buy of 0.1 lot of gold).
        synchronized (standIns.gateway) {
            standIns.gateway.book.placeOrder(standIns.gateway.book.accounts.values().iterator().next(), "GOLD", 0.1,
                    GatewayBook.OrderKind.MARKET, 0, 0, 0, 0);
        }
        host.getCurrent().findViewById(R.id.nav_balance_layout).performClick();
        host.run(30_000, AccountBalanceTest::showsBook);
        // Checked before saving the screen: saving runs the looper, and a price tick in between moves the figures.
        assertTrue(showsBook(host.getCurrent()));
        // The home screen's exit animation ends a moment later; until then both screens are drawn.
        host.run(1_000, a -> false);
        Jobs.save("balance", "balance", host.getCurrent());
        // The margin bar draws its track to its right end, halfway down the bar.
        MarginBarView bar = host.getCurrent().findViewById(R.id.margin_bar_view);
        int barHeight = ReflectionHelpers.getField(bar, "barHeight");
        assertNotEquals(0, Color.alpha(InstrumentJobsTest.drawn(bar).getPixel(bar.getWidth() - 2, bar.getTopOfBar() + barHeight / 2)));
    }
}
