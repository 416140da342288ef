package com.landabex.standins;

import android.app.Activity;
import android.graphics.RectF;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartActivity;
import com.fenvetro.dxmarket.client.ui.quote.details.IndicatorButton;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import static com.landabex.standins.Jobs.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The chart's indicators, chart settings and full-screen chart; a signal's details and signal chart. */
@RunWith(AppHostRunner.class)
public class ChartJobsTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        MarketJobsTest.standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        MarketJobsTest.standIns.stop();
    }

    /** The EURUSD summary with its chart drawn. */
    private static AppHost onSummary(String name) {
        AppHost host = MarketJobsTest.onMainScreen(name);
        InstrumentJobsTest.openSummary(host, "EURUSD");
        host.run(30_000, activity -> activity.findViewById(R.id.chartSurface).isShown());
        return host;
    }

    /** The add screen's list of indicators. */
    private static View addList(Activity activity) {
        return (View) activity.findViewById(R.id.study_search).getParent();
    }

    /** Taps the indicators list's add action, ticks [studies] and adds them; back on the list. */
    private static void addIndicators(AppHost host, String... studies) {
        host.getCurrent().findViewById(305).performClick();
        host.run(20_000, activity -> activity.findViewById(R.id.study_search) != null
                && java.util.Arrays.stream(studies).allMatch(study -> MarketJobsTest.shown(addList(activity), study)));
        for (String study : studies) host.run(5_000, activity -> Jobs.click(addList(activity), study));
        host.run(5_000, activity -> activity.findViewById(R.id.menu_add) != null);
        host.getCurrent().findViewById(R.id.menu_add).performClick();
        host.run(10_000, activity -> activity.findViewById(R.id.study_search) == null);
    }

    /**
     * An indicator ticked in the add list is put on the chart and listed, and the list's delete takes it off;
     * a sixth indicator comes in switched off and switching it on is refused, as five at most are shown. The list's
     * back arrow leads to the full-screen chart, where a study pane's edit icon opens the study's settings; its back
     * leads to the summary.
     */
    @Test
    public void indicatorsAreAddedToTheChartAndRemoved() {
        AppHost host = onSummary("indicators");
        host.getCurrent().findViewById(R.id.chart_open_indicators).performClick();
        host.run(20_000, activity -> activity instanceof FullScreenChartActivity && activity.findViewById(R.id.indicators_list_empty_view) != null
                && activity.findViewById(R.id.indicators_list_empty_view).isShown());
        Jobs.save("indicators", "none", host.getCurrent());

        addIndicators(host, "Simple moving average");
        host.run(10_000, activity -> MarketJobsTest.shown(root(activity), "Simple moving average"));
        Jobs.save("indicators", "added", host.getCurrent());
        assertFalse(host.getCurrent().findViewById(R.id.indicators_list_empty_view).isShown());
        Jobs.tap(host.getCurrent().findViewById(R.id.study_delete));
        host.run(10_000, activity -> activity.findViewById(R.id.indicators_list_empty_view).isShown());
        Jobs.save("indicators", "removed", host.getCurrent());
        assertFalse(MarketJobsTest.shown(root(host.getCurrent()), "Simple moving average"));

        addIndicators(host, "Simple moving average", "Bollinger bands", "Relative strength index", "Exponential moving average",
                "Moving average convergence divergence");
        addIndicators(host, "Simple moving average");
        // The rows fill more than the screen: the list is scrolled to the sixth, again until its row is there (the list
        // is at times laid out anew from its top as the add screen leaves, and the row stayed unbound).
        host.run(10_000, activity -> studies(activity).getAdapter().getItemCount() == 6);
        host.run(10_000, activity -> {
            if (studies(activity).findViewHolderForAdapterPosition(5) != null) return true;
            studies(activity).scrollToPosition(5);
            return false;
        });
        CompoundButton sixth = sixthSwitch(host.getCurrent());
        assertFalse(sixth.isChecked());
        sixth.performClick();
        String refusal = host.getCurrent().getString(R.string.indicators_maximum_enabled_reached);
        host.run(5_000, activity -> Jobs.shows(root(activity), refusal));
        Jobs.snackbarIn(host);
        Jobs.save("indicators", "sixth", host.getCurrent());
        assertFalse(sixthSwitch(host.getCurrent()).isChecked());

        Toolbar toolbar = host.getCurrent().findViewById(R.id.toolbar);
        java.util.ArrayList<View> up = new java.util.ArrayList<>();
        toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        host.run(10_000, activity -> activity.findViewById(R.id.study_switch) == null && activity.findViewById(R.id.close_fullscreen_chart) != null);
        Activity fullscreen = host.getCurrent();
        host.run(2_000, activity -> false);
        Jobs.save("indicators", "chart", fullscreen);
        // The edit icon, drawn left of a study pane's delete icon, opens that study's settings.
        View chart = fullscreen.findViewById(R.id.chartSurface);
        RectF delete = null;
        for (IndicatorButton button : (Iterable<IndicatorButton>) ReflectionHelpers.getField(chart, "indicatorButtons")) {
            if (delete == null && button.getAction() == IndicatorButton.Action.DELETE) delete = button.getRect();
        }
        Jobs.tap(chart, delete.centerX() - 26 * chart.getResources().getDisplayMetrics().density, delete.centerY());
        host.run(10_000, activity -> activity.findViewById(R.id.study_settings_delete) != null);
        assertTrue("the edit icon opens no settings", host.getCurrent().findViewById(R.id.study_settings_delete) != null);
        host.getCurrent().onBackPressed();
        host.run(10_000, activity -> activity.findViewById(R.id.study_settings_delete) == null && activity.findViewById(R.id.close_fullscreen_chart) != null);
        fullscreen.onBackPressed();
        host.run(10_000, activity -> fullscreen.isFinishing());
        assertTrue(fullscreen.isFinishing());
    }

    private static RecyclerView studies(Activity activity) {
        return activity.findViewById(R.id.studies_list_view);
    }

    private static CompoundButton sixthSwitch(Activity activity) {
        return studies(activity).findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.study_switch);
    }

    /** The chart settings keep what the user switched off when opened again. */
    @Test
    public void chartSettingsKeepWhatIsSwitchedOff() {
        AppHost host = onSummary("chart-settings");
        host.getCurrent().findViewById(R.id.chart_open_settings).performClick();
        host.run(10_000, activity -> activity.findViewById(R.id.chart_setting_switch_studies) != null);
        Activity screen = host.getCurrent();
        assertTrue(((CompoundButton) screen.findViewById(R.id.chart_setting_switch_studies)).isChecked());
        screen.findViewById(R.id.chart_setting_switch_studies).performClick();
        screen.findViewById(R.id.chart_settings_positions_switch).performClick();
        host.run(2_000, activity -> false);
        Jobs.save("chart-settings", "switched", screen);
        assertFalse(screen.findViewById(R.id.chart_setting_switch_legend).isShown());

        screen.onBackPressed();
        host.run(10_000, activity -> activity.findViewById(R.id.chart_setting_switch_studies) == null && activity.findViewById(R.id.chart_open_settings) != null);
        host.getCurrent().findViewById(R.id.chart_open_settings).performClick();
        host.run(10_000, activity -> activity.findViewById(R.id.chart_setting_switch_studies) != null);
        Jobs.save("chart-settings", "again", host.getCurrent());
        assertFalse(((CompoundButton) host.getCurrent().findViewById(R.id.chart_setting_switch_studies)).isChecked());
        assertFalse(((CompoundButton) host.getCurrent().findViewById(R.id.chart_settings_positions_switch)).isChecked());
        assertTrue(((CompoundButton) host.getCurrent().findViewById(R.id.chart_settings_orders_switch)).isChecked());
    }

    /** The full-screen chart draws the instrument's chart and closes back to its summary. */
    @Test
    public void theFullScreenChartOpensAndCloses() {
        AppHost host = onSummary("fullscreen");
        Activity summary = host.getCurrent();
        summary.findViewById(R.id.open_fullscreen_chart).performClick();
        host.run(20_000, activity -> activity instanceof FullScreenChartActivity && activity.findViewById(R.id.chartSurface) != null
                && activity.findViewById(R.id.chartSurface).isShown() && !activity.findViewById(R.id.chartProgress).isShown());
        host.run(2_000, activity -> false);
        Jobs.save("fullscreen", "chart", host.getCurrent());
        assertEquals("EURUSD", ((TextView) host.getCurrent().findViewById(R.id.fullscreen_chart_instrument_name)).getText().toString());
        Activity fullscreen = host.getCurrent();
        fullscreen.findViewById(R.id.close_fullscreen_chart).performClick();
        // Closing the full-screen chart brings back the summary under it.
        host.run(10_000, activity -> fullscreen.isFinishing());
        assertTrue(fullscreen.isFinishing());
        Jobs.save("fullscreen", "closed", summary);
        assertEquals("EURUSD", ((TextView) summary.findViewById(R.id.trade_screen_toolbar_title)).getText().toString());
    }

    /**
     * The signal list's view button asks for the disclaimer (closing it opens nothing), then opens the
     * signal's details with the levels the stand-in computed from the previous day's candle, and its chart.
     */
    @Test
    public void signalDetailsShowTheSignalsLevelsAndChart() {
        AppHost host = MarketJobsTest.onMainScreen("signal-details");
        MarketJobsTest.openHomeTab(host, 4, "Forex");
        host.run(30_000, activity -> !InstrumentJobsTest.texts(root(activity), R.id.signal_item_symbol).isEmpty());
        Jobs.save("signal-details", "signals", host.getCurrent());
        String viewSignal = host.getCurrent().getString(R.string.layout_signal_item_view_btn);
        assertTrue(Jobs.click(root(host.getCurrent()), viewSignal));
        host.run(10_000, activity -> MarketJobsTest.dialogView(R.id.trading_central_disclaimer_signals_dialog_btn_close) != null);
        MarketJobsTest.dialogView(R.id.trading_central_disclaimer_signals_dialog_btn_close).performClick();
        host.run(3_000, activity -> false);
        assertTrue(host.getCurrent().findViewById(R.id.signal_details_pivot_price) == null);

        assertTrue(Jobs.click(root(host.getCurrent()), viewSignal));
        host.run(10_000, activity -> MarketJobsTest.dialogView(R.id.trading_central_disclaimer_btn_continue) != null);
        Jobs.save("signal-details", "disclaimer", host.getCurrent());
        MarketJobsTest.dialogView(R.id.trading_central_disclaimer_btn_continue).performClick();
        host.run(20_000, activity -> activity.findViewById(R.id.signal_details_pivot_price) != null
                && ((TextView) activity.findViewById(R.id.signal_details_pivot_price)).length() > 0);
        host.run(3_000, activity -> false);
        Jobs.save("signal-details", "details", host.getCurrent());
        Activity screen = host.getCurrent();
        View chart = screen.findViewById(R.id.signals_details_live_chart).findViewById(R.id.chartSurface);
        assertEquals("EURUSD", ((TextView) screen.findViewById(R.id.signal_details_instrument)).getText().toString());
        GatewayMarket.Instrument eurusd = MarketJobsTest.standIns.gateway.market.get("EURUSD");
        GatewayMarket.Candle previous = eurusd.days.get(eurusd.days.size() - 2);
        double pivot = (previous.high + previous.low + previous.close) / 3;
        assertEquals(pivot, Double.parseDouble(((TextView) screen.findViewById(R.id.signal_details_pivot_price)).getText().toString()), 0.0001);
        assertEquals(2 * pivot - previous.low, Double.parseDouble(((TextView) screen.findViewById(R.id.signal_details_resistance_1)).getText().toString()), 0.0001);
        assertTrue(((TextView) screen.findViewById(R.id.signal_details_first_scenario_text)).getText().toString().contains(
                ((TextView) screen.findViewById(R.id.signal_details_resistance_1)).getText()));
        assertTrue(chart.isShown() && chart.getHeight() > 200);
    }
}
