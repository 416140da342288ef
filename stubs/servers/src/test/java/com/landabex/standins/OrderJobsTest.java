package com.landabex.standins;

import android.app.Activity;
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


import static com.landabex.standins.Jobs.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** An order with stops from the trade tab; positions (list, details, close). */
@RunWith(AppHostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderJobsTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    static View root(AppHost host) {
        return host.getCurrent().getWindow().getDecorView();
    }

    static GatewayBook.Account account() {
        return standIns.gateway.book.accounts.values().iterator().next();
    }

    /** From the home watchlist: the instrument's summary, then its Buy button opens the trade tab. */
    static void openTradeTab(AppHost host, String symbol) {
        Jobs.click(root(host), symbol);
        host.run(20_000, a -> visible(a, R.id.trade_buy_sell_btn_buy));
        host.getCurrent().findViewById(R.id.trade_buy_sell_btn_buy).performClick();
        host.run(20_000, a -> visible(a, R.id.confirm_button) && visible(a, R.id.trade_tab_lot_value));
    }

    @Test
    public void placeAMarketOrderFromTheTradeTab() {
        AppHost host = Jobs.onMainScreen("order");
        int before = account().positions.size();
        openTradeTab(host, "EURUSD");
        host.run(1_000, a -> false); // the leaving screen's exit and the ticket's fade-in end (host.md)
        Jobs.save("order", "trade-tab", host.getCurrent());
        // The ticket opened by Buy shows Buy as its side, as a tap on that button does.
        assertTrue(host.getCurrent().findViewById(R.id.trade_buy_sell_btn_buy).isActivated()
                && !host.getCurrent().findViewById(R.id.trade_buy_sell_btn_sell).isActivated());
        // 500 lots are over the instrument's limit (100): the confirmation panel says the order is not valid.
        Jobs.typeOnKeypad(host, R.id.trade_tab_lot_value, "500");
        String notValid = host.getCurrent().getString(R.string.panel_order_is_not_valid_message);
        host.run(10_000, a -> Jobs.shows(a.findViewById(R.id.trade_tab_confirmation_panel), notValid));
        Jobs.save("order", "too-big", host.getCurrent());
        assertTrue(Jobs.shows(host.getCurrent().findViewById(R.id.trade_tab_confirmation_panel), notValid));
        host.getCurrent().findViewById(R.id.confirm_button).performClick();
        host.run(2_000, a -> false);
        assertEquals(before, account().positions.size());
        Jobs.typeOnKeypad(host, R.id.trade_tab_lot_value, "0.5");
        host.run(3_000, a -> false);
        // Stop loss (a typed price) and take profit (its default) switched on: the position holds both.
        host.getCurrent().findViewById(R.id.trade_tab_stop_loss_checkbox).performClick();
        host.getCurrent().findViewById(R.id.trade_tab_take_profit_checkbox).performClick();
        host.run(3_000, a -> false);
        Jobs.save("order", "stops", host.getCurrent());
        // The stop loss may reach the stand-in's bid less 5 spreads (within the ticks since), its take profit's P/L
        // is at least what that distance makes on 0.5 lot; a stop loss above the bid is refused by the ticket.
        GatewayMarket.Instrument eur = standIns.gateway.market.get("EURUSD");
        String max = ((TextView) host.getCurrent().findViewById(R.id.trade_tab_stop_loss_min_price)).getText().toString();
        assertTrue(max, max.startsWith("Max "));
        assertEquals(eur.bid() - eur.spread * 5, Double.parseDouble(max.substring(4)), 0.0005);
        String minPl = ((TextView) host.getCurrent().findViewById(R.id.trade_tab_take_profit_min_pl)).getText().toString();
        assertEquals(eur.spread * 5 * 0.5 * eur.lotSize, Double.parseDouble(minPl.substring(4)), 0.01);
        Jobs.typeOnKeypad(host, R.id.trade_tab_stop_loss_price_value, String.format(java.util.Locale.ROOT, "%.5f", eur.bid() + 0.002));
        host.run(10_000, a -> visible(a, R.id.trade_tab_stop_loss_error) && Jobs.shows(a.findViewById(R.id.trade_tab_confirmation_panel), notValid));
        Jobs.save("order", "stop-refused", host.getCurrent());
        assertTrue(Jobs.shows(host.getCurrent().findViewById(R.id.trade_tab_confirmation_panel), notValid));
        String stopLoss = String.format(java.util.Locale.ROOT, "%.5f", standIns.gateway.market.get("EURUSD").bid() - 0.005);
        Jobs.typeOnKeypad(host, R.id.trade_tab_stop_loss_price_value, stopLoss);
        host.run(3_000, a -> false);
        // A P/L typed for the take profit sets its price; the ticket's used margin follows the typed size.
        Jobs.typeOnKeypad(host, R.id.trade_tab_take_profit_pl_value, "40");
        host.run(3_000, a -> false);
        Jobs.save("order", "take-profit-pl", host.getCurrent());
        String takeProfit = ((TextView) host.getCurrent().findViewById(R.id.trade_tab_take_profit_price_value)).getText().toString();
        String margin = ((TextView) host.getCurrent().findViewById(R.id.trade_tab_used_margin)).getText().toString();
        host.getCurrent().findViewById(R.id.confirm_button).performClick();
        host.run(20_000, a -> account().positions.size() > before);
        Jobs.save("order", "placed", host.getCurrent());
        GatewayBook.Position opened = account().positions.get(account().positions.size() - 1);
        assertEquals("EURUSD", opened.symbol);
        assertEquals(0.5, opened.size, 1e-9);
        assertEquals(Double.parseDouble(stopLoss), opened.stopLoss, 1e-9);
        assertTrue(opened.takeProfit > opened.openPrice);
        // Both as the stand-in holds them, within the few price ticks between the ticket's last figures and the fill.
        assertEquals(Double.parseDouble(takeProfit), opened.takeProfit, 0.0005);
        assertEquals(standIns.gateway.book.margin(opened, account()), Double.parseDouble(margin.replaceAll("[^0-9.]", "")), 1);
        // A price of its own: a new ticket buys only 90 pips under the ask. Its stop loss switched on starts
        // from that price inside its Max: the ticket is valid, and the order is placed with it.
        host.run(20_000, a -> visible(a, R.id.trade_buy_sell_btn_buy) && !visible(a, R.id.confirm_button));
        host.getCurrent().findViewById(R.id.trade_buy_sell_btn_buy).performClick();
        host.run(20_000, a -> visible(a, R.id.confirm_button) && visible(a, R.id.trade_tab_buy_only_checkbox));
        host.getCurrent().findViewById(R.id.trade_tab_buy_only_checkbox).performClick();
        String price = String.format(java.util.Locale.ROOT, "%.5f", eur.ask() - 0.009);
        Jobs.typeOnKeypad(host, R.id.trade_tab_buy_only_amount_value, price);
        host.getCurrent().findViewById(R.id.trade_tab_stop_loss_checkbox).performClick();
        Jobs.tap(host.getCurrent().findViewById(R.id.btn_done));
        host.run(3_000, a -> false);
        Jobs.save("order", "priced-stop", host.getCurrent());
        String bound = ((TextView) host.getCurrent().findViewById(R.id.trade_tab_stop_loss_min_price)).getText().toString();
        String stop = ((TextView) host.getCurrent().findViewById(R.id.trade_tab_stop_loss_price_value)).getText().toString();
        assertTrue(bound + " " + stop, bound.startsWith("Max ") && Double.parseDouble(stop) <= Double.parseDouble(bound.substring(4))
                && !Jobs.shows(host.getCurrent().findViewById(R.id.trade_tab_confirmation_panel), notValid)
                && host.getCurrent().findViewById(R.id.confirm_button).isEnabled());
        host.getCurrent().findViewById(R.id.confirm_button).performClick();
        host.run(20_000, a -> account().orders.stream().anyMatch(o -> o.symbol.equals("EURUSD")));
        GatewayBook.Order order = account().orders.stream().filter(o -> o.symbol.equals("EURUSD")).findFirst().orElseThrow();
        assertEquals(Double.parseDouble(price), order.price, 1e-9);
        assertEquals(Double.parseDouble(stop), order.stopLoss, 1e-9);
    }

    /** Taps the row of [list] whose instrument_symbol starts with [symbol], then waits for its child row [childId]. */
    static void expandRow(AppHost host, int listId, String symbol, int childId) {
        host.run(20_000, a -> symbolRow(a.findViewById(listId), symbol) != null);
        tapRowOf(symbolRow(host.getCurrent().findViewById(listId), symbol));
        host.run(20_000, a -> visible(a, childId));
    }

    static View symbolRow(View view, String symbol) {
        if (view instanceof TextView && view.getId() == R.id.instrument_symbol && view.isShown()
                && ((TextView) view).getText().toString().startsWith(symbol)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = symbolRow(((android.view.ViewGroup) view).getChildAt(i), symbol);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void tapRowOf(View row) {
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
    }

    /** Whether [view] is shown with a size inside its window, where a finger reaches it. */
    static boolean onScreen(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view != null && view.isShown() && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** Taps the screen's action menu, then the option [text] of the sheet it opens. */
    static void chooseAction(AppHost host, String text) {
        host.getCurrent().findViewById(R.id.menu_order_details_button).performClick();
        host.run(10_000, a -> Jobs.dialogShows(text));
        Jobs.clickInDialog(host, text);
    }

    @Test
    public void positionDetailsThenCloseIt() throws GatewayBook.Refused {
        AppHost host = Jobs.onMainScreen("positions");
        String code;
        synchronized (standIns.gateway) {
            standIns.gateway.book.placeOrder(account(), "GOLD", 0.3, GatewayBook.OrderKind.MARKET, 0, 0, 0, 0);
            code = account().positions.get(account().positions.size() - 1).code;
        }
        Jobs.tapTab(host, R.id.nav_trades_layout);
        expandRow(host, R.id.my_position_list_view, "GOLD", R.id.position_quantity);
        tapRowOf(host.getCurrent().findViewById(R.id.position_quantity));
        host.run(20_000, a -> Jobs.shows(root(host), code));
        Jobs.save("positions", "details", host.getCurrent());
        assertTrue(Jobs.shows(root(host), code));
        // Modify: the panel names the position's own size (30 ounces). A stop loss above the price (the wrong side for a
        // long position) is refused by the editor at the stand-in's bound (its Max), and nothing is sent.
        chooseAction(host, host.getCurrent().getString(R.string.position_option_action_modify));
        host.run(20_000, a -> visible(a, R.id.trade_tab_stop_loss_checkbox) && Jobs.shows(a.findViewById(R.id.panel_container), "LONG 30 GOLD"));
        assertTrue(Jobs.shows(host.getCurrent().findViewById(R.id.panel_container), "LONG 30 GOLD"));
        Jobs.tap(host.getCurrent().findViewById(R.id.trade_tab_stop_loss_checkbox));
        host.run(3_000, a -> false);
        String above = String.format(java.util.Locale.ROOT, "%.2f", standIns.gateway.market.get("GOLD").bid() + 20);
        assertTrue(onScreen(host.getCurrent().findViewById(R.id.trade_tab_stop_loss_price_value)));
        Jobs.typeOnKeypad(host, R.id.trade_tab_stop_loss_price_value, above);
        Jobs.tap(host.getCurrent().findViewById(R.id.btn_done));
        host.run(3_000, a -> false);
        Jobs.tap(host.getCurrent().findViewById(R.id.confirm_button));
        host.run(3_000, a -> false);
        Jobs.save("positions", "refused", host.getCurrent());
        String max = ((TextView) host.getCurrent().findViewById(R.id.trade_tab_stop_loss_min_price)).getText().toString();
        assertTrue(max, max.startsWith("Max ") && visible(host.getCurrent(), R.id.trade_tab_stop_loss_error)
                && Jobs.shows(host.getCurrent().findViewById(R.id.trade_tab_stop_loss_error), max.substring(4)));
        assertEquals(0, standIns.gateway.book.position(account(), code).stopLoss, 0);
        // A stop loss below that bound is taken and stays.
        String below = String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(max.substring(4)) - 10);
        Jobs.typeOnKeypad(host, R.id.trade_tab_stop_loss_price_value, below);
        Jobs.tap(host.getCurrent().findViewById(R.id.btn_done));
        host.run(3_000, a -> false);
        Jobs.save("positions", "modify", host.getCurrent());
        Jobs.tap(host.getCurrent().findViewById(R.id.confirm_button));
        host.run(20_000, a -> standIns.gateway.book.position(account(), code).stopLoss > 0 && visible(a, R.id.menu_order_details_button));
        host.run(2_000, a -> false);
        assertEquals(Double.parseDouble(below), standIns.gateway.book.position(account(), code).stopLoss, 1e-9);
        chooseAction(host, host.getCurrent().getString(R.string.position_option_action_close));
        host.run(20_000, a -> visible(a, R.id.confirm_button) && Jobs.shows(a.findViewById(R.id.confirmation_panel_values), "0.30"));
        host.run(2_000, a -> false);
        Jobs.save("positions", "close", host.getCurrent());
        Jobs.tap(host.getCurrent().findViewById(R.id.confirm_button));
        host.run(20_000, a -> standIns.gateway.book.position(account(), code) == null);
        Jobs.save("positions", "closed", host.getCurrent());
        assertNull(standIns.gateway.book.position(account(), code));
        assertTrue(account().trades.stream().anyMatch(t -> t.positionCode.equals(code)));
    }
}
