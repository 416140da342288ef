/*
 * Draws a scrollable, zoomable candle chart with a price pane, volume bars, a time axis, stacked
 * indicator panes, a portfolio overlay, a crosshair and a candle window, and turns touch gestures
 * into changes of scroll position and candle width. setDataSource builds the DrawChartContext, and
 * setup supplies the parameters and view model; both must come before the first draw or gesture.
 * dataChanged copies the candle timestamps and sends them to a shared background thread, which
 * rebuilds the TimeAxis and then posts back to the UI thread to recompute the cross and redraw.
 * onDraw turns leftmostPixelPosition into a visible candle range, splits the height into bands and
 * draws each band by moving the ChartCanvasWrapper origin step by step. Gestures pass through
 * tryPerformAction, which advances ChartState and clears the cross; scroll, fling and zoom then
 * move leftmostPixelPosition within bounds and report the last visible candle to the view model.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.model.chart.ChartCore;
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.ChartStudyData;
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;
import com.fenvetro.dxmarket.client.model.chart.LegendContext;
import com.fenvetro.dxmarket.client.model.chart.PriceChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.TimeAxis;
import com.fenvetro.dxmarket.client.model.chart.ValueRange;
import com.fenvetro.dxmarket.client.model.chart.cross.Cross;
import com.fenvetro.dxmarket.client.model.chart.cross.CrossChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.cross.CrossChartDrawerImpl;
import com.fenvetro.dxmarket.client.model.chart.cross.CrossParams;
import com.fenvetro.dxmarket.client.model.chart.cross.window.CandleWindow;
import com.fenvetro.dxmarket.client.model.chart.cross.window.CandleWindowDrawer;
import com.fenvetro.dxmarket.client.model.chart.cross.window.CandleWindowDrawerImpl;
import com.fenvetro.dxmarket.client.model.chart.cross.window.CandleWindowParams;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsProvider;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer;
import com.fenvetro.dxmarket.client.ui.misc.gesture.ExtendedGestureDetector;
import com.fenvetro.dxmarket.client.ui.misc.gesture.FlingListener;
import com.fenvetro.dxmarket.client.ui.misc.gesture.Flinger;
import com.fenvetro.dxmarket.client.ui.misc.gesture.OverscrollListener;
import com.fenvetro.dxmarket.client.ui.misc.gesture.Overscroller;
import com.fenvetro.dxmarket.client.ui.misc.gesture.impl.JellyBeanFlinger;
import com.fenvetro.dxmarket.client.ui.misc.gesture.impl.JellyBeanOverscroller;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.BaseChartViewModel;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.ChartAction;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.ChartState;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.DefaultCandleWindowParamsImpl;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.DefaultCrossParamsImpl;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartParamsProviderFacade;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimal;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.Consumer;

/**
 * Implements the gesture, fling and overscroll listener interfaces so that the detector, the
 * Flinger and the Overscroller can call back into the view with position deltas and gesture
 * events.
 */
public class ChartView extends View implements ExtendedGestureDetector.ExtendedGestureListener, FlingListener,
        OverscrollListener {

    /**
     * Bundle keys for the message that dataChanged sends to the background handler, which reads
     * them back in handleMessage.
     */
    private static final String CHART_TIMESTAMPS = ".chart_timestamps";
    private static final String CHART_CANDLE_WIDTH = ".chart_candle_width";
    private static final String CHART_AGGREGATION_PERIOD = ".chart_aggregation_period";
    private static final String CHART_LABEL_WIDTH = ".chart_label_width";
    // separators of the localized day and month name lists
    private static final String COMMA_REGEX = "[,\u02bb\u060c\u2e32\u2e34\u2e41\u2e49\u3001\ufe10\ufe11\ufe50\ufe51\uff0c\uff64\u00b7\u055d\u07f8\u1363\u1802\u1808\ua4fe\ua60d\ua6f5]";

    /**
     * Smallest change in candle width, in pixels, that onScale acts on; for example, a scale
     * factor of 1.05 on a 10 px candle gives 0.5 px, which is ignored.
     */
    private static final float                  SCALE_THRESHOLD = 1;
    /**
     * Fraction of advanceHeight kept as a label margin when the range of each separate indicator
     * pane is fitted; the price pane uses priceAxisLabelHeightMultiplier instead.
     */
    private static final double                 STUDIES_PRICE_AXIS_LABEL_MAGIC_CONST = 0.8;
    /**
     * Current gesture state; it changes only in tryPerformAction, via ChartState.onAction.
     */
    private ChartState                          state = ChartState.NONE;
    /**
     * Null in edit mode; onDraw returns before using it in that case.
     */
    private final ChartCanvasWrapper            graphics;

    private ChartParamsProviderFacade           chartParams;
    private PortfolioDataSource                 portfolio;
    private PortfolioItemCustomizer             portfolioCustomizer;
    private final PriceChartDrawer              priceChartDrawer;
    private final boolean                       needVerticalLines;
    private final boolean                       needLastLine;
    /**
     * Fraction of the effective width left empty to the right of the newest candle when no
     * overscroll is allowed; checkCandleWidth also removes it from the width it passes to the view
     * model.
     */
    private final double                        freeSpaceRatio;
    private final float                         portfolioTextSize;
    private final float                         textSize;
    private BaseChartViewModel viewModel;
    private PortfolioChartDrawer portfolioCore;
    private boolean                             fullscreen;

    private final ChartMetrics metrics;

    /**
     * Reused for the price pane and then reconfigured for each indicator pane in
     * drawNonPriceIndicators, so the portfolio and cross, which are drawn before the indicator
     * panes, still see the price pane settings.
     */
    private final HorizontalGridContext         priceContext = getApp().getVendorFactory().newPriceContext();
    private final HorizontalGridContext volumeContext = new HorizontalGridContext() {
        @Override
        public String getLabelText(double value) {
            // Volume labels show thousands, so a value of 25000 is divided down to 25 before
            // formatting and gets the localized thousands suffix.
            return Decimal.toString(Decimal.compose(value / 1000.0)) + getResources().getString(R.string.k);
        }
    };
    private ChartDataSource source;
    /**
     * Written by the background handler thread and read in onDraw and on the UI thread, hence
     * volatile.
     */
    private volatile TimeAxis timeAxis;
    private final CrossChartDrawer crossChartDrawer;
    private final CandleWindowDrawer candleWindowDrawer;

    private final View.OnTouchListener onTouchListener;
    /**
     * Started by ChartGestureListener.onFling with this view as listener; it stops when the state
     * leaves FLINGING, through cleanUp.
     */
    private final Flinger flingRunnable = new JellyBeanFlinger();
    private final Overscroller overscroller = new JellyBeanOverscroller();

    /**
     * True only during an active scroll; while true, the bounds are widened by the overscroll
     * width. It is cleared on scroll stop, at fling start and by invalidateState.
     */
    private boolean overscrollAllowed = false;

    /**
     * Leftmost pixel of the frame being drawn; onDraw translates by its negative, and
     * findCandleIdByXpos adds it to touch x.
     */
    private int                                 position;

    private int candleWidth;
    /**
     * Scroll position set by gestures and used by the next draw; Integer.MIN_VALUE tells onDraw to
     * derive it again from follow mode or the last visible candle.
     */
    private int leftmostPixelPosition = -1;
    /**
     * View width at the previous draw; a different width makes onDraw recompute the position, and
     * 0 forces that on the first draw and after invalidateState.
     */
    private int lastWidth = 0;

    /**
     * Candle count at the previous draw; in follow mode, the difference with the new count shifts
     * the position by the number of added candles.
     */
    private int                                 lastSize = 0;

    /**
     * Width of the price label column; 0 makes getEffectiveWidth measure it again.
     */
    private int                                 labelWidth;
    /**
     * Height of the price pane from the last draw, used to map touch y to a price and to decide
     * whether a tap hits the price pane.
     */
    private int lastCandleAreaHeight;
    private Cross cross;
    private CrossParams crossParams;
    private CandleWindow candleWindow;
    private CandleWindowParams candleWindowParams;

    /**
     * Measured lazily in the first onDraw that has a time axis; a dataChanged call made before
     * that sends 0.
     */
    private int                                 maxTimeLabelWidth = 0;

    private float priceAxisLabelHeightMultiplier = 1.5f;

    private Consumer<IndicatorButton> onIndicatorClickedListener;
    /**
     * Rebuilt on every draw by drawNonPriceIndicators and hit-tested in onSingleTapUp.
     */
    private IndicatorButtons indicatorButtons = new IndicatorButtons();
    /**
     * Translucent black (30% alpha) behind the indicator buttons in landscape.
     */
    private int indicatorButtonBackground = UIUtilsKt.argb(0.3F, 0.0F, 0.0F, 0.0F);
    private final Drawable closeIndicatorImage;
    private final Drawable editIndicatorImage;

    private final static int RECALCULATE_TIME_AXIS = 1;
    /**
     * Shared by every ChartView instance and null until the thread's looper is ready; until then
     * dataChanged sends no time axis rebuild.
     */
    private static volatile Handler backgroundHandler;
    private DrawChartContext chartContext;

    static {
        // Runs once when the class loads and starts one thread at display priority for all charts.
        new HandlerThread("ChartThread", Process.THREAD_PRIORITY_DISPLAY) {
            @Override
            public void onLooperPrepared() {
                // The no-argument Handler binds to the looper of the thread it is created on, and
                // onLooperPrepared runs on the HandlerThread, so messages are handled there.
                backgroundHandler = new Handler() {
                    @Override
                    public void handleMessage(final Message msg) {
                        if (msg.what == RECALCULATE_TIME_AXIS) {
                            // msg.obj is the view that dataChanged passed when it obtained the
                            // message.
                            ChartView chartView = (ChartView) msg.obj;
                            Bundle bundle = msg.getData();
                            // Builds the axis only from the copied bundle values, so this thread
                            // does not read the data source.
                            chartView.timeAxis = TimeAxis.buildAxis(bundle.getIntArray(CHART_TIMESTAMPS),
                                                                    bundle.getInt(CHART_AGGREGATION_PERIOD),
                                                                    bundle.getInt(CHART_CANDLE_WIDTH),
                                                                    bundle.getInt(CHART_LABEL_WIDTH));
                            // This runs on the background thread after the axis is replaced. The
                            // cross is recomputed from its stored x/y on the UI thread, which owns
                            // the cross and draw state.
                            chartView.post(() -> {
                                chartView.crossRecalculation();
                                chartView.invalidate();
                            });
                        }
                    }
                };
            }
        }.start();
    }

    /**
     * In edit mode (layout preview), vendor and font objects are skipped, final fields get null or
     * zero, and onDraw returns at once. Otherwise, the drawing settings come from the
     * application's vendor factory.
     */
    public ChartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        portfolioCustomizer = new DefaultPortfolioItemCustomizer(context);
        if (isInEditMode()) {
            graphics = null;
            priceChartDrawer = null;
            needVerticalLines = false;
            needLastLine = false;
            freeSpaceRatio = 0;
            portfolioTextSize = 0;
            textSize = 0;
            metrics = null;
            portfolioCustomizer = null;
        } else {
            DXMarketApplication app = getApp();
            Typeface customFont = ResourcesCompat.getFont(context, R.font.suisse_intl);
            float scaledDensity = context.getResources().getDisplayMetrics().density;
            graphics = new ChartCanvasWrapper(scaledDensity, customFont, scaledDensity);
            priceChartDrawer = app.getVendorFactory().newPriceChartDrawer();
            needVerticalLines = app.getVendorFactory().needVerticalsOnChart();
            needLastLine = app.getVendorFactory().needLastLineOnChart();
            freeSpaceRatio = app.getVendorFactory().chartFreeSpaceRatio();
            portfolioTextSize = app.getVendorFactory().getPortfolioTextSize(context);
            textSize = app.getVendorFactory().getChartTextSize(context);
            metrics = app.getVendorFactory().newChartMetrics(context);
            portfolioCore = app.getVendorFactory().newPortfolioChartCore();
            // The supplier reads the field only when it is called, so the parameters given later
            // through setup are seen.
            crossParams = new DefaultCrossParamsImpl(context, () -> chartParams);
            // Built with precision 0; setup replaces it with one that uses the instrument's
            // precision.
            candleWindowParams = new DefaultCandleWindowParamsImpl(context, 0);
        }

        // The extended detector delivers scale, scroll and fingers-up callbacks to this view,
        // while the wrapped GestureDetector sends down, tap and fling events to
        // ChartGestureListener.
        onTouchListener = new ExtendedGestureDetector(context, this, new GestureDetector(context, new ChartGestureListener()));
        enableTouchListener();

        // Day and month labels are static on TimeAxis, so each new ChartView sets them again from
        // the current resources.
        TimeAxis.setDaysLabels(context.getResources().getString(R.string.days_of_week).split(COMMA_REGEX));
        TimeAxis.setMonthsLabels(context.getResources().getString(R.string.month).split(COMMA_REGEX));

        crossChartDrawer = new CrossChartDrawerImpl();
        candleWindowDrawer = new CandleWindowDrawerImpl();

        // The styled attribute defaults to 1.5, the same as the field; the array is recycled in
        // finally even if reading fails.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ChartView);
        try {
            priceAxisLabelHeightMultiplier = typedArray.getFloat(R.styleable.ChartView_priceAxisLabelHeightMultiplier, 1.5f);
        } finally {
            typedArray.recycle();
        }

        closeIndicatorImage = AppCompatResources.getDrawable(context, R.drawable.remove_indicator);
        editIndicatorImage = AppCompatResources.getDrawable(context, R.drawable.edit_indicator);
    }

    /**
     * Stores the portfolio and forwards it to the current chart context; setDataSource forwards
     * the stored value too, so either call order works.
     */
    public void setPortfolioDataSource(PortfolioDataSource portfolio) {
        this.portfolio = portfolio;
        if(chartContext != null) {
            chartContext.setPortfolioDataSource(portfolio);
        }
    }

    public void setPortfolioCustomizer(PortfolioItemCustomizer customizer) {
        this.portfolioCustomizer = customizer;
    }

    public void setOnIndicatorClickedListener(Consumer<IndicatorButton> onIndicatorClickedListener) {
        this.onIndicatorClickedListener = onIndicatorClickedListener;
    }

    /**
     * Requires setDataSource to have been called first, because it reads the instrument precision
     * through chartContext.
     */
    public void setup(final ChartParamsProviderFacade chartParams, BaseChartViewModel viewModel) {
        this.chartParams = chartParams;
        this.viewModel = viewModel;
        candleWindowParams = new DefaultCandleWindowParamsImpl(getContext(),
                chartContext.dataSource().getInstrumentPrecision());
    }

    /**
     * Removes any pending rebuild queued for this view (matched by obj), so only the newest
     * timestamp copy is processed. It then copies the timestamps on the calling thread and redraws
     * with the old axis until the new one arrives. Requires the source and chartParams to be set.
     */
    public void dataChanged() {
        if (backgroundHandler != null) {
            backgroundHandler.removeMessages(RECALCULATE_TIME_AXIS, this);
            Message msg = backgroundHandler.obtainMessage(RECALCULATE_TIME_AXIS, this);
            Bundle bundle = new Bundle();
            int candleCount = source.size();
            int[] timestamps = new int[candleCount];
            for (int i = 0; i < candleCount; i++) {
                timestamps[i] = source.getTimestamp(i);
            }
            bundle.putIntArray(CHART_TIMESTAMPS, timestamps);
            bundle.putInt(CHART_CANDLE_WIDTH, chartParams.getCandleWidth());
            bundle.putInt(CHART_AGGREGATION_PERIOD, source.getAggregationPeriod().getValue());
            bundle.putInt(CHART_LABEL_WIDTH, maxTimeLabelWidth);
            msg.setData(bundle);
            msg.sendToTarget();
        }
        invalidateStateSoftly();
    }

    /**
     * Full reset: stops a fling, drops overscroll, clears the cross and window, and sets the
     * position to Integer.MIN_VALUE and lastWidth to 0 so the next draw places the chart again.
     */
    public void invalidateState() {
        tryPerformAction(ChartAction.STOP_FLING);
        overscrollAllowed = false;
        leftmostPixelPosition = Integer.MIN_VALUE;
        lastWidth = 0;
        clearCrossAndWindow();
        invalidateStateSoftly();
    }

    /**
     * Keeps the scroll position; zeroing labelWidth only makes the next getEffectiveWidth measure
     * the price label column again.
     */
    public void invalidateStateSoftly() {
        labelWidth = 0;
        invalidate();
    }

    /**
     * Each data source gets a new DrawChartContext, which carries over the current portfolio.
     */
    public void setDataSource(final ChartDataSource dataSource) {
        this.source = dataSource;
        chartContext = new DrawChartContext(dataSource);
        chartContext.setPortfolioDataSource(portfolio);
    }

    public void enableTouchListener() {
        setOnTouchListener(onTouchListener);
    }

    public void disableTouchListener() {
        setOnTouchListener(null);
    }

    /**
     * Assumes the application context is a DXMarketApplication; any other type fails the cast.
     */
    public DXMarketApplication getApp() {
        return (DXMarketApplication) getContext().getApplicationContext();
    }

    /**
     * In fullscreen, a tap on the chart can also open a candle window.
     */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if (isInEditMode()) {
            return;
        }

        // the time axis is rebuilt on the background thread, so it is read once per frame
        TimeAxis timeAxis = this.timeAxis;

        if (source == null) {
            return;
        }

        try {
            final int width = getWidth();
            final int height = getHeight();

            // Every frame pairs startDraw with the endDraw in finally, including the early returns
            // below.
            graphics.startDraw(canvas, width, height);

            graphics.setTextSize(textSize);

            // Row height for labels: one and a half text heights, for example 18 px for 12 px
            // text.
            int advanceHeight = (graphics.getStringHeight("0.00")) * 3 / 2;

            int candleCount = source.size();

            // The background is filled before the size and empty checks, so a chart that is too
            // short or has no data is still cleared.
            graphics.setColor(metrics.getColorBackground());
            graphics.fillRect(0, 0, graphics.getWidth(), graphics.getHeight());

            if (height < 20 || candleCount == 0) {
                return;
            }

            int effectiveWidth = getEffectiveWidth();

            // The view model checks the requested candle width against the usable width; the
            // result is used for the rest of the frame.
            candleWidth = checkCandleWidth(chartParams.getCandleWidth(), effectiveWidth, false);

            int position;
            // A width change discards the stored position, just as Integer.MIN_VALUE does.
            int pos = width != lastWidth ? Integer.MIN_VALUE : leftmostPixelPosition;
            int lastVisibleCandle = Math.min(chartParams.getLastVisibleCandle(), candleCount);

            // Recompute branch: follow mode jumps to the rightmost position; otherwise the last
            // visible candle is placed at the right edge, e.g. candle 100 at 8 px with 400 px
            // width gives 800 - 400 = 400.
            if (pos == Integer.MIN_VALUE) {
                if (isFollowNewData(chartParams)) {
                    this.position = position = getMaxPosition(overscrollAllowed);
                } else {
                    this.position = position = boundPosition(Math.max(lastVisibleCandle * candleWidth - effectiveWidth, 0), overscrollAllowed);
                    lastVisibleCandle = calculateLastVisibleCandle(candleCount, effectiveWidth, candleWidth, position);
                }
                leftmostPixelPosition = position;
            } else {
                // Keeps the stored position; in follow mode, it shifts right by the new candles,
                // e.g. 3 new candles at 8 px add 24 px, then bounds the result.
                this.position = position = pos;
                if (isFollowNewData(chartParams)) {
                    leftmostPixelPosition = this.position = position = boundPosition(Math.max(position + (candleCount - lastSize) * candleWidth, 0), overscrollAllowed);
                } else {
                    lastVisibleCandle = calculateLastVisibleCandle(candleCount, effectiveWidth, candleWidth, position);
                }
            }

            // Index of the candle under the left edge; a negative overscroll position is clamped
            // to 0.
            int firstVisibleCandle = Math.max(0, position / candleWidth);

            // Stops drawing if the range is empty or runs past the data; only the background has
            // been drawn by then.
            if (lastVisibleCandle < firstVisibleCandle || lastVisibleCandle > candleCount) {
                return;
            }

            boolean showIndicators = chartParams.isShowIndicators();
            chartContext.setRespectIndicators(showIndicators);

            // The index range is set before the price, volume and study ranges are read below.
            chartContext.setIndexRange(firstVisibleCandle, lastVisibleCandle, chartParams.isZoomToFit());

            int topOffset = graphics.getStringHeight("0");

            boolean volumesValid;
            {
                ValueRange volumeRange = chartContext.getVolumeRange();
                volumesValid = volumeRange != null && volumeRange.scaledProperly();
            }

            // Time axis band: 1.5 text heights plus a third of that as the gap above the labels,
            // e.g. 18 + 6 px for 12 px text.
            int timeAxisHeight = (graphics.getStringHeight("0")) * 3 / 2;
            int timeAxisLabelsOffset = timeAxisHeight / 3;
            int chartHeightForIndicators = height - (timeAxisHeight + timeAxisLabelsOffset);

            int studyRangeCount = chartContext.getStudyRangeCount();

            int heightIndicators;
            // Total indicator height depends on the pane count; the remaining height is left for
            // the price and volume panes.
            if (showIndicators && studyRangeCount > 0) {
                if (studyRangeCount < 3) {
                    heightIndicators = chartHeightForIndicators / 2;// occupy up to half of the chart's height
                } else if (studyRangeCount < 5) {
                    heightIndicators = chartHeightForIndicators * (3 + (isLandscape() ? 1 : 0)) / 5; // occupy up to three (four in landscape) fifths of the chart's height
                } else {
                    // Five or more panes take (count - 1) fifths; for example, 5 panes take four
                    // fifths.
                    heightIndicators = chartHeightForIndicators * (studyRangeCount - 1) / 5;
                }
                chartHeightForIndicators -= heightIndicators;
                // Each pane gets an equal share; for example, 240 px for 2 panes gives 120 px
                // each.
                heightIndicators = heightIndicators / studyRangeCount;
            } else {
                heightIndicators = 0;
            }

            // Volumes take a quarter of what is left, and only when the volume range is present
            // and scaled properly.
            int heightVolumes = volumesValid ? chartHeightForIndicators / 4 : 0;
            // Price pane height: for example, 480 px left minus 120 px of volume and a 12 px top
            // offset gives 348 px.
            int chartHeight = chartHeightForIndicators - 0 - heightVolumes - topOffset;
            lastCandleAreaHeight = chartHeight;
            int labelAreaWidth = width - effectiveWidth;

            // Fits the price range to the pane with a margin of label rows, e.g. 18 * 1.5 = 27 px.
            chartContext.getPriceRange().adjustBounds(chartHeight, advanceHeight * priceAxisLabelHeightMultiplier);
            if (volumesValid) {
                chartContext.getVolumeRange().adjustBounds(heightVolumes, advanceHeight * priceAxisLabelHeightMultiplier); // add space for labels
            }

            // Grid lines are drawn here without labels; the labels are drawn after the label
            // column is filled further down.
            priceContext.setDrawer(graphics);
            priceContext.setDrawLabels(false);
            priceContext.setGridHeight(chartHeight);
            priceContext.setGridWidth(effectiveWidth);
            priceContext.setMetrics(metrics);
            priceContext.setRange(chartContext.getPriceRange());
            priceContext.setSource(source);
            priceContext.setTopOffset(topOffset);
            priceContext.setBottomOffset(0);
            priceContext.setLabelAreaWidth(labelAreaWidth);
            priceContext.setUseInstrumentPrecision(true);
            priceContext.setCandleWidth(candleWidth);

            // y of the bottom gridline of the price pane, and the top of the volume band.
            int bottomOffset = topOffset + chartHeight; // the bottom of gridline

            ChartCore.drawHorizontalGrid(priceContext);

            // y where the time labels start; the label column fill later moves back up by this
            // amount.
            int labelsTop = bottomOffset + heightVolumes + timeAxisLabelsOffset; // the top of labels

            // Shifts by the scroll position so that the candle x coordinates (index times candle
            // width) land on screen; the matching translate(position) switches back to screen
            // coordinates.
            graphics.translate(-position, 0);
            Vector timeLabels = null;
            if (timeAxis != null) {
                // Measured once as 1.2 times a sample date label; dataChanged then sends this
                // width to the background rebuild.
                if (maxTimeLabelWidth == 0) {
                    maxTimeLabelWidth = (int) (graphics.getStringWidth("09/09") * 1.2);
                }
                // Two candles of margin on each side keep labels that are partly off screen.
                timeLabels = timeAxis.buildVisibleLabels(firstVisibleCandle - 2, lastVisibleCandle + 2,
                                                         source.getAggregationPeriod().getValue(), candleWidth, maxTimeLabelWidth);
                if (needVerticalLines) {
                    TimeAxis.drawVerticals(timeLabels, graphics, metrics.getDefaultDashProperties(), metrics.getColorAxis(),
                                           topOffset, bottomOffset, true);
                }
            }

            priceChartDrawer.drawPriceChart(chartParams, graphics, chartContext, metrics, candleWidth,
                    topOffset, chartHeight, timeAxisLabelsOffset);

            // Overlaying studies are drawn into the price pane only when indicators are shown, but
            // they are always returned for the legend.
            List<ChartStudyData> legends = drawPriceIndicators(source, chartContext, graphics, metrics, showIndicators,
                    topOffset, chartHeight, candleCount, candleWidth);

            // The last price line starts at the first visible candle and spans twice the grid
            // width in scrolled coordinates, which covers the visible area.
            if (needLastLine && !Double.isNaN(source.getLast())) {
                int y = topOffset
                        + chartContext.getPriceRange().getYbyPrice(source.getLast(), chartHeight);

                int lastX = candleWidth * firstVisibleCandle;
                int endX = lastX + priceContext.getGridWidth() * 2;

                int oldColor = metrics.getColorLast();
                float oldLineWidth = graphics.getLineWidth();

                graphics.setColor(oldColor);
                graphics.drawLine(lastX, y, endX, y);
                graphics.setLineWidth(oldLineWidth);
            }

            // Back to screen coordinates for the legend, which stays fixed while scrolling.
            graphics.translate(position, 0);
            LegendContext legendContext = new LegendContext();
            if (chartParams.isShowLegend()) {
                legendContext.setData(legends.toArray(new ChartStudyData[legends.size()]));
                legendContext.setDrawer(graphics);
                legendContext.setGridWidth(effectiveWidth);
                legendContext.setMetrics(metrics);

                ChartCore.drawLegend(legendContext);
            }

            // drawing volumes

            graphics.translate(0, bottomOffset);

            // The volume grid is drawn in screen coordinates and the bars in scrolled coordinates;
            // afterward, the origin moves down past the volume band.
            if (volumesValid) {
                volumeContext.setDrawer(graphics);
                volumeContext.setDrawLabels(false);
                volumeContext.setGridWidth(effectiveWidth);
                volumeContext.setMetrics(metrics);
                volumeContext.setSource(source);
                volumeContext.setGridHeight(heightVolumes);
                volumeContext.setRange(chartContext.getVolumeRange());
                volumeContext.setTopOffset(0);
                volumeContext.setBottomOffset(0);
                volumeContext.setLabelAreaWidth(labelAreaWidth);
                graphics.setLinearGradientHeight(heightVolumes);

                ChartCore.drawHorizontalGrid(volumeContext);
                graphics.translate(-position, 0);
                ChartCore.drawVolumeWithGradient(chartContext, graphics, metrics, candleWidth, heightVolumes);

                graphics.translate(position, 0);

                graphics.translate(0, heightVolumes);
            }

            // Moves to the time label row in scrolled coordinates.
            graphics.translate(-position, timeAxisLabelsOffset);

            if (timeLabels != null) {
                TimeAxis.drawAxis(timeLabels, graphics, metrics.getColorAxisFont());
            }
            /*
             * fill rectangle with labels background color. This needed to clear labels area
             * before drawing volume scale and after drawing volume bars
             */
            graphics.translate(position, 0);
            // The y moves so far add up to labelsTop, so this puts the origin back at the view's
            // top-left corner.
            graphics.translate(0, -labelsTop);
            graphics.setColor(metrics.getColorLabelsBackground());
            // Covers the right-hand column from the effective width to the view edge, down past
            // the time axis.
            graphics.fillRect(effectiveWidth, 0, width, labelsTop + timeAxisHeight + timeAxisHeight);

            graphics.translate(0, 0);
            // Price labels are drawn over the freshly filled column.
            ChartCore.drawHorizontalLabels(priceContext);

            // Last price marker in the label column: a triangle pointing at the grid edge plus a
            // box. Direction 1 is green, 2 is red and anything else uses the last price color; the
            // text uses the label background color.
            if (needLastLine && !Double.isNaN(source.getLast())) {
                int gridWidth = priceContext.getGridWidth();
                int y = topOffset
                        + chartContext.getPriceRange().getYbyPrice(source.getLast(), chartHeight);

                int stringHeight = priceContext.getDrawer().getStringHeight("0123456789");

                int gap = UIUtils.dipToIntPixels(getContext(), 4);

                // Half the line width is taken off the triangle's height so it does not overflow
                // the box.
                int lineGap = (int) (graphics.getLineWidth() / 2);
                float priceTextShift = ((ChartCanvasWrapper)priceContext.getDrawer()).getFontMetrics().top;
                // The marker is 0.75 of a label row tall, e.g. 13.5 px for 18 px rows, centered on
                // the price line.
                double labelHeight = advanceHeight * 0.75;

                double halfHeight = labelHeight / 2;
                int direction = source.getLastDirection();
                if (direction == 1) {
                    priceContext.getDrawer().setColor(metrics.getColorGreen());
                } else if (direction == 2) {
                    priceContext.getDrawer().setColor(metrics.getColorRed());
                } else {
                    priceContext.getDrawer().setColor(metrics.getColorLast());
                }
                priceContext.getDrawer().fillTriangle(gridWidth, y,
                        gridWidth + gap, (int) (y - halfHeight + lineGap),
                        gridWidth + gap, (int) (y + halfHeight - lineGap));
                priceContext.getDrawer().fillRect(gridWidth + gap, (int) (y - halfHeight),
                        gridWidth + priceContext.getLabelAreaWidth(), (int) (y + halfHeight));

                priceContext.getDrawer().setColor(metrics.getColorLabelsBackground());
                priceContext.getDrawer().drawString(gridWidth + gap,
                        (int) (y + priceTextShift + stringHeight / 2),
                        priceContext.getLabelText(source.getLast()));
            }

            // The portfolio, cross and candle window use the portfolio text size and a 1.5 dp line
            // width; both are restored afterward.
            graphics.setTextSize(portfolioTextSize);

            float oldLineWidth = graphics.getLineWidth();
            graphics.setLineWidth(UIUtils.dipToPixels(getContext(), 1.5f));

            // A null customizer, as in edit mode, skips the portfolio.
            if (portfolioCustomizer != null) {
                portfolioCore.drawPortfolio(chartContext, priceContext, portfolio, portfolioCustomizer);
            }

            // Any failure while drawing the cross is rethrown with its candle, price, touch point
            // and data size in the message.
            try {
                if (cross != null) {
                    crossChartDrawer.draw(cross, crossParams, candleWidth, chartContext, priceContext);
                }
            } catch (Throwable ex) {
                throw new IllegalArgumentException(
                        "Exception on drawing cross.\n" + "Cross params:\n" + "candleId: " + cross.getCandleId() + "\n"
                                + "price: " + cross.getPrice() + "\n" + "x: " + cross.getX() + "\n" + "y: "
                                + cross.getY() + "\n" + "chart candles size: " + chartContext.dataSource().size(),
                        ex);
            }

            if (candleWindow != null) {
                candleWindowDrawer.draw(chartContext, priceContext, candleWindow, candleWindowParams);
            }

            graphics.setLineWidth(oldLineWidth);
            graphics.setTextSize(textSize);

            // Volume labels are drawn here, after the cross and portfolio, so they appear on top.
            graphics.translate(0, bottomOffset);

            if (volumesValid) {
                ChartCore.drawHorizontalLabels(volumeContext);
                graphics.translate(0, heightVolumes);
            }

            // The origin now sits below the time axis, at the top of the first indicator pane.
            graphics.translate(0, timeAxisLabelsOffset + timeAxisHeight);

            // Passes 0 as both the time axis height and the label offset for the indicator panes.
            drawNonPriceIndicators(source, priceContext, legendContext, chartParams, showIndicators, heightIndicators, 0,
                    advanceHeight, candleCount, 0, width);

            // Saved for the next frame's width check and follow-mode shift.
            lastWidth = width;
            lastSize = candleCount;
        } finally {
            graphics.endDraw();
        }
    }

    /**
     * Draws one pane per non-overlaying study: legend strip, grid, study line, labels, then the
     * legend and buttons. The loop stops when indicators are hidden or the pane height is 0. The
     * button list is cleared first, so only buttons drawn in this frame can be tapped.
     */
    private void drawNonPriceIndicators(ChartDataSource source, HorizontalGridContext priceContext, LegendContext legendContext, ChartParamsProvider chartParams, boolean showIndicators,
            int heightIndicators, int timeAxisHeight, int advanceHeight, int candleCount, int timeAxisLabelsOffset, final int width) {

        indicatorButtons.clear();
        // Advanced only for non-overlaying studies, so the nth pane uses the nth study range of
        // the chart context.
        int indicatorRangeIndex = 0;
        for (int i = 0; showIndicators && i < source.getStudyCount() && heightIndicators > 0; i++) {
            ChartStudyData study = source.getStudyWithIndex(i);
            if (study.isOverlaying()) {
                continue;
            }
            int padding = UIUtils.dpToPx(getContext(), 8);
            int paddingBottom = UIUtils.dpToPx(getContext(), 8);
            int legendHeight = padding + (isLandscape() ? 0 : advanceHeight);
            // Plot height inside a pane; for example, 120 px minus a 26 px legend (8 + 18 in
            // portrait), 9 px and 8 px of bottom padding leaves 77 px.
            int heightWithoutLegend = heightIndicators - legendHeight - advanceHeight / 2 - paddingBottom;

            // Moves down past the legend strip to the top of the plot area.
            graphics.translate(0, legendHeight);

            priceContext.setBottomOffset(timeAxisHeight);

            priceContext.setDrawer(graphics);
            priceContext.setDrawLabels(false);
            priceContext.setGridHeight(heightWithoutLegend);

            ValueRange studyRange = chartContext.getStudyRange(indicatorRangeIndex++);
            // Uses a smaller label margin than the price pane.
            studyRange.adjustBounds(heightWithoutLegend, advanceHeight * STUDIES_PRICE_AXIS_LABEL_MAGIC_CONST);
            priceContext.setRange(studyRange);
            priceContext.setTopOffset(0);
            priceContext.setUseInstrumentPrecision(false);
            graphics.translate(0, timeAxisHeight / 2);

            graphics.translate(0, timeAxisHeight - timeAxisHeight / 2);

            ChartCore.drawHorizontalGrid(priceContext);

            // The study line is drawn in scrolled coordinates, then the translation is undone.
            graphics.translate(-position, 0);

            ChartCore.drawStudy(chartContext, graphics, 0, 0, study, studyRange,
                    heightWithoutLegend, candleCount, metrics, candleWidth);
            graphics.translate(position, 0);
            {
                graphics.translate(0, -timeAxisLabelsOffset);
                ChartCore.drawHorizontalLabels(priceContext);
                graphics.translate(0, timeAxisLabelsOffset);
            }

            if (chartParams.isShowLegend()) {
                // Moves back up to the top of the pane so the legend and buttons sit in the strip
                // above the plot.
                graphics.translate(0, -timeAxisHeight / 2 - legendHeight);

                legendContext.setData(new ChartStudyData[]{study});
                ChartCore.drawLegend(legendContext);
                // Passes the study's index in the source, which also counts overlaying studies, as
                // the button's menu position.
                drawIndicatorButton(i, graphics, width, timeAxisHeight / 2);
            }

            // When the legend is drawn and the time axis height is 0, as onDraw passes it, the
            // earlier moves in this pass cancel out, so each pane starts heightIndicators below
            // the previous one.
            graphics.translate(0, heightIndicators);
        }
    }

    /**
     * Draws the delete icon and, to its left, the edit icon, and records a tap rectangle for each.
     * In landscape, the icons sit left of the label column with a background; in portrait, they
     * sit at the right edge. The final translate undoes the x moves (width - 2*button - padding -
     * gap) and moves y down by topOffset.
     */
    private void drawIndicatorButton(int indicatorMenuItemPosition, ChartCanvasWrapper graphics, int width, int topOffset) {
        int buttonWidth = UIUtils.dpToPx(getContext(), 18);
        int smallPadding = UIUtils.dpToPx(getContext(), 8);
        int padding = isLandscape() ? smallPadding + labelWidth : 0;

        if (isLandscape()) {
            drawButtonsBackground(graphics, buttonWidth, smallPadding);
        }

        graphics.translate(width - buttonWidth - padding, 0);
        closeIndicatorImage.setBounds(0, 0, buttonWidth, buttonWidth);
        graphics.drawImage(closeIndicatorImage);
        Point canvasPoint = graphics.getCanvasPoint();
        // The rectangle is built from the wrapper's current canvas point and is later compared
        // directly with tap coordinates in onSingleTapUp.
        RectF rect = new RectF((float) canvasPoint.x, (float) canvasPoint.y, canvasPoint.x + buttonWidth, canvasPoint.y + buttonWidth);
        IndicatorButton deleteButton = new IndicatorButton(rect, indicatorMenuItemPosition, IndicatorButton.Action.DELETE);
        indicatorButtons.add(deleteButton);

        graphics.translate(-smallPadding - buttonWidth, 0);
        editIndicatorImage.setBounds(0, 0, buttonWidth, buttonWidth);
        graphics.drawImage(editIndicatorImage);
        canvasPoint = graphics.getCanvasPoint();
        rect = new RectF((float) canvasPoint.x, (float) canvasPoint.y, canvasPoint.x + buttonWidth, canvasPoint.y + buttonWidth);
        IndicatorButton editButton = new IndicatorButton(rect, indicatorMenuItemPosition, IndicatorButton.Action.EDIT);
        indicatorButtons.add(editButton);

        graphics.translate(buttonWidth * 2 + smallPadding + padding - width, topOffset);
    }

    /**
     * Fills a rounded box exactly as wide as both icons plus the gap between them, ending one
     * small padding left of the effective width, then restores the x origin.
     */
    private void drawButtonsBackground(ChartCanvasWrapper graphics, int buttonWidth, int smallPadding) {
        int cornerRadius = UIUtils.dpToPx(getContext(), 4);
        int buttonsBackgroundWidth = buttonWidth * 2 + smallPadding;
        int buttonsBackgroundLeft = getEffectiveWidth() - buttonsBackgroundWidth - smallPadding;
        graphics.setColor(indicatorButtonBackground);
        graphics.translate(buttonsBackgroundLeft, 0);
        graphics.fillRoundedRect(0, 0, buttonsBackgroundWidth, buttonWidth, cornerRadius);
        graphics.translate(-buttonsBackgroundLeft, 0);
    }

    private boolean isLandscape() {
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private boolean isFollowNewData(ChartParamsProvider chartParams) {
        return chartParams.isFollowNewData();
    }

    /**
     * Returns the overlaying studies in source order for the price legend; offset is the price
     * pane's top offset.
     */
    private List<ChartStudyData> drawPriceIndicators(ChartDataSource source, DrawChartContext priceChartContext,
            ChartCanvasWrapper graphics, ChartMetrics metrics, boolean showIndicators, int offset, int height,
            int candleCount, int candleWidth) {
        List<ChartStudyData> priceAxisStudies = new ArrayList<>();
        for (int i = 0; i < source.getStudyCount(); i++) {
            ChartStudyData study = source.getStudyWithIndex(i);
            if (study.isOverlaying()) {
                if (showIndicators) {
                    ChartCore.drawStudy(priceChartContext, graphics, 0 , offset, study, priceChartContext.getPriceRange(),
                            height, candleCount, metrics, candleWidth);
                }
                priceAxisStudies.add(study);
            }
        }
        return priceAxisStudies;
    }

    /**
     * @return true if action is performed
     */
    private boolean tryPerformAction(ChartAction action) {
        // Rejects actions that the current state does not allow, leaving the cross and state
        // untouched.
        if (!ChartAction.isActionPossible(action, state)) {
            return false;
        }

        ChartState oldState = state;
        state = ChartState.onAction(oldState, action);
        if (oldState != state) {
            // Leaving a state runs its cleanup, for example stopping a running fling.
            cleanUp(oldState);
        }
        // Any accepted action, even one that keeps the state, removes the cross and window;
        // onSingleTapUp creates the new cross after this call.
        clearCrossAndWindow();
        invalidate();
        return true;
    }

    private void cleanUp(final ChartState state) {
        switch (state) {
        case FLINGING:
            flingRunnable.stop();
            break;
        default:
            // do nothing
        }
    }

    /**
     * Also used by invalidateState; takes effect on the next draw.
     */
    public void clearCrossAndWindow() {
        cross = null;
        candleWindow = null;
    }

    /**
     * Runs on the UI thread after a time axis rebuild and reuses the stored touch point against
     * the new data.
     */
    private void crossRecalculation() {
        if(cross != null) {
            updateCross(cross.getX(), cross.getY());
        }
    }

    /**
     * Maps x to a candle and y to a price, using the time axis height as the top offset and the
     * last price pane height. A negative candle id, which happens only with an empty data source,
     * clears the cross.
     */
    private void updateCross(final int x, final int y) {
        int candleId = findCandleIdByXpos(x);
        double price = chartContext.getPriceRange().getPriceByY(y - getTimeAxisHeight(), lastCandleAreaHeight);

        if (candleId < 0) {
            cross = null;
        } else {
            cross = new Cross(candleId, price, x, y);
        }

        if (fullscreen && candleId > 0) {
            candleWindow = new CandleWindow(candleId);
        } else {
            candleWindow = null;
        }
    }

    /**
     * Method return the candle id by touched x axis position on screen.
     */
    public int findCandleIdByXpos(final int x) {
        // For example, position 400, touch x 37 and 8 px candles give candle 54; indexes past the
        // end become the last index, and a zero candle width gives 0.
        int xPos = candleWidth == 0 ? 0 : Math.max(0, (position + x) / candleWidth);
        if (chartContext.dataSource().size() <= xPos) {
            return chartContext.dataSource().size() - 1;
        }
        return xPos;
    }

    /**
     * Fling steps move the chart without overscroll, so a fling stops at the strict bounds.
     */
    @Override
    public void onFling(int distance) {
        addPosition(distance, false);
    }

    @Override
    public void onStopFling() {
        tryPerformAction(ChartAction.STOP_FLING);
    }

    /**
     * Scroll deltas may pass the bounds only while overscrollAllowed is set.
     */
    @Override
    public void onScroll(int distance) {
        addPosition(distance, overscrollAllowed);
    }

    /**
     * Tries the ZOOM action first, which also clears the cross, then ignores changes under the
     * threshold. The new position keeps the candle under focusX fixed: leftmost 400, width 8 to
     * 10, focus 200 gives 500 + 50 = 550, and (550 + 200) / 10 equals (400 + 200) / 8 = 75.
     */
    @Override
    public boolean onScale(float scaleFactor, float focusX) {
        if (!tryPerformAction(ChartAction.ZOOM)) {
            return false;
        }
        int oldCandleWidth = chartParams.getCandleWidth();
        float oldWidth = oldCandleWidth;
        // ignore too small changes of the candle width
        if (Math.abs(1 - scaleFactor) * oldWidth < SCALE_THRESHOLD) {
            return false;
        }
        int newCandleWidth = checkCandleWidth((int) (scaleFactor * oldWidth), getEffectiveWidth(), true);
        setPosition((int) (focusX * (newCandleWidth - oldCandleWidth) / oldWidth
                + (int) (leftmostPixelPosition * ((double) newCandleWidth / oldCandleWidth))), false);
        invalidate();
        return true;
    }

    private void addPosition(int delta, boolean allowOverscroll) {
        setPosition(leftmostPixelPosition + delta, allowOverscroll);
        invalidate();
    }

    /**
     * After a scroll ends, the next positions are held to the strict bounds.
     */
    @Override
    public void onScrollStop() {
        overscrollAllowed = false;
    }

    /**
     * Bounds the position, then tells the view model the resulting last visible candle, e.g. 200
     * candles, 400 px width, 8 px candles and position 800 give min(200, 151) = 151.
     */
    private void setPosition(int pos, boolean allowOverscroll) {
        pos = boundPosition(pos, allowOverscroll);

        viewModel.lastVisibleCandleUpdated(calculateLastVisibleCandle(source.size(), getEffectiveWidth(), chartParams.getCandleWidth(), pos));
        leftmostPixelPosition = pos;
    }

    /**
     * The maximum is never below 0 and the minimum never above 0, so the clamp always has a valid
     * range.
     */
    private int boundPosition(int pos, boolean allowOverscroll) {
        return Math.max(Math.min(pos, getMaxPosition(allowOverscroll)), getMinPosition(allowOverscroll));
    }

    /**
     * This method return effective chart width. Effective part of canvas mean part
     * with chart without price axis.
     */
    private int getEffectiveWidth() {
        // The cached width is reused unless it is 0 or the last price is NaN, in which case the
        // floor of the last price is formatted at instrument precision, measured, and given 1 dp
        // of slack.
        double lastPrice = source.getLast();
        if (labelWidth == 0 || Double.isNaN(lastPrice)) {
            int instrumentPrecision = source.getInstrumentPrecision();
            labelWidth = graphics.getStringWidth(LongDecimal.toString(LongDecimal.compose(Math.floor(lastPrice),
                instrumentPrecision, instrumentPrecision)));
            labelWidth = labelWidth + UIUtils.dpToPx(getContext(), 1);
        }
        return getWidth() - labelWidth;
    }

    /**
     * Adds one for the candle that is partly cut off at the right edge; a zero candle width counts
     * every candle as visible.
     */
    private int calculateLastVisibleCandle(int candlesCount, int chartWidth, int candleWidth, int offset) {
        if (candleWidth == 0) {
            return candlesCount;
        } else {
            return Math.min(candlesCount, (offset + chartWidth) / candleWidth + 1);
        }
    }

    /**
     * Strict maximum: content width minus view width plus the free space, e.g. 200 * 8 - 400 =
     * 1200 plus 0.2 * 400 gives 1280. With overscroll: 1200 + 160 = 1360, capped so the last
     * candle can reach no further than the left edge (8 * 199 = 1592).
     */
    private int getMaxPosition(boolean allowOverscroll) {
        int effectiveWidth = getEffectiveWidth();
        int lastOffset = source.size() * chartParams.getCandleWidth() - effectiveWidth;
        if (allowOverscroll) {
            return Math.min(Math.max(lastOffset, 0) + getOverscrollWidth(effectiveWidth), chartParams.getCandleWidth() * (source.size() - 1));
        } else {
            return Math.max(lastOffset + (int) (effectiveWidth * freeSpaceRatio), 0);
        }
    }

    private int getMinPosition(boolean allowOverscroll) {
        return allowOverscroll ? -getOverscrollWidth(getEffectiveWidth()) : 0;
    }

    /**
     * Two fifths of the effective width, e.g. 160 px for 400 px.
     */
    private int getOverscrollWidth(int effectiveWidth) {
        return 2 * effectiveWidth / 5;
    }

    /**
     * The view model checks the width against the effective width minus the free space ratio; the
     * zooming flag tells it whether the request comes from a pinch.
     */
    private int checkCandleWidth(int candleWidth, int effectiveWidth, boolean zooming) {
        return viewModel.checkCandleWidth(candleWidth, metrics, (int)(effectiveWidth * (1 - freeSpaceRatio)), zooming);
    }

    /**
     * Same formula as the time axis band in onDraw; used as the top of the price pane for touch
     * mapping.
     */
    private int getTimeAxisHeight() {
        return (graphics.getStringHeight("0")) * 3 / 2;
    }

    @Override
    public void onBeginLongPress(MotionEvent event) {
    }

    /**
     * After the fingers lift, an overscrolled chart springs back, unless a fling has just started.
     */
    @Override
    public void onFingersUp() {
        tryPerformAction(ChartAction.FINGERS_UP);

        if (state != ChartState.FLINGING) {
            handleOverscrollIfNecessary();
        }
    }

    /**
     * Starts the spring-back only past the strict bounds: a positive diff past the right limit
     * (e.g. 1350 - 1280 = 70), otherwise a negative diff below 0.
     */
    private void handleOverscrollIfNecessary() {
        if (overscrollAllowed) {
            int positionDiff = leftmostPixelPosition - getMaxPosition(false);
            if (positionDiff > 0) {
                overscroller.start(this, getContext(), leftmostPixelPosition, positionDiff);
            } else {
                positionDiff = leftmostPixelPosition - getMinPosition(false);
                if (positionDiff < 0) {
                    overscroller.start(this, getContext(), leftmostPixelPosition, positionDiff);
                }
            }
        }
    }

    /**
     * Thresholds are compared with raw MotionEvent pixel values.
     */
    public class ChartGestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_MIN_DISTANCE = 80;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;
        private static final int SWIPE_Y_DEAD_ZONE = 100;

        private ChartGestureListener() {
        }

        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            // Touching down stops any running fling.
            tryPerformAction(ChartAction.STOP_FLING);
            return true;
        }

        @Override
        public boolean onDoubleTap(@NonNull MotionEvent e) {
            // Double taps are consumed and do nothing else.
            return true;
        }

        @Override
        public boolean onFling(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {

            // No fling starts from an overscrolled position; the spring-back on fingers up handles
            // that case.
            int startPosition = leftmostPixelPosition;
            if (startPosition > getMaxPosition(false) || startPosition < getMinPosition(false)) {
                return false;
            }

            overscrollAllowed = false;

            // prevent accidental vertical scroll with big single
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_Y_DEAD_ZONE) {
                return false;
            }

            // check if move is large and fast enough
            if (Math.abs(e2.getX() - e1.getX()) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // The fling runs only if the state machine accepts FLING, starting from the
                // current position with the strict maximum as its limit.
                if (tryPerformAction(ChartAction.FLING)) {
                    flingRunnable.start(ChartView.this, getContext(), startPosition, getMaxPosition(false), velocityX);
                    return true;
                }
            }

            return false;
        }

        @Override
        public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {

            // prevent scroll on vertical move with big single
            if (Math.abs(distanceY) > SWIPE_Y_DEAD_ZONE) {
                return false;
            }

            if (!tryPerformAction(ChartAction.SCROLL)) {
                return false;
            }

            int lsPosition = leftmostPixelPosition;
            // Outside the strict bounds, drags move a third as far, e.g. 30 px of drag moves 10
            // px.
            float divisor = lsPosition > getMaxPosition(false) || lsPosition < getMinPosition(false) ? 3 : 1;
            overscrollAllowed = true;
            addPosition((int) (distanceX / divisor), true);

            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Indicator buttons are hit-tested first; a tap elsewhere counts only inside the price
            // pane, left of the label column and between the time axis offset and the bottom of
            // the price pane.
            Consumer<IndicatorButton> onIndicatorClickedListenerKotlin = onIndicatorClickedListener;
            if (onIndicatorClickedListenerKotlin != null) {
                for (IndicatorButton indicatorButton : indicatorButtons) {
                    if (indicatorButton.getRect().contains(e.getX(), e.getY())) {
                        onIndicatorClickedListenerKotlin.accept(indicatorButton);
                        return true;
                    }
                }
            }
            if (e.getX() > getEffectiveWidth()) {
                return false;
            } else if (e.getY() < getTimeAxisHeight()) {
                return false;
            } else if ((e.getY()) > getTimeAxisHeight() + lastCandleAreaHeight) {
                return false;
            } else {
                // TAP_ON_CHART clears the old cross inside tryPerformAction, then updateCross
                // places the new one at the tap.
                if (tryPerformAction(ChartAction.TAP_ON_CHART)) {
                    updateCross((int) e.getX(), (int) e.getY());
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

}
