package com.landabex.standins;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Pending orders (list, details, edit, cancel), closing all positions, trade event messages. */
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
    public void pendingOrders() throws GatewayBook.Refused {
        AppHost host = Jobs.onMainScreen("pending");
        String id;
        synchronized (standIns.gateway) {
            double bid = standIns.gateway.market.get("GOLD").bid();
            id = standIns.gateway.book.placeOrder(account(), "GOLD", 0.1, GatewayBook.OrderKind.LIMIT, bid - 50, bid - 100, bid + 50, 0);
        }
        // The trades tab, then its pending orders.
        Jobs.tapTab(host, R.id.nav_trades_layout);
        host.run(20_000, a -> a.findViewById(R.id.pager_tabs) instanceof TabLayout && ((TabLayout) a.findViewById(R.id.pager_tabs)).getTabCount() > 1);
        // The tab is tapped until it is the selected one (the screen sets its default tab once it has loaded). Its page's
        // views show before that: the pager builds the page beside the open one, but lists its orders only once selected.
        host.run(30_000, a -> {
            TabLayout tabs = a.findViewById(R.id.pager_tabs);
            if (tabs.getSelectedTabPosition() != 1) tabs.getTabAt(1).view.performClick();
            return tabs.getSelectedTabPosition() == 1
                    && OrderJobsTest.symbolRow(a.findViewById(R.id.net_position_recycler), "GOLD") != null;
        });
        Jobs.save("pending", "list", host.getCurrent());
        assertTrue(OrderJobsTest.symbolRow(host.getCurrent().findViewById(R.id.net_position_recycler), "GOLD") != null);
        host.run(20_000, a -> Jobs.visible(a, R.id.order_quantity));
        // The row's info button, touched at its centre, shows the order's popup with its words.
        Jobs.tap(((View) host.getCurrent().findViewById(R.id.order_quantity).getParent()).findViewById(R.id.info_box));
        host.run(10_000, a -> Jobs.windowShowing(" GOLD at ") != null && Jobs.windowShowing(" GOLD at ").getWidth() > 0);
        Jobs.save("pending", "popup", host.getCurrent());
        assertTrue(Jobs.windowShowing(" GOLD at ").getWidth() > 0);
        // The order's row opens its details.
        OrderJobsTest.tapRowOf(host.getCurrent().findViewById(R.id.order_quantity));
        host.run(20_000, a -> Jobs.shows(OrderJobsTest.root(host), id));
        Jobs.save("pending", "info", host.getCurrent());
        assertTrue(Jobs.shows(OrderJobsTest.root(host), id));
        // Modify: the editor starts from the order's price and stops; a lower price is typed and confirmed, the stops stay.
        OrderJobsTest.chooseAction(host, host.getCurrent().getString(R.string.order_option_action_modify));
        host.run(20_000, a -> Jobs.visible(a, R.id.confirm_button) && Jobs.visible(a, R.id.price_value));
        host.run(3_000, a -> false);
        Jobs.save("pending", "edit", host.getCurrent());
        assertEquals(order(id).price, Double.parseDouble(((TextView) host.getCurrent().findViewById(R.id.price_value)).getText().toString()), 0.005);
        double price = order(id).price - 10;
        double stopLoss = order(id).stopLoss, takeProfit = order(id).takeProfit;
        String typed = String.format(java.util.Locale.ROOT, "%.2f", price);
        assertTrue(OrderJobsTest.onScreen(host.getCurrent().findViewById(R.id.price_value)));
        Jobs.typeOnKeypad(host, R.id.price_value, typed);
        host.run(2_000, a -> false);
        Jobs.save("pending", "new-price", host.getCurrent());
        Jobs.tap(host.getCurrent().findViewById(R.id.btn_done));
        host.run(2_000, a -> false);
        Jobs.tap(host.getCurrent().findViewById(R.id.confirm_button));
        host.run(20_000, a -> Math.abs(order(id).price - price) < 0.005);
        host.run(20_000, a -> Jobs.shows(OrderJobsTest.root(host), typed) && !Jobs.visible(a, R.id.price_value));
        Jobs.save("pending", "edited", host.getCurrent());
        assertEquals(price, order(id).price, 0.005);
        assertEquals(stopLoss, order(id).stopLoss, 0.005);
        assertEquals(takeProfit, order(id).takeProfit, 0.005);
        assertTrue(Jobs.shows(OrderJobsTest.root(host), typed));
        // Cancel: the confirmation's Discard keeps the order, its Confirm cancels it.
        String cancel = host.getCurrent().getString(R.string.order_option_action_close);
        OrderJobsTest.chooseAction(host, cancel);
        String title = host.getCurrent().getString(R.string.cancel_order_confirmation_title);
        host.run(10_000, a -> Jobs.dialogShows(title));
        Jobs.save("pending", "cancel", host.getCurrent());
        Jobs.clickInDialog(host, host.getCurrent().getString(R.string.discard));
        host.run(3_000, a -> false);
        assertNotNull(order(id));
        OrderJobsTest.chooseAction(host, cancel);
        host.run(10_000, a -> Jobs.dialogShows(title));
        Jobs.clickInDialog(host, host.getCurrent().getString(R.string.confirm));
        host.run(20_000, a -> order(id) == null);
        host.run(20_000, a -> Jobs.visible(a, R.id.most_pending_layout_join_the_market));
        Jobs.save("pending", "cancelled", host.getCurrent());
        assertNull(order(id));
        assertTrue(Jobs.visible(host.getCurrent(), R.id.most_pending_layout_join_the_market));
        // A sell order's popup gives its size without a sign, as the open positions' text does.
        String sell;
        synchronized (standIns.gateway) {
            double ask = standIns.gateway.market.get("GOLD").ask();
            sell = standIns.gateway.book.placeOrder(account(), "GOLD", -0.1, GatewayBook.OrderKind.LIMIT, ask + 50, 0, 0, 0);
        }
        host.run(20_000, a -> Jobs.visible(a, R.id.order_quantity));
        Jobs.tap(((View) host.getCurrent().findViewById(R.id.order_quantity).getParent()).findViewById(R.id.info_box));
        host.run(10_000, a -> Jobs.windowShowing("Sell ", " GOLD at ") != null && Jobs.windowShowing("Sell ", " GOLD at ").getWidth() > 0);
        Jobs.save("pending", "sell-popup", host.getCurrent());
        String info = ((TextView) Jobs.windowShowing("Sell ", " GOLD at ")).getText().toString();
        assertFalse(info, info.contains("-"));
        synchronized (standIns.gateway) {
            standIns.gateway.book.cancel(account(), order(sell));
        }
    }

    @Test
    public void closeAllPositions() throws GatewayBook.Refused {
        AppHost host = Jobs.onMainScreen("close-all");
        synchronized (standIns.gateway) {
            standIns.gateway.book.placeOrder(account(), "GOLD", 0.1, GatewayBook.OrderKind.MARKET, 0, 0, 0, 0);
            standIns.gateway.book.placeOrder(account(), "EURUSD", -0.2, GatewayBook.OrderKind.MARKET, 0, 0, 0, 0);
        }
        int trades = account().trades.size();
        Jobs.tapTab(host, R.id.nav_trades_layout);
        host.run(20_000, a -> OrderJobsTest.symbolRow(a.findViewById(R.id.my_position_list_view), "EURUSD") != null);
        host.getCurrent().findViewById(R.id.close_positions_button).performClick();
        String closeAll = host.getCurrent().getString(R.string.close_all_positions_dialog_button_text);
        host.run(10_000, a -> Jobs.dialogShows(closeAll));
        Jobs.clickInDialog(host, closeAll);
        // The confirmation counts the positions: Cancel keeps them, its button closes them all.
        String button = host.getCurrent().getResources().getQuantityString(R.plurals.my_trades_close_positions_sheet_button, 2, 2);
        host.run(10_000, a -> Jobs.dialogShows(button));
        Jobs.clickInDialog(host, host.getCurrent().getString(R.string.cancel));
        host.run(3_000, a -> false);
        assertEquals(2, account().positions.size());
        host.getCurrent().findViewById(R.id.close_positions_button).performClick();
        host.run(10_000, a -> Jobs.dialogShows(closeAll));
        Jobs.clickInDialog(host, closeAll);
        host.run(10_000, a -> Jobs.dialogShows(button));
        Jobs.clickInDialog(host, button);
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
            // A limit order a tick under the price, then the stand-in's price falls through it: the order fills.
            GatewayMarket.Instrument gold = standIns.gateway.market.get("GOLD");
            id = standIns.gateway.book.placeOrder(account(), "GOLD", 0.1, GatewayBook.OrderKind.LIMIT, gold.ask() - 0.01, 0, 0, 0);
            gold.mid -= 5;
        }
        // The message is a snackbar in a main screen's window (the app opens the main screen twice after a login, and
        // the event processor hands its messages to the first one's fragment). A new app is shown the account's earlier
        // events too: the message is the one that names this order.
        host.run(90_000, a -> Jobs.windowShowing(filled, ": " + id + " ") != null);
        View message = Jobs.windowShowing(filled, ": " + id + " ");
        host.run(1_000, a -> false);
        Jobs.save("events", "filled", Jobs.activityOf(message));
        assertNull(order(id));
        assertTrue(account().positions.stream().anyMatch(p -> id.equals(p.orderId)));
        assertTrue(message != null && Jobs.shows(message, standIns.gateway.market.get("GOLD").symbol));
    }
}
