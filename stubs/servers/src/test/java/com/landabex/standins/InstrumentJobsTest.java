package com.landabex.standins;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartActivity;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartParamsUtils;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The instrument's summary and details, its chart, Trading Central signals and news. */
@RunWith(AppHostRunner.class)
public class InstrumentJobsTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        MarketJobsTest.standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        MarketJobsTest.standIns.stop();
    }

    /** The texts of the text views with [id] under [view]. */
    static List<String> texts(View view, int id) {
        List<String> result = new ArrayList<>();
        if (view instanceof TextView && view.getId() == id) result.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) result.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return result;
    }

    /** A tap on a watchlist's instrument opens its summary with the stand-in's quote. */
    @Test
    public void theInstrumentSummaryShowsTheQuote() {
        AppHost host = MarketJobsTest.onMainScreen("summary");
        host.run(30_000, activity -> MarketJobsTest.shown(Jobs.root(activity), "EURUSD"));
        assertTrue(Jobs.click(Jobs.root(host.getCurrent()), "EURUSD"));
        host.run(30_000, activity -> activity.findViewById(R.id.trade_screen_toolbar_title) != null
                && ((TextView) activity.findViewById(R.id.trade_buy_sell_bid_value)).getText().length() > 0);
        Jobs.save("summary", "summary", host.getCurrent());
        assertEquals("EURUSD", ((TextView) host.getCurrent().findViewById(R.id.trade_screen_toolbar_title)).getText().toString());
        double bid = Double.parseDouble(((TextView) host.getCurrent().findViewById(R.id.trade_buy_sell_bid_value)).getText().toString());
        assertEquals(MarketJobsTest.standIns.gateway.market.get("EURUSD").bid(), bid, 0.01);
    }

    /**
     * The signals tab lists Trading Central's signals; on the demo account the restriction's message and its
     * switch-account button show over them.
     */
    @Test
    public void theSignalsTabListsTheSignals() {
        AppHost host = Jobs.openLogin("signals");
        Jobs.logIn(host, Jobs.TRADER, Jobs.TRADER_PASSWORD);
        assertEquals(MarketJobsTest.standIns.crm.byEmail(Jobs.TRADER).accounts().get(2).id, String.valueOf(Jobs.pickAccountAndOpenMain(host, 2)));
        Jobs.settle(host);
        MarketJobsTest.openHomeTab(host, 4, "Forex");
        String message = host.getCurrent().getString(R.string.signal_restrictions_has_real_account);
        host.run(30_000, activity -> !texts(Jobs.root(activity), R.id.signal_item_symbol).isEmpty() && MarketJobsTest.shown(Jobs.root(activity), message));
        Jobs.save("signals", "signals", host.getCurrent());
        assertTrue(texts(Jobs.root(host.getCurrent()), R.id.signal_item_symbol).contains("EURUSD"));
        View restriction = host.getCurrent().findViewById(R.id.signal_list_restriction_view);
        TextView hint = restriction.findViewById(R.id.empty_view_hint), button = restriction.findViewById(R.id.empty_view_cta_button);
        assertEquals(message, hint.getText().toString());
        assertEquals(host.getCurrent().getString(R.string.signal_restrictions_switch_account), button.getText().toString());
        assertTrue(hint.getHeight() + " " + button.getHeight(), hint.getHeight() > 0 && button.getHeight() > 0);
        // The toolbar's list/card switch shows the signals as rows. A row with levels (the list scrolled down to one; a
        // signal whose price has reached them shows dashes) shows a buy's take profit above its stop loss, a sell's below;
        // the switch then shows the cards again.
        host.getCurrent().findViewById(R.id.home_switch_appearance).performClick();
        host.run(10_000, activity -> !texts(Jobs.root(activity), R.id.signal_list_row_tp).isEmpty());
        RecyclerView rows = host.getCurrent().findViewById(R.id.signal_list_rv);
        String dash = host.getCurrent().getString(R.string.dash);
        View[] row = new View[1];
        host.run(20_000, activity -> {
            for (int i = 0; i < rows.getChildCount() && row[0] == null; i++) {
                if (!dash.equals(((TextView) rows.getChildAt(i).findViewById(R.id.signal_list_row_tp)).getText().toString())) row[0] = rows.getChildAt(i);
            }
            if (row[0] == null) rows.scrollBy(0, rows.getHeight());
            return row[0] != null;
        });
        Jobs.save("signals", "signal-rows", host.getCurrent());
        assertTrue("a row with levels", row[0] != null);
        boolean buy = host.getCurrent().getString(R.string.buy_capital).equals(((TextView) row[0].findViewById(R.id.signal_list_row_type)).getText().toString());
        double tp = Double.parseDouble(((TextView) row[0].findViewById(R.id.signal_list_row_tp)).getText().toString());
        double sl = Double.parseDouble(((TextView) row[0].findViewById(R.id.signal_list_row_sl)).getText().toString());
        assertTrue((buy ? "buy" : "sell") + ": take profit " + tp + ", stop loss " + sl, buy ? tp > sl : tp < sl);
        host.getCurrent().findViewById(R.id.home_switch_appearance).performClick();
        host.run(10_000, activity -> !texts(Jobs.root(activity), R.id.signal_item_symbol).isEmpty());
    }

    /**
     * The news screen, opened from the discovery menu, lists the Trading Central stand-in's articles, a title
     * with "%" and "+" as written.
     */
    @Test
    public void theNewsScreenListsTheArticles() throws Exception {
        String added = "EURUSD: +0.4% & rising";
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(MarketJobsTest.standIns.tradingCentralUrl() + "stand-in/articles"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"symbol\":\"EURUSD\",\"market\":\"FOREX\",\"title\":\"" + added
                        + "\",\"content\":\"Up.\"}")).build(), HttpResponse.BodyHandlers.discarding());
        AppHost host = MarketJobsTest.onMainScreen("news");
        host.getCurrent().findViewById(R.id.home_toolbar_discovery).performClick();
        String news = host.getCurrent().getString(R.string.trading_central_news);
        host.run(20_000, activity -> MarketJobsTest.shown(Jobs.root(activity), news));
        Jobs.save("news", "discovery", host.getCurrent());
        assertTrue(Jobs.click(Jobs.root(host.getCurrent()), news));
        host.run(30_000, activity -> !texts(Jobs.root(activity), R.id.trading_central_news_item_title).isEmpty());
        Jobs.save("news", "news", host.getCurrent());
        TabLayout tabs = host.getCurrent().findViewById(R.id.trading_central_news_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView shown = ReflectionHelpers.getField(tabs.getTabAt(i).view, "textView");
            assertTrue(shown.getText() + ": " + shown.getLineCount() + " lines", shown.getLineCount() == 1 && shown.getLayout().getEllipsisCount(0) == 0);
        }
        String title = texts(Jobs.root(host.getCurrent()), R.id.trading_central_news_item_title).get(0);
        assertEquals(added, title);
        assertTrue(Jobs.click(Jobs.root(host.getCurrent()), title));
        host.run(10_000, activity -> false);
        Jobs.save("news", "article", host.getCurrent());
    }

    /** Opens the summary of the watchlist's [symbol] from the home screen. */
    static void openSummary(AppHost host, String symbol) {
        host.run(30_000, activity -> MarketJobsTest.shown(Jobs.root(activity), symbol));
        assertTrue(Jobs.click(Jobs.root(host.getCurrent()), symbol));
        host.run(30_000, activity -> activity.findViewById(R.id.period_text_view) != null);
    }

    /**
     * The chart's period is changed from its period list, the chart then holds hour candles over the months
     * its range covers, the full-screen chart opened then shows and draws that period, and the summary keeps the
     * period when opened again.
     */
    @Test
    public void theChartTakesTheChosenPeriodAndKeepsIt() {
        AppHost host = MarketJobsTest.onMainScreen("chart");
        openSummary(host, "EURUSD");
        String hour = ChartParamsUtils.getAggregationPeriodName(host.getCurrent(), ChartAggregationPeriodEnum.HOUR1);
        Jobs.tap(host.getCurrent().findViewById(R.id.period_text_view));
        host.run(10_000, activity -> MarketJobsTest.shown(activity.findViewById(R.id.popup), hour));
        Jobs.save("chart", "periods", host.getCurrent());
        assertTrue(Jobs.click(host.getCurrent().findViewById(R.id.popup), hour));
        host.run(10_000, activity -> hour.equals(((TextView) activity.findViewById(R.id.period_text_view)).getText().toString()));
        ChartDataSource candles = ReflectionHelpers.getField(host.getCurrent().findViewById(R.id.chartSurface), "source");
        host.run(20_000, activity -> candles.size() > 1 && candles.getTimestamp(candles.size() - 1) - candles.getTimestamp(candles.size() - 2) == 3600);
        host.run(2_000, activity -> false);
        Jobs.save("chart", "hour", host.getCurrent());
        assertEquals(hour, ((TextView) host.getCurrent().findViewById(R.id.period_text_view)).getText().toString());
        assertEquals(3600, candles.getTimestamp(candles.size() - 1) - candles.getTimestamp(candles.size() - 2));
        assertTrue(candles.getTimestamp(candles.size() - 1) - candles.getTimestamp(0) > 100 * 86400);

        // The full-screen chart's shown (portrait) tools read the chosen period (the hidden landscape ones come first).
        Activity summary = host.getCurrent();
        summary.findViewById(R.id.open_fullscreen_chart).performClick();
        host.run(20_000, activity -> activity instanceof FullScreenChartActivity && activity.findViewById(R.id.chartSurface).isShown()
                && !activity.findViewById(R.id.chartProgress).isShown());
        Activity fullscreen = host.getCurrent();
        ChartDataSource drawn = ReflectionHelpers.getField(fullscreen.findViewById(R.id.chartSurface), "source");
        host.run(20_000, activity -> drawn.size() > 1 && drawn.getTimestamp(drawn.size() - 1) - drawn.getTimestamp(drawn.size() - 2) == 3600);
        host.run(2_000, activity -> false);
        Jobs.save("chart", "fullscreen", fullscreen);
        View tools = fullscreen.findViewById(R.id.fullscreen_portrait_chart_tools_layout);
        assertTrue(tools.isShown());
        assertEquals(hour, ((TextView) tools.findViewById(R.id.period_text_view)).getText().toString());
        assertEquals(3600, drawn.getTimestamp(drawn.size() - 1) - drawn.getTimestamp(drawn.size() - 2));

        // Its period list, opened twice, shows only itself (a closed list stays in the popup frame, beneath), and a touch
        // on a period as it shows there takes that period: 4h, then 1h again.
        ViewGroup popup = fullscreen.findViewById(R.id.popup);
        for (ChartAggregationPeriodEnum chosen : new ChartAggregationPeriodEnum[] {ChartAggregationPeriodEnum.HOUR4, ChartAggregationPeriodEnum.HOUR1}) {
            String period = ChartParamsUtils.getAggregationPeriodName(fullscreen, chosen);
            Jobs.tap(tools.findViewById(R.id.period_text_view));
            host.run(5_000, activity -> Jobs.textView(popup.getChildAt(popup.getChildCount() - 1), period) != null);
            host.run(1_000, activity -> false);
            Jobs.save("chart", "fullscreen-periods-" + period, fullscreen);
            View newest = popup.getChildAt(popup.getChildCount() - 1);
            assertTrue("an earlier list shows through", drawn(popup).sameAs(drawn(newest)));
            View item = Jobs.textView(newest, period);
            assertTrue(period + " is not shown in the period list", item != null && OrderJobsTest.onScreen(item));
            Jobs.tap(item);
            host.run(20_000, activity -> !popup.isShown() && drawn.size() > 1
                    && drawn.getTimestamp(drawn.size() - 1) - drawn.getTimestamp(drawn.size() - 2) == chosen.getValue());
            assertEquals(period, ((TextView) tools.findViewById(R.id.period_text_view)).getText().toString());
            assertEquals(chosen.getValue(), drawn.getTimestamp(drawn.size() - 1) - drawn.getTimestamp(drawn.size() - 2));
        }
        fullscreen.findViewById(R.id.close_fullscreen_chart).performClick();
        host.run(10_000, activity -> fullscreen.isFinishing());

        summary.findViewById(R.id.trade_screen_toolbar_close).performClick();
        host.run(10_000, activity -> activity.findViewById(R.id.pager_tabs) != null && activity.findViewById(R.id.period_text_view) == null);
        openSummary(host, "EURUSD");
        Jobs.save("chart", "again", host.getCurrent());
        assertEquals(hour, ((TextView) host.getCurrent().findViewById(R.id.period_text_view)).getText().toString());
    }

    /** The percent change the statistics view [id] shows, or null while it shows none. */
    static Double percent(View root, int id) {
        List<String> shown = texts(root, id);
        String digits = shown.isEmpty() ? "" : shown.get(0).replace('\u2212', '-').replaceAll("[^-+0-9.]", "");
        return digits.matches("[-+]?[0-9.]+") ? Double.valueOf(digits) : null;
    }

    /** [view] as it draws itself. */
    static Bitmap drawn(View view) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn;
    }

    /** Selects the summary's tab titled [title], as a tap on it does, once the tab shows its title whole on one line. */
    static void openSummaryTab(AppHost host, String title) {
        TabLayout tabs = host.getCurrent().findViewById(R.id.instrument_summary_tabs_layout).findViewById(R.id.pager_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (!title.contentEquals(tabs.getTabAt(i).getText())) continue;
            TextView shown = ReflectionHelpers.getField(tabs.getTabAt(i).view, "textView");
            assertTrue(title + ": " + shown.getLineCount() + " lines", shown.getLineCount() == 1 && shown.getLayout().getEllipsisCount(0) == 0);
            tabs.getTabAt(i).select();
        }
    }

    /**
     * The summary's advanced parts: the statistics show the stand-in's changes over a day to a year, the discovery tab
     * opens the instrument's page in the web view, and the news tab lists the instrument's articles, which open.
     */
    @Test
    public void theInstrumentDetailsShowStatisticsTheInstrumentsPageAndNews() {
        AppHost host = MarketJobsTest.onMainScreen("details");
        openSummary(host, "EURUSD");
        GatewayMarket.Instrument eurusd = MarketJobsTest.standIns.gateway.market.get("EURUSD");
        host.run(30_000, activity -> percent(Jobs.root(activity), R.id.instrument_statistic_percent_change_year) != null);
        Jobs.save("details", "statistics", host.getCurrent());
        View root = Jobs.root(host.getCurrent());
        assertEquals(eurusd.percentChangeOver(365), percent(root, R.id.instrument_statistic_percent_change_year), 0.05);
        assertEquals(eurusd.percentChangeOver(30), percent(root, R.id.instrument_statistic_percent_change_month), 0.05);

        // Today's change, scrolled to: the buy/sell bar in the theme's colours, then the day's value, slider, high, low, percent.
        host.run(30_000, activity -> ((TextView) activity.findViewById(R.id.todays_changes_percent)).length() > 0);
        host.getCurrent().findViewById(R.id.instrument_summary_scroll_view).scrollTo(0, host.getCurrent().findViewById(R.id.instrument_todays_change_layout).getTop());
        host.run(1_000, activity -> false);
        Jobs.save("details", "todays-change", host.getCurrent());
        for (int id : new int[] {R.id.todays_change_sentiment_widget, R.id.todays_change_value, R.id.todays_change_widget,
                R.id.todays_changes_high, R.id.todays_changes_low, R.id.todays_changes_percent}) {
            assertTrue(host.getCurrent().getResources().getResourceEntryName(id), OrderJobsTest.onScreen(host.getCurrent().findViewById(id)));
        }
        Bitmap bar = drawn(host.getCurrent().findViewById(R.id.todays_change_sentiment_widget));
        assertEquals(UIUtilsKt.getAttributeColor(host.getCurrent(), R.attr.alerts_active_side_buy, 0), bar.getPixel(bar.getWidth() - 1, 0));
        assertEquals(UIUtilsKt.getAttributeColor(host.getCurrent(), R.attr.alerts_active_side_sell, 0), bar.getPixel(0, 0));
        Bitmap slider = drawn(host.getCurrent().findViewById(R.id.todays_change_widget));
        assertNotEquals(UIUtilsKt.getAttributeColor(host.getCurrent(), android.R.attr.windowBackground, 0), slider.getPixel(slider.getWidth() / 2, slider.getHeight() - 1));

        openSummaryTab(host, host.getCurrent().getString(R.string.discovery_screen_title));
        host.run(30_000, activity -> Jobs.shownUrl(activity) != null);
        Jobs.save("details", "discovery", host.getCurrent());
        assertTrue(Jobs.shownUrl(host.getCurrent()), Jobs.shownUrl(host.getCurrent()).contains("analysis/INSTRUMENT_SPECIFIC_MARKET_BUZZ"));
        assertTrue(Jobs.shownUrl(host.getCurrent()).contains("EURUSD"));

        openSummaryTab(host, host.getCurrent().getString(R.string.trading_central_news));
        host.run(30_000, activity -> !texts(activity.findViewById(R.id.instrument_news_recycler_view), R.id.trading_central_news_item_title).isEmpty());
        Jobs.save("details", "news", host.getCurrent());
        List<String> titles = texts(host.getCurrent().findViewById(R.id.instrument_news_recycler_view), R.id.trading_central_news_item_title);
        // The news stand-in names EURUSD "Euro / US Dollar" in its articles' titles.
        assertTrue(titles.toString(), titles.stream().allMatch(title -> title.contains("Euro / US Dollar")));
        assertTrue(Jobs.click(host.getCurrent().findViewById(R.id.instrument_news_recycler_view), titles.get(0)));
        host.run(20_000, activity -> activity.findViewById(R.id.instrument_news_recycler_view) == null
                && MarketJobsTest.shown(Jobs.root(activity), titles.get(0)));
        host.run(10_000, activity -> Jobs.visible(activity, R.id.trading_central_news_bottom_sheet));
        Jobs.save("details", "article", host.getCurrent());
        assertTrue(MarketJobsTest.shown(Jobs.root(host.getCurrent()), titles.get(0)));
    }
}
