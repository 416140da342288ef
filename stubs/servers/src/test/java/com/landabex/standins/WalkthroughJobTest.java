package com.landabex.standins;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughShowStatus;
import com.fenvetro.dxmarket.client.walkthrough.ui.WalkthroughActivity;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.landabex.standins.Jobs.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The guided walkthrough: offered to an account that has not traded yet (the gateway's walkthrough
 * feature), it spotlights the mock watchlist's EURUSD, offers to trade it on its summary, confirms the trade on the
 * trade screen (the walkthrough's default size), shows the opened position, leads through modifying it (take profit
 * or stop loss), on to the open positions and to the More button, where its end popup shows; the walkthrough is then
 * saved as shown.
 */
@RunWith(AppHostRunner.class)
public class WalkthroughJobTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    /** The text of the walkthrough step the screen shows, or null. */
    private static String step(Activity activity) {
        TextView[] found = {null};
        shownStep(activity.getWindow().getDecorView(), found);
        return found[0] == null ? null : found[0].getText().toString();
    }

    private static void shownStep(View view, TextView[] found) {
        if (view.getId() == R.id.walkthrough_step_text && view.isShown()) found[0] = (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownStep(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The text of the walkthrough step the screen (or the dialog over it) shows, or null. */
    private static String shownStep(AppHost host) {
        String shown = step(host.getCurrent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (shown == null && dialog != null && dialog.isShowing()) {
            TextView[] found = {null};
            shownStep(dialog.getWindow().getDecorView(), found);
            shown = found[0] == null ? null : found[0].getText().toString();
        }
        return shown;
    }

    /** Runs until the walkthrough shows one of the steps [texts], saves the screen as [screen]; the step shown. */
    private static String awaitStep(AppHost host, String screen, String... texts) {
        java.util.List<String> expected = java.util.Arrays.asList(texts);
        host.run(30_000, activity -> expected.contains(shownStep(host)));
        host.run(1_000, activity -> false);
        Jobs.save("walkthrough", screen, host.getCurrent());
        String shown = shownStep(host);
        assertTrue(screen + ": " + shown, expected.contains(shown));
        return shown;
    }

    /** Taps the shown step's own button (its "next"). */
    private static void next(AppHost host) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = step(host.getCurrent()) != null ? host.getCurrent().getWindow().getDecorView() : dialog.getWindow().getDecorView();
        assertTrue(Jobs.click(root, host.getCurrent().getString(R.string.walkthrough_next)));
    }

    @Test
    public void theWalkthroughIsOfferedAndRunsToItsEnd() {
        AppHost host = Jobs.openLogin("walkthrough");
        Jobs.logIn(host, Jobs.TRADER, Jobs.TRADER_PASSWORD);
        // The second account has not traded yet: the gateway offers it the walkthrough.
        Jobs.pickAccountAndOpenMain(host, 1);
        String start = host.getCurrent().getString(R.string.walkthrough_start);
        host.run(60_000, activity -> Jobs.dialogShows(start));
        Dialog offer = ShadowDialog.getLatestDialog();
        Jobs.save("walkthrough", "offer", host.getCurrent());
        assertTrue(Jobs.shows(offer.getWindow().getDecorView(), host.getCurrent().getString(R.string.walkthrough_generic_text_start)));
        Jobs.click(offer.getWindow().getDecorView(), start);

        String selectInstrument = host.getCurrent().getString(R.string.walkthrough_select_instrument);
        host.run(30_000, activity -> activity instanceof WalkthroughActivity && selectInstrument.equals(step(activity)));
        Jobs.save("walkthrough", "select-instrument", host.getCurrent());
        assertEquals(selectInstrument, step(host.getCurrent()));
        RecyclerView watchlist = host.getCurrent().findViewById(R.id.custom_watchlists_layout).findViewById(R.id.watch_list);
        View eurusd = watchlist.getLayoutManager().findViewByPosition(0);
        assertTrue(Jobs.shows(eurusd, "EURUSD"));

        tap(eurusd);
        String offerTrade = host.getCurrent().getString(R.string.walkthrough_summary_start_trade, "EURUSD");
        host.run(30_000, activity -> offerTrade.equals(step(activity)));
        host.run(2_000, activity -> false);
        Jobs.save("walkthrough", "offer-trade", host.getCurrent());
        assertEquals(offerTrade, step(host.getCurrent()));
        assertTrue(Jobs.shows(host.getCurrent().getWindow().getDecorView(), "EURUSD"));
        assertNotNull(host.getCurrent().findViewById(R.id.trade_buy_sell_btn_buy));

        // Buy opens the trade screen: AvaProtect's two steps (when the account and the instrument have it), then
        // the panel's confirmation.
        tap(host.getCurrent().findViewById(R.id.trade_buy_sell_btn_buy));
        String avaProtectIntro = host.getCurrent().getString(R.string.walkthrough_trade_screen_avaprotect_intro);
        String confirmTrade = host.getCurrent().getString(R.string.walkthrough_trade_screen_confirm_trade);
        if (avaProtectIntro.equals(awaitStep(host, "trade", avaProtectIntro, confirmTrade))) {
            next(host);
            awaitStep(host, "avaprotect", host.getCurrent().getString(R.string.walkthrough_trade_screen_avaprotect_desc));
            next(host);
            awaitStep(host, "confirm-trade", confirmTrade);
        }
        // The trade screen's default size, from the walkthrough's order editor: 10000 in units, 0.10 lots.
        assertTrue(Jobs.shows(host.getCurrent().findViewById(R.id.trade_tab_amount_edit), "10000"));
        assertTrue(Jobs.shows(host.getCurrent().findViewById(R.id.trade_tab_lot_value), "0.10"));
        assertTrue(Jobs.shows(host.getCurrent().findViewById(R.id.panel_container), "BUY 10000 EURUSD"));
        tap(host.getCurrent().findViewById(R.id.confirm_button));

        // The summary shows the opened position; its row opens the position's details.
        awaitStep(host, "position-opened", host.getCurrent().getString(R.string.walkthrough_summary_positions, "EURUSD"));
        View positions = host.getCurrent().findViewById(R.id.instrument_positions_tab_list_view);
        tap(positions instanceof RecyclerView ? ((RecyclerView) positions).getLayoutManager().findViewByPosition(0)
                : host.getCurrent().findViewById(R.id.instrument_summary_positions_layout));
        String withoutAvaProtect = host.getCurrent().getString(R.string.walkthrough_position_details_no_avaprotect);
        String avaProtectDetails = host.getCurrent().getString(R.string.walkthrough_avaprotect_details);
        boolean avaProtect = avaProtectDetails.equals(awaitStep(host, "position-details", withoutAvaProtect, avaProtectDetails));
        next(host);
        if (avaProtect) {
            awaitStep(host, "avaprotect-loss", host.getCurrent().getString(R.string.walkthrough_avaprotect_loss));
            next(host);
            awaitStep(host, "avaprotect-profit", host.getCurrent().getString(R.string.walkthrough_avaprotect_profit));
            next(host);
        }

        // Modifying the position: its menu, the option that edits take profit and stop loss, a protection switched on.
        awaitStep(host, "offer-modify", host.getCurrent().getString(R.string.walkthrough_summary_modify_position));
        tap(host.getCurrent().findViewById(R.id.menu_order_details_button));
        awaitStep(host, "edit-position", host.getCurrent().getString(R.string.walkthrough_summary_create_limit_order));
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_options_rv);
        tap(options.getLayoutManager().findViewByPosition(1));
        awaitStep(host, "stop-loss", host.getCurrent().getString(R.string.walkthrough_take_profit_stop_loss_toggle));
        tap(host.getCurrent().findViewById(R.id.trade_tab_stop_loss_checkbox));
        awaitStep(host, "finish-modify", host.getCurrent().getString(R.string.walkthrough_finish_editing_order));
        assertTrue(((android.widget.CompoundButton) host.getCurrent().findViewById(R.id.trade_tab_stop_loss_checkbox)).isChecked());
        tap(host.getCurrent().findViewById(R.id.confirm_button));

        // On to the open positions, then to the More button, which ends the walkthrough.
        awaitStep(host, "my-trades", host.getCurrent().getString(R.string.walkthrough_offer_my_trades));
        tap(host.getCurrent().findViewById(R.id.nav_trades_layout));
        awaitStep(host, "open-positions", host.getCurrent().getString(R.string.walkthrough_trades_monitor_positions));
        next(host);
        awaitStep(host, "offer-account", host.getCurrent().getString(R.string.walkthrough_trades_offer_account));
        tap(host.getCurrent().findViewById(R.id.nav_more_layout));

        String[] ends = {host.getCurrent().getString(R.string.walkthrough_end_tutorial_text),
                host.getCurrent().getString(R.string.walkthrough_end_tutorial_text_real),
                host.getCurrent().getString(R.string.walkthrough_end_turorial_text_ftd)};
        host.run(30_000, activity -> !(activity instanceof WalkthroughActivity) && java.util.Arrays.asList(ends).contains(step(activity)));
        host.run(1_000, activity -> false);
        Jobs.save("walkthrough", "end", host.getCurrent());
        assertTrue(String.valueOf(step(host.getCurrent())), java.util.Arrays.asList(ends).contains(step(host.getCurrent())));
        DXMarketApplication app = (DXMarketApplication) host.getCurrent().getApplication();
        assertEquals(WalkthroughShowStatus.SHOWN, app.getUserPreferences(app.getPreferences().getPersistedData().getUsername())
                .getShouldShowWalkthrough().get());
    }
}
