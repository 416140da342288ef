package com.landabex.standins;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.IntPredicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.landabex.standins.Jobs.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home screen's watchlists (view and edit), market categories, hot instruments, trends, search. */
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

    /** The home screen's watchlists tab shows the account's first watchlist with the stand-in's prices. */
    @Test
    public void theHomeWatchlistsShowTheAccountsWatchlistWithPrices() {
        AppHost host = onMainScreen("watchlists");
        host.run(30_000, activity -> Jobs.shows(root(activity), "GOLD"));
        Jobs.save("watchlists", "home", host.getCurrent());
        GatewayMarket.Instrument eurusd = standIns.gateway.market.get("EURUSD");
        assertTrue(Jobs.shows(root(host.getCurrent()), account().watchlists.get(0).name));
        assertTrue(Jobs.shows(root(host.getCurrent()), eurusd.description));
        assertFalse(shown(root(host.getCurrent()), host.getCurrent().getString(R.string.watchlist_empty)));
        RecyclerView list = host.getCurrent().findViewById(R.id.custom_watchlists_layout).findViewById(R.id.watch_list);
        // The first card's mini chart draws its line from the stand-in's points (in the colour of a rise or a fall), and its
        // signal icon (the stand-in gives each symbol a signal) draws its animation's shape.
        int up = UIUtilsKt.getAttributeColor(host.getCurrent(), R.attr.chart_positive_change_color, 0);
        int down = UIUtilsKt.getAttributeColor(host.getCurrent(), R.attr.chart_negative_change_color, 0);
        IntPredicate line = pixel -> pixel == up || pixel == down;
        host.run(10_000, activity -> draws(list.getChildAt(0).findViewById(R.id.watchlist_mini_chart), line)
                && draws(list.getChildAt(0).findViewById(R.id.watchlist_card_signal), pixel -> Color.alpha(pixel) > 0));
        assertTrue(draws(list.getChildAt(0).findViewById(R.id.watchlist_mini_chart), line));
        assertTrue(draws(list.getChildAt(0).findViewById(R.id.watchlist_card_signal), pixel -> Color.alpha(pixel) > 0));

        // Scrolled to its end, the list shows its last card whole (symbol, prices, change): the page's foot does not cut it off.
        List<String> symbols = account().watchlists.get(0).symbols;
        int last = list.getAdapter().getItemCount() - 1;
        host.run(10_000, activity -> {
            list.scrollBy(0, list.getHeight());
            return !list.canScrollVertically(1);
        });
        Jobs.save("watchlists", "last-card", host.getCurrent());
        View card = list.findViewHolderForAdapterPosition(last).itemView;
        assertEquals(symbols.get(symbols.size() - 1), ((TextView) card.findViewById(R.id.watchlist_card_symbol_title)).getText().toString());
        assertTrue(OrderJobsTest.onScreen(card));
    }

    /** Whether [view] is shown with a size and draws some pixel that [colour] takes. */
    private static boolean draws(View view, IntPredicate colour) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        Bitmap drawn = InstrumentJobsTest.drawn(view);
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        return Arrays.stream(pixels).anyMatch(colour);
    }

    /** A watchlist is created from the name the user types; an empty name is refused. */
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

    /** The markets tab lists the stand-in's categories and a category's instruments. */
    @Test
    public void theMarketsTabShowsTheCategoriesAndTheirInstruments() {
        AppHost host = onMainScreen("categories");
        openHomeTab(host, 3, "Commodities");
        // The signal list's page beside it has categories too: the markets page's own are looked at.
        host.run(30_000, activity -> shown(marketsPage(activity), "Commodities"));
        // The pager's move to the page ends first, so the tap lands on the chip where it stays.
        host.run(1_000, activity -> false);
        Jobs.save("categories", "markets", host.getCurrent());
        Jobs.tap(Jobs.textView(marketsPage(host.getCurrent()), "Commodities"));
        host.run(30_000, activity -> shown(marketsPage(activity), "SILVER"));
        // The chips' change animation (the chosen chip's colour) ends a moment later.
        host.run(1_000, a -> false);
        Jobs.save("categories", "commodities", host.getCurrent());
        assertTrue(shown(marketsPage(host.getCurrent()), "GOLD"));
    }

    private static View marketsPage(Activity activity) {
        return (View) activity.findViewById(R.id.home_instrument_categories_list).getParent();
    }

    /** The instruments the home page that holds the view [markerId] lists, in their order. */
    static List<String> symbolsOnPage(Activity activity, int markerId) {
        View marker = activity.findViewById(markerId);
        return marker == null ? List.of() : InstrumentJobsTest.texts((View) marker.getParent(), R.id.watchlist_card_symbol_title);
    }

    /** The hot tab shows the stand-in's most popular instruments, the most popular first. */
    @Test
    public void theHotTabShowsTheMostPopularInstruments() {
        AppHost host = onMainScreen("hot");
        openHomeTab(host, 1, "BTCUSD");
        host.run(30_000, activity -> !symbolsOnPage(activity, R.id.hot_content_divider).isEmpty());
        Jobs.save("hot", "hot", host.getCurrent());
        assertEquals("BTCUSD", symbolsOnPage(host.getCurrent(), R.id.hot_content_divider).get(0));
    }

    /**
     * The trends tab, sorted by most buying, shows first the instrument with the most buyers; its sort,
     * tapped and set to most selling in the sheet it opens, shows first the one with the fewest.
     */
    @Test
    public void theTrendsTabShowsTheTopMovers() {
        AppHost host = onMainScreen("trends");
        openHomeTab(host, 2, "%");
        host.run(30_000, activity -> !symbolsOnPage(activity, R.id.watchlist_sorting_text).isEmpty());
        Jobs.save("trends", "trends", host.getCurrent());
        List<GatewayMarket.Instrument> byBuyers = standIns.gateway.market.all();
        byBuyers.sort(Comparator.comparingInt(GatewayMarket.Instrument::buySentiment).reversed());
        assertEquals(byBuyers.get(0).symbol, symbolsOnPage(host.getCurrent(), R.id.watchlist_sorting_text).get(0));

        String selling = host.getCurrent().getString(R.string.first_time_most_selling);
        host.getCurrent().findViewById(R.id.watchlist_sorting_text).performClick();
        host.run(10_000, activity -> Jobs.windowShowing(selling) != null);
        host.run(1_000, activity -> false);
        Jobs.save("trends", "sort", host.getCurrent());
        assertTrue(Jobs.click(Jobs.windowShowing(selling), selling));
        String last = byBuyers.get(byBuyers.size() - 1).symbol;
        // The list keeps the row it stood on when the sort changes; it is scrolled back to its top.
        RecyclerView list = ((View) host.getCurrent().findViewById(R.id.watchlist_sorting_text).getParent()).findViewById(R.id.watch_list);
        host.run(30_000, activity -> {
            list.scrollToPosition(0);
            return symbolsOnPage(activity, R.id.watchlist_sorting_text).indexOf(last) == 0;
        });
        Jobs.save("trends", "most-selling", host.getCurrent());
        assertEquals(selling, ((TextView) host.getCurrent().findViewById(R.id.watchlist_sorting_text)).getText().toString());
        assertEquals(last, symbolsOnPage(host.getCurrent(), R.id.watchlist_sorting_text).get(0));
    }

    /** Typed text finds the instruments whose name holds it; text that matches none shows the empty state. */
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

    /** The watchlist of the account that the stand-in keeps under [name], or null. */
    private static GatewayBook.Watchlist watchlist(String name) {
        return account().watchlists.stream().filter(w -> w.name.equals(name)).findFirst().orElse(null);
    }

    /** The rows of the edit screen's list (symbol of each), in their order. */
    static List<String> editRows(Activity activity) {
        View list = activity.findViewById(R.id.edit_watchlist_recycler_view);
        return list == null ? List.of() : InstrumentJobsTest.texts(list, R.id.edit_watchlist_list_item_symbol);
    }

    /** On the add-instrument screen: types [text] and ticks the row of [symbol] in the results. */
    static void addFromSearch(AppHost host, String text, String symbol) {
        ((EditText) host.getCurrent().findViewById(R.id.edit_watchlist_search)).setText(text);
        host.run(20_000, activity -> row(activity.findViewById(R.id.edit_watchlist_recycler_view), symbol) != null);
        ((CheckBox) row(host.getCurrent().findViewById(R.id.edit_watchlist_recycler_view), symbol)
                .findViewById(R.id.edit_watchlist_list_item_checkbox)).performClick();
        host.run(500, activity -> false);
    }

    /** The row under [list] that shows [symbol] as its symbol. */
    static View row(View list, String symbol) {
        if (!(list instanceof RecyclerView)) return null;
        RecyclerView rows = (RecyclerView) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (InstrumentJobsTest.texts(rows.getChildAt(i), R.id.edit_watchlist_list_item_symbol).contains(symbol)) return rows.getChildAt(i);
        }
        return null;
    }

    /** Long-presses the row [from] of [list] and drags it onto the row [to], as a finger does. */
    static void drag(AppHost host, RecyclerView list, View from, View to) {
        float x = from.getWidth() / 2f;
        float y = from.getTop() + from.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        host.run(1_500, activity -> false);
        // Past the target's top, where the list swaps the two rows.
        float target = y + to.getTop() - from.getTop() - 10;
        for (int step = 1; step <= 10; step++) {
            long now = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, y + (target - y) * step / 10, 0));
            host.run(100, activity -> false);
        }
        long up = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, target, 0));
        host.run(1_000, activity -> false);
    }

    /**
     * The user's own watchlist gets instruments from the search, a row dragged up and a row unticked, a new
     * name, and is then deleted; each change reaches the gateway stand-in and shows on the home screen. Favorites' own
     * edit screen then adds an instrument through its toolbar's add control.
     */
    @Test
    public void aWatchlistIsFilledReorderedRenamedAndDeleted() throws GatewayBook.Refused {
        AppHost host = onMainScreen("watchlist-change");
        host.run(30_000, activity -> Jobs.shows(root(activity), "GOLD"));
        host.getCurrent().findViewById(R.id.watchLists_add).performClick();
        host.run(10_000, activity -> dialogView(R.id.create_rename_watchlist_cta) != null);
        ((EditText) dialogView(R.id.create_rename_watchlist_name)).setText("Metals");
        dialogView(R.id.create_rename_watchlist_cta).performClick();
        host.run(30_000, activity -> dialogView(R.id.create_rename_watchlist_cta) == null && Jobs.shows(root(activity), "Metals"));
        assertTrue(Jobs.click(root(host.getCurrent()), "Metals"));
        host.run(2_000, activity -> false);

        // Its contents: three instruments from the search, then SILVER dragged above GOLD and OIL unticked.
        host.getCurrent().findViewById(R.id.watchLists_edit).performClick();
        host.run(10_000, activity -> activity.findViewById(R.id.edit_watchlist_toolbar_add) != null);
        Jobs.save("watchlist-change", "edit", host.getCurrent());
        host.getCurrent().findViewById(R.id.edit_watchlist_toolbar_add).performClick();
        host.run(10_000, activity -> activity.findViewById(R.id.edit_watchlist_search) != null);
        addFromSearch(host, "gold", "GOLD");
        addFromSearch(host, "silver", "SILVER");
        addFromSearch(host, "oil", "OIL");
        Jobs.save("watchlist-change", "search", host.getCurrent());
        host.getCurrent().findViewById(R.id.menu_add).performClick();
        host.run(10_000, activity -> editRows(activity).size() == 3);
        Jobs.save("watchlist-change", "added", host.getCurrent());
        assertEquals(List.of("GOLD", "SILVER", "OIL"), editRows(host.getCurrent()));
        RecyclerView rows = host.getCurrent().findViewById(R.id.edit_watchlist_recycler_view);
        drag(host, rows, row(rows, "SILVER"), row(rows, "GOLD"));
        assertEquals(List.of("SILVER", "GOLD", "OIL"), editRows(host.getCurrent()));
        ((CheckBox) row(rows, "OIL").findViewById(R.id.edit_watchlist_list_item_checkbox)).performClick();
        host.run(500, activity -> false);

        // Its name.
        host.getCurrent().findViewById(R.id.edit_watchlist_toolbar_rename).performClick();
        host.run(10_000, activity -> dialogView(R.id.create_rename_watchlist_cta) != null);
        ((EditText) dialogView(R.id.create_rename_watchlist_name)).setText("Precious metals");
        Jobs.save("watchlist-change", "rename", host.getCurrent());
        dialogView(R.id.create_rename_watchlist_cta).performClick();
        host.run(30_000, activity -> dialogView(R.id.create_rename_watchlist_cta) == null
                && Jobs.shows(activity.findViewById(R.id.edit_watchlist_toolbar_title), "Precious metals"));
        Jobs.save("watchlist-change", "renamed", host.getCurrent());
        assertEquals(List.of("Favorites", "Precious metals"), account().watchlists.stream().map(w -> w.name).toList());

        // Leaving the edit screen saves the contents.
        host.getCurrent().onBackPressed();
        host.run(30_000, activity -> activity.findViewById(R.id.edit_watchlist_root) == null
                && Jobs.shows(root(activity), "SILVER") && !Jobs.shows(root(activity), "OIL"));
        Jobs.save("watchlist-change", "saved", host.getCurrent());
        assertEquals(List.of("SILVER", "GOLD"), watchlist("Precious metals").symbols);
        assertTrue(Jobs.shows(root(host.getCurrent()), "Precious metals"));

        // Longer than the page, its last card with a position: scrolled to its end, the last card stays whole while the
        // list refreshes (each refresh binds the cards once before their quotes, signals and P/L are known).
        synchronized (standIns.gateway) {
            standIns.gateway.book.placeOrder(account(), "ETHUSD", -1, GatewayBook.OrderKind.MARKET, 0, 0, 0, 0);
            watchlist("Precious metals").symbols.addAll(List.of("TESLA", "ETHUSD"));
        }
        RecyclerView list = host.getCurrent().findViewById(R.id.custom_watchlists_layout).findViewById(R.id.watch_list);
        host.run(30_000, activity -> {
            list.scrollBy(0, list.getHeight());
            View last = list.getLayoutManager().findViewByPosition(3);
            return last != null && !list.canScrollVertically(1) && shown(last, "ETHUSD") && shown(last, "$");
        });
        host.run(3_000, activity -> false);
        Jobs.save("watchlist-change", "long-end", host.getCurrent());
        View card = list.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(shown(card, "ETHUSD") && OrderJobsTest.onScreen(card));

        // Deleted.
        host.getCurrent().findViewById(R.id.watchLists_edit).performClick();
        host.run(10_000, activity -> activity.findViewById(R.id.edit_watchlist_toolbar_delete) != null);
        host.getCurrent().findViewById(R.id.edit_watchlist_toolbar_delete).performClick();
        host.run(10_000, activity -> dialogView(R.id.delte_watchlist_confirmation_button) != null);
        Jobs.save("watchlist-change", "delete", host.getCurrent());
        dialogView(R.id.delte_watchlist_confirmation_button).performClick();
        host.run(30_000, activity -> activity.findViewById(R.id.edit_watchlist_root) == null && !Jobs.shows(root(activity), "Precious metals"));
        Jobs.save("watchlist-change", "deleted", host.getCurrent());
        assertEquals(List.of("Favorites"), account().watchlists.stream().map(w -> w.name).toList());
        assertFalse(Jobs.shows(root(host.getCurrent()), "Precious metals"));

        // Favorites' edit screen: its add control, touched at its centre, opens the add screen; a pick there joins Favorites.
        host.getCurrent().findViewById(R.id.watchLists_edit).performClick();
        host.run(10_000, activity -> activity.findViewById(R.id.edit_favorites_toolbar_add) != null);
        Jobs.save("watchlist-change", "favorites-edit", host.getCurrent());
        Jobs.tap(host.getCurrent().findViewById(R.id.edit_favorites_toolbar_add));
        host.run(10_000, activity -> activity.findViewById(R.id.edit_watchlist_search) != null);
        Jobs.save("watchlist-change", "favorites-add", host.getCurrent());
        ((EditText) host.getCurrent().findViewById(R.id.edit_watchlist_search)).setText("zzz");
        host.run(20_000, activity -> Jobs.shows(root(activity), activity.getString(R.string.quotes_search_nothing_found_text)));
        Jobs.save("watchlist-change", "favorites-none", host.getCurrent());
        addFromSearch(host, "oil", "OIL");
        host.getCurrent().findViewById(R.id.menu_add).performClick();
        host.run(10_000, activity -> editRows(activity).contains("OIL"));
        host.getCurrent().onBackPressed();
        host.run(30_000, activity -> activity.findViewById(R.id.edit_watchlist_root) == null && watchlist("Favorites").symbols.contains("OIL"));
        assertTrue(watchlist("Favorites").symbols.contains("OIL"));
    }
}
