// Stands in for the trading gateway's chart indicators: the list of studies the app can add to a chart
// (ChartIndicatorsLO / StudiesLO) and their values, computed on the chart's own candles when a chart request
// names studies (moving averages, Bollinger bands, RSI, MACD).
package com.landabex.standins;

import com.fenvetro.dxmarket.api.ChartTO;
import com.fenvetro.dxmarket.api.StringTO;
import com.fenvetro.dxmarket.api.indicators.ChartIndicatorRequestTO;
import com.fenvetro.dxmarket.api.indicators.ChartIndicatorResponseTO;
import com.fenvetro.dxmarket.api.studies.StudiesRequestTO;
import com.fenvetro.dxmarket.api.studies.StudiesResponseTO;
import com.fenvetro.dxmarket.api.studies.StudyDescTO;
import com.fenvetro.dxmarket.api.studies.StudyParameterRangeTO;
import com.fenvetro.dxmarket.api.studies.StudyParameterTO;
import com.fenvetro.dxmarket.api.studies.StudyPlotTO;
import com.fenvetro.dxmarket.api.studies.StudyTO;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;

import java.util.List;

/**
 * Builds a descriptor for each of the five studies in the STUDIES table, parsing every
 * "name=default" pair into a parameter with a range (only "deviation" is a double; the rest are
 * integers from 2 to 200). register() installs two live handlers that answer indicator-list and
 * studies requests with those descriptors, the indicator reply also naming three as popular.
 * apply() takes the close prices of the chart's candles, runs compute() for each requested
 * StudyDescTO whose name it knows, and appends one IntListTO per plot with NaN kept as
 * Decimal.NaN. Overlaying studies use the instrument's precision; the others use at least two
 * digits.
 */
final class GatewayStudies {

    /** name, full name, overlaying, parameters (name=default), plot names. */
    private static final String[][][] STUDIES = {
            {{"SMA", "Simple moving average", "true"}, {"period=20"}, {"SMA"}},
            {{"EMA", "Exponential moving average", "true"}, {"period=20"}, {"EMA"}},
            {{"BOLLINGER", "Bollinger bands", "true"}, {"period=20", "deviation=2"}, {"Upper", "Middle", "Lower"}},
            {{"RSI", "Relative strength index", "false"}, {"period=14"}, {"RSI"}},
            {{"MACD", "Moving average convergence divergence", "false"}, {"fast=12", "slow=26", "signal=9"},
                    {"MACD", "Signal"}}};
    /** Plot colours as the app's chart palette codes (its default colours: blue, orange, purple). */
    private static final int[] COLORS = {1, 2, 0};

    private final GatewayHandlers h;

    GatewayStudies(GatewayHandlers h) {
        this.h = h;
    }

    static StudyDescTO describe(String[][] def) {
        StudyDescTO d = new StudyDescTO();
        d.setName(def[0][0]);
        d.setFullName(def[0][1]);
        d.setLocalizedName(def[0][0]);
        d.setLocalizedFullName(def[0][1]);
        d.setOverlaying(Boolean.parseBoolean(def[0][2]));
        for (String p : def[1]) {
            String[] kv = p.split("=");
            boolean integer = !kv[0].equals("deviation");
            StudyParameterTO value = new StudyParameterTO();
            value.setName(kv[0]);
            value.setLocalizedName(kv[0]);
            value.setType(integer ? StudyParameterTO.INTEGER : StudyParameterTO.DOUBLE);
            value.setValue(kv[1]);
            StudyParameterRangeTO range = new StudyParameterRangeTO();
            range.setName(kv[0]);
            range.setLocalizedName(kv[0]);
            range.setType(StudyParameterRangeTO.RANGE_STEP);
            range.setFrom(integer ? "2" : "0.5");
            range.setTill(integer ? "200" : "5");
            range.setStep(integer ? "1" : "0.5");
            range.setValue(value);
            d.addParameter(range);
        }
        for (int n = 0; n < def[2].length; n++) {
            d.addPlot(plot(def[2][n], n));
        }
        return d;
    }

    private static StudyPlotTO plot(String name, int n) {
        StudyPlotTO plot = new StudyPlotTO();
        plot.setName(name);
        plot.setLocalizedName(name);
        plot.setType(StudyPlotTO.LINE);
        plot.setColor(COLORS[n % COLORS.length]);
        return plot;
    }

    void register() {
        h.live(ChartIndicatorRequestTO.class, (s, rq, fresh) -> {
            ChartIndicatorResponseTO r = GatewayTOs.reply(ChartIndicatorResponseTO.class, rq);
            ListTO indicators = new ListTO();
            ListTO popular = new ListTO();
            for (String[][] def : STUDIES) {
                indicators.add(describe(def));
            }
            for (String name : new String[]{"SMA", "BOLLINGER", "RSI"}) {
                StringTO id = new StringTO();
                id.setValue(name);
                popular.add(id);
            }
            r.setIndicators(indicators);
            r.setPopularIndicatorsIds(popular);
            return r;
        });
        h.live(StudiesRequestTO.class, (s, rq, fresh) -> {
            StudiesResponseTO r = GatewayTOs.reply(StudiesResponseTO.class, rq);
            for (String[][] def : STUDIES) {
                r.addStudy(describe(def));
            }
            return r;
        });
    }

    /** Adds the requested studies (StudyDescTO) and their values, one IntListTO a plot, to the chart. */
    static void apply(ChartTO chart, ListTO requested, List<GatewayMarket.Candle> candles,
                      GatewayMarket.Instrument i) {
        if (requested == null || requested.size() == 0) {
            return;
        }
        double[] close = new double[candles.size()];
        for (int n = 0; n < close.length; n++) {
            close[n] = candles.get(n).close;
        }
        ListTO studies = new ListTO();
        for (int n = 0; n < requested.size(); n++) {
            if (!(requested.get(n) instanceof StudyDescTO)) {
                continue;
            }
            StudyDescTO d = (StudyDescTO) requested.get(n);
            double[][] values = compute(d, close);
            if (values == null) {
                continue;
            }
            StudyTO study = new StudyTO();
            study.setName(d.getName());
            study.setFullName(d.getFullName());
            study.setLocalizedName(d.getLocalizedName());
            study.setLocalizedFullName(d.getLocalizedFullName());
            study.setOverlaying(d.isOverlaying());
            ListTO parameters = new ListTO();
            for (int p = 0; p < d.getParametersCount(); p++) {
                parameters.add(d.getParameter(p).getValue());
            }
            study.setParameters(parameters);
            ListTO plots = new ListTO();
            for (int p = 0; p < values.length; p++) {
                plots.add(p < d.getPlotsCount() ? d.getPlot(p) : plot("Plot" + p, p));
            }
            study.setPlots(plots);
            studies.add(study);
            int precision = d.isOverlaying() ? i.precision : Math.max(2, i.precision);
            ListTO plotValues = new ListTO();
            for (double[] plot : values) {
                IntListTO list = new IntListTO();
                for (double v : plot) {
                    list.addInt(Double.isNaN(v) ? Decimal.NaN : Decimal.compose(v, precision, precision));
                }
                plotValues.add(list);
            }
            chart.addStudyValues(plotValues);
        }
        chart.setStudies(studies);
    }

    private static double param(StudyDescTO d, String name, double fallback) {
        for (int p = 0; p < d.getParametersCount(); p++) {
            StudyParameterRangeTO range = d.getParameter(p);
            if (name.equals(range.getName())) {
                try {
                    return Double.parseDouble(range.getValue().getValue());
                } catch (NumberFormatException e) {
                    return fallback;
                }
            }
        }
        return fallback;
    }

    private static double[][] compute(StudyDescTO d, double[] close) {
        switch (d.getName()) {
            case "SMA":
                return new double[][]{sma(close, (int) param(d, "period", 20))};
            case "EMA":
                return new double[][]{ema(close, (int) param(d, "period", 20))};
            case "BOLLINGER": {
                int period = (int) param(d, "period", 20);
                double k = param(d, "deviation", 2);
                double[] mid = sma(close, period);
                double[] upper = new double[close.length];
                double[] lower = new double[close.length];
                for (int n = 0; n < close.length; n++) {
                    if (Double.isNaN(mid[n])) {
                        upper[n] = lower[n] = Double.NaN;
                        continue;
                    }
                    double sum = 0;
                    for (int m = n - period + 1; m <= n; m++) {
                        sum += (close[m] - mid[n]) * (close[m] - mid[n]);
                    }
                    double sd = Math.sqrt(sum / period);
                    upper[n] = mid[n] + k * sd;
                    lower[n] = mid[n] - k * sd;
                }
                return new double[][]{upper, mid, lower};
            }
            case "RSI":
                return new double[][]{rsi(close, (int) param(d, "period", 14))};
            case "MACD": {
                double[] fast = ema(close, (int) param(d, "fast", 12));
                double[] slow = ema(close, (int) param(d, "slow", 26));
                double[] macd = new double[close.length];
                for (int n = 0; n < close.length; n++) {
                    macd[n] = fast[n] - slow[n];
                }
                return new double[][]{macd, ema(macd, (int) param(d, "signal", 9))};
            }
            default:
                return null;
        }
    }

    static double[] sma(double[] x, int period) {
        double[] out = new double[x.length];
        double sum = 0;
        for (int n = 0; n < x.length; n++) {
            sum += x[n];
            if (n >= period) {
                sum -= x[n - period];
            }
            out[n] = n + 1 >= period ? sum / period : Double.NaN;
        }
        return out;
    }

    static double[] ema(double[] x, int period) {
        double[] out = new double[x.length];
        double k = 2.0 / (period + 1);
        double value = Double.NaN;
        for (int n = 0; n < x.length; n++) {
            if (Double.isNaN(x[n])) {
                out[n] = Double.NaN;
                continue;
            }
            value = Double.isNaN(value) ? x[n] : x[n] * k + value * (1 - k);
            out[n] = value;
        }
        return out;
    }

    static double[] rsi(double[] x, int period) {
        double[] out = new double[x.length];
        double gain = 0;
        double loss = 0;
        for (int n = 0; n < x.length; n++) {
            out[n] = Double.NaN;
            if (n == 0) {
                continue;
            }
            double change = x[n] - x[n - 1];
            double up = Math.max(change, 0);
            double down = Math.max(-change, 0);
            if (n <= period) {
                gain += up / period;
                loss += down / period;
            } else {
                gain = (gain * (period - 1) + up) / period;
                loss = (loss * (period - 1) + down) / period;
            }
            if (n >= period) {
                out[n] = loss == 0 ? 100 : 100 - 100 / (1 + gain / loss);
            }
        }
        return out;
    }
}
