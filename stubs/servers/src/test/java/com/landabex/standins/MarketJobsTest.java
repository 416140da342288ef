package com.landabex.standins;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;
import com.google.android.material.tabs.TabLayout;

import java.util.Comparator;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 12-17: the home screen's watchlists (view and edit), market categories, hot instruments, trends, search. */
@RunWith(AppHostRunner.class)
public class MarketJobsTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The trader logged in from the start, on the main screen. */
    static AppHost onMainScreen(String name) {
        return Jobs.onMainScreen(name);
    }

    /** Selects the home screen's tab at [index], as a tap on it does, and runs until [text] shows. */
    static void openHomeTab(AppHost host, int index, String text) {
        host.run(30_000, activity -> ((TabLayout) activity.findViewById(R.id.pager_tabs)).getTabCount() > index);
        ((TabLayout) host.getCurrent().findViewById(R.id.pager_tabs)).getTabAt(index).select();
        host.run(30_000, activity -> Jobs.shows(root(activity), text));
    }

    /** Whether a text view on screen (it and its parents visible) shows [text]. */
    static boolean shown(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shown(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static GatewayBook.Account account() {
        return Jobs.loggedInSession(standIns).account;
    }

    /** Job 12: the home screen's watchlists tab shows the account's first watchlist with the stand-in's prices. */
    @Test
    public void theHomeWatchlistsShowTheAccountsWatchlistWithPrices() {
        AppHost host = onMainScreen("watchlists");
        host.run(30_000, activity -> Jobs.shows(root(activity), "GOLD"));
        Jobs.save("watchlists", "home", host.getCurrent());
        GatewayMarket.Instrument eurusd = standIns.gateway.market.get("EURUSD");
        assertTrue(Jobs.shows(root(host.getCurrent()), account().watchlists.get(0).name));
        assertTrue(Jobs.shows(root(host.getCurrent()), eurusd.description));
        assertFalse(shown(root(host.getCurrent()), host.getCurrent().getString(R.string.watchlist_empty)));
    }

    /** Job 13: a watchlist is created from the name the user types; an empty name is refused. */
    @Test
    public void aNewWatchlistTakesTheTypedNameAndAnEmptyNameIsRefused() {
        AppHost host = onMainScreen("watchlist-edit");
        host.run(30_000, activity -> Jobs.shows(root(activity), "GOLD"));
        host.getCurrent().findViewById(R.id.watchLists_add).performClick();
        host.run(10_000, activity -> dialogView(R.id.create_rename_watchlist_cta) != null);
        dialogView(R.id.create_rename_watchlist_cta).performClick();
        host.run(5_000, activity -> false);
        Jobs.save("watchlist-edit", "empty-name", host.getCurrent());
        String error = host.getCurrent().getString(R.string.watchlists_error_empty_name);
        assertTrue(Jobs.dialogShows(error));

        ((EditText) dialogView(R.id.create_rename_watchlist_name)).setText("Metals");
        dialogView(R.id.create_rename_watchlist_cta).performClick();
        host.run(30_000, activity -> Jobs.shows(root(activity), "Metals") && !Jobs.dialogShows(error));
        Jobs.save("watchlist-edit", "created", host.getCurrent());
        assertEquals("Metals", account().watchlists.get(account().watchlists.size() - 1).name);
        assertTrue(Jobs.shows(root(host.getCurrent()), "Metals"));
    }

    static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** Job 14: the markets tab lists the stand-in's categories and a category's instruments. */
    @Test
    public void theMarketsTabShowsTheCategoriesAndTheirInstruments() {
        AppHost host = onMainScreen("categories");
        openHomeTab(host, 3, "Commodities");
        Jobs.save("categories", "markets", host.getCurrent());
        assertTrue(Jobs.click(root(host.getCurrent()), "Commodities"));
        host.run(30_000, activity -> shown(root(activity), "SILVER"));
        Jobs.save("categories", "commodities", host.getCurrent());
        assertTrue(shown(root(host.getCurrent()), "GOLD"));
    }

    /** The instruments the home page that holds the view [markerId] lists, in their order. */
    static List<String> symbolsOnPage(Activity activity, int markerId) {
        View marker = activity.findViewById(markerId);
        return marker == null ? List.of() : InstrumentJobsTest.texts((View) marker.getParent(), R.id.watchlist_card_symbol_title);
    }

    /** Job 15: the hot tab shows the stand-in's most popular instruments, the most popular first. */
    @Test
    public void theHotTabShowsTheMostPopularInstruments() {
        AppHost host = onMainScreen("hot");
        openHomeTab(host, 1, "BTCUSD");
        host.run(30_000, activity -> !symbolsOnPage(activity, R.id.hot_content_divider).isEmpty());
        Jobs.save("hot", "hot", host.getCurrent());
        assertEquals("BTCUSD", symbolsOnPage(host.getCurrent(), R.id.hot_content_divider).get(0));
    }

    /** Job 16: the trends tab, sorted by most buying, shows first the instrument with the most buyers. */
    @Test
    public void theTrendsTabShowsTheTopMovers() {
        AppHost host = onMainScreen("trends");
        openHomeTab(host, 2, "%");
        host.run(30_000, activity -> !symbolsOnPage(activity, R.id.watchlist_sorting_text).isEmpty());
        Jobs.save("trends", "trends", host.getCurrent());
        List<GatewayMarket.Instrument> byBuyers = standIns.gateway.market.all();
        byBuyers.sort(Comparator.comparingInt(GatewayMarket.Instrument::buySentiment).reversed());
        assertEquals(byBuyers.get(0).symbol, symbolsOnPage(host.getCurrent(), R.id.watchlist_sorting_text).get(0));
    }

    /** Job 17: typed text finds the instruments whose name holds it; text that matches none shows the empty state. */
    @Test
    public void searchFindsTheTypedInstrumentAndShowsTheEmptyStateForNone() {
        AppHost host = onMainScreen("search");
        host.getCurrent().findViewById(R.id.nav_market_layout).performClick();
        host.run(20_000, activity -> activity.findViewById(R.id.home_search_container) != null);
        host.getCurrent().findViewById(R.id.home_search_container).performClick();
        host.run(20_000, activity -> activity.findViewById(R.id.quotes_search_toolbar_input) != null);
        Jobs.save("search", "search", host.getCurrent());
        // The field takes typing once the screen's animation has ended and it has the focus.
        host.run(5_000, activity -> activity.findViewById(R.id.quotes_search_toolbar_input).isFocused());
        ((EditText) host.getCurrent().findViewById(R.id.quotes_search_toolbar_input)).setText("gold");
        host.run(20_000, activity -> Jobs.shows(root(activity), "GOLD"));
        Jobs.save("search", "gold", host.getCurrent());
        assertTrue(Jobs.shows(root(host.getCurrent()), "GOLD"));
        ((EditText) host.getCurrent().findViewById(R.id.quotes_search_toolbar_input)).setText("zzz");
        host.run(20_000, activity -> activity.findViewById(R.id.quotes_search_nothing_found).isShown());
        Jobs.save("search", "none", host.getCurrent());
        assertTrue(host.getCurrent().findViewById(R.id.quotes_search_nothing_found).isShown());
    }
}
