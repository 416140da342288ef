package com.landabex.standins;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 22 (close all) and 46: closing all positions, trade event messages. */
@RunWith(AppHostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PendingOrderJobsTest {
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

    static GatewayBook.Order order(String id) {
        return standIns.gateway.book.order(account(), id);
    }

    @Test
    public void closeAllPositions() throws GatewayBook.Refused {
        AppHost host = Jobs.onMainScreen("close-all");
        synchronized (standIns.gateway) {
            standIns.gateway.book.placeOrder(account(), "GOLD", 0.1, GatewayBook.OrderKind.MARKET, 0, 0, 0, 0);
            standIns.gateway.book.placeOrder(account(), "EURUSD", -0.2, GatewayBook.OrderKind.MARKET, 0, 0, 0, 0);
        }
        int trades = account().trades.size();
        host.getCurrent().findViewById(R.id.nav_trades_layout).performClick();
        host.run(20_000, a -> OrderJobsTest.symbolRow(a.findViewById(R.id.my_position_list_view), "EURUSD") != null);
        host.getCurrent().findViewById(R.id.close_positions_button).performClick();
        String closeAll = host.getCurrent().getString(R.string.close_all_positions_dialog_button_text);
        host.run(10_000, a -> Jobs.dialogShows(closeAll));
        Jobs.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), closeAll);
        // The confirmation counts the positions: Cancel keeps them, its button closes them all.
        String button = host.getCurrent().getResources().getQuantityString(R.plurals.my_trades_close_positions_sheet_button, 2, 2);
        host.run(10_000, a -> Jobs.dialogShows(button));
        Jobs.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.getCurrent().getString(R.string.cancel));
        host.run(3_000, a -> false);
        assertEquals(2, account().positions.size());
        host.getCurrent().findViewById(R.id.close_positions_button).performClick();
        host.run(10_000, a -> Jobs.dialogShows(closeAll));
        Jobs.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), closeAll);
        host.run(10_000, a -> Jobs.dialogShows(button));
        Jobs.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
        host.run(20_000, a -> account().positions.isEmpty());
        host.run(20_000, a -> Jobs.visible(a, R.id.position_layout_join_the_market));
        Jobs.save("close-all", "closed", host.getCurrent());
        assertTrue(account().positions.isEmpty());
        assertEquals(trades + 2, account().trades.size());
        assertTrue(Jobs.visible(host.getCurrent(), R.id.position_layout_join_the_market));
    }

    @Test
    public void tradeEventMessages() throws GatewayBook.Refused {
        AppHost host = Jobs.onMainScreen("events");
        String filled = host.getCurrent().getString(R.string.event_order_filled);
        String id;
        synchronized (standIns.gateway) {
            // A limit order a tick under the price: it fills as soon as the stand-in's price comes down to it.
            GatewayMarket.Instrument gold = standIns.gateway.market.get("GOLD");
            id = standIns.gateway.book.placeOrder(account(), "GOLD", 0.1, GatewayBook.OrderKind.LIMIT, gold.ask() - 0.01, 0, 0, 0);
        }
        // The message is a snackbar in a main screen's window (the app opens the main screen twice after a login, and
        // the event processor hands its messages to the first one's fragment). A new app is shown the account's earlier
        // events too: the message is the one that names this order.
        host.run(90_000, a -> windowShowing(filled, ": " + id + " ") != null);
        View message = windowShowing(filled, ": " + id + " ");
        host.run(1_000, a -> false);
        Jobs.save("events", "filled", activityOf(message));
        assertNull(order(id));
        assertTrue(account().positions.stream().anyMatch(p -> id.equals(p.orderId)));
        assertTrue(message != null && Jobs.shows(message, standIns.gateway.market.get("GOLD").symbol));
    }

    /** The text view that shows all of [parts] in any of the app's windows, or null. */
    @SuppressWarnings("unchecked")
    static View windowShowing(String... parts) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new java.util.ArrayList<>((java.util.List<View>) views.get(global))) {
                View found = textView(root, parts);
                if (found != null) return found;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View textView(View view, String... parts) {
        if (view instanceof TextView && view.isShown()
                && java.util.Arrays.stream(parts).allMatch(((TextView) view).getText().toString()::contains)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = textView(((android.view.ViewGroup) view).getChildAt(i), parts);
                if (found != null) return found;
            }
        }
        return null;
    }

    static android.app.Activity activityOf(View view) {
        android.content.Context c = view.getContext();
        while (!(c instanceof android.app.Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return (android.app.Activity) c;
    }
}
