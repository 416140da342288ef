/*
 * Binds the chart toolbar: the type button, the period label and button, an optional symbol label,
 * and the settings, indicators and fullscreen buttons. Type and period choices open in one shared
 * popup container. Each click builds a new settings controller. showPopup starts that controller,
 * blocks chart touches while the popup is visible, and undoes both through the wrapper's hide
 * listener. A selection writes into the chart params of the ChartDataModel and then refreshes the
 * toolbar. Incoming updates are narrowed to the SymbolDetailsResult for the model's chart data id.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.session.objects.MultiQuoteDetailsResponse;
import com.fenvetro.dxmarket.client.session.objects.SymbolDetailsResult;
import com.fenvetro.dxmarket.client.ui.generic.ChangeVisibilityViewWrapper;
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.quote.details.AbstractDetailsViewHolder;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartParamsUtils;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartView;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.popup.ChartPeriodSettingsController;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.popup.ChartTypeSettingsController;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.ButtonPressedEventLog;
import com.fenvetro.dxmarket.library.R;

import java.util.function.Supplier;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class ChartToolsViewHolder extends AbstractDetailsViewHolder {

    /**
     * Every popup this holder shows reuses this container, and showPopup replaces its visibility
     * listener each time.
     */
    private final ChangeVisibilityViewWrapper<ViewGroup> changeVisibilityViewWrapper;

    protected final Supplier<ChartAggregationPeriodEnum> currentPeriodSupplier;
    protected final Supplier<Integer> currentCandleSupplier;

    private final ImageButton typeButton;
    private final TextView periodTextView;
    /**
     * Set only when the configuration asks for a symbol. Otherwise it stays null and
     * setDataInternal skips it.
     */
    private TextView symbolTextView;

    @NonNull
    private final ChartDataModel chartDataModel;

    public ChartToolsViewHolder(ControllerActivity<?> controllerActivity, View rootView,
                                ChartToolsModel chartToolsModel, UIEventListener parentListener) {
        super(controllerActivity, rootView, parentListener);

        // Must be assigned before the suppliers below, because getChartParams reads
        // chartDataModel. The bound method references evaluate getChartParams() now, so the
        // suppliers keep reading that params object even if the model later returns another one.
        this.chartDataModel = chartToolsModel.getChartDataModel();
        this.currentCandleSupplier = getChartParams()::getCandleType;
        this.currentPeriodSupplier = getChartParams()::getPeriod;

        changeVisibilityViewWrapper = new ChangeVisibilityViewWrapper<>((ViewGroup) rootView.findViewById(R.id.popup));
        typeButton = rootView.findViewById(R.id.chart_type);

        // A new type controller is built on every click, so each popup starts from the current
        // params.
        typeButton.setOnClickListener(view -> showPopup(getChartTypeController(changeVisibilityViewWrapper), changeVisibilityViewWrapper));

        // View mode 2 hides the type button, but its click listener stays attached.
        if (getChartParams().getViewMode() == 2) {
            typeButton.setVisibility(View.GONE);
        }

        periodTextView = rootView.findViewById(R.id.period_text_view);
        ImageButton periodButton = rootView.findViewById(R.id.period_button);
        periodButton.setOnClickListener(view -> showPopup(getChartPeriodController(controllerActivity), changeVisibilityViewWrapper));
        periodTextView.setOnClickListener(view -> showPopup(getChartPeriodController(controllerActivity), changeVisibilityViewWrapper));

        if (chartToolsModel.getChartToolsConfiguration().isShowSymbol()) {
            symbolTextView = rootView.findViewById(R.id.symbol);
            symbolTextView.setVisibility(View.VISIBLE);
        }

        View settingsButton = rootView.findViewById(R.id.chart_open_settings);
        if (!chartToolsModel.getChartToolsConfiguration().isSettingsAvailable()) {
            settingsButton.setVisibility(View.GONE);
        }
        settingsButton.setOnClickListener(v -> chartToolsModel.openChartSettings());

        rootView.findViewById(R.id.chart_open_indicators)
                .setOnClickListener(v -> {
                    chartToolsModel.openIndicatorsSettings();
                    LandabexLogger.log(new ButtonPressedEventLog("chart_indicators_button"));
                });

        View openFullscreenChartButton = rootView.findViewById(R.id.open_fullscreen_chart);
        // The fullscreen button may not exist in the inflated layout, so findViewById can return
        // null here.
        if (openFullscreenChartButton != null) {
            openFullscreenChartButton.setOnClickListener(
                    v -> chartToolsModel.getChartToolsNavigation().openFullscreenChart()
            );
        }
    }

    public ChartParamsProviderFacade getChartParams() {
        return chartDataModel.getParams();
    }

    /**
     * Maps the three chart type constants to their drawables and returns null for any other type;
     * resId is an Integer so the default branch can mean no icon. For example, TYPE_LINE gives
     * ic_line_graph_states.
     */
    @Nullable
    public Drawable getItemIcon(final int type) {
        final Integer resId;
        switch (type) {
            case ChartMetrics.TYPE_CANDLE:
                resId = R.drawable.ic_candle_graph_states;
                break;
            case ChartMetrics.TYPE_LINE:
                resId = R.drawable.ic_line_graph_states;
                break;
            case ChartMetrics.TYPE_AREA:
                resId = R.drawable.ic_area_graph_states;
                break;
            default:
                resId = null;
                break;
        }
        return (resId != null) ? AppCompatResources.getDrawable(getContext(), resId) : null;
    }

    public void hide() {
        getView().setVisibility(View.GONE);
    }

    /**
     * Stores the type before refreshing the icon. The Integer is unboxed for getItemIcon, so a
     * null type throws NullPointerException.
     */
    public void onChartTypeChanged(Integer type) {
        getChartParams().setCandleType(type);
        typeButton.setImageDrawable(getItemIcon(type));
    }

    @Override
    public void setDataInternal(SymbolDetailsResult symbolDetails) {
        // Only the symbol label uses these details; when the symbol is hidden nothing changes.
        Instrument instrument = symbolDetails.getQuote().getInstrument();
        if (symbolTextView != null) {
            symbolTextView.setText(instrument.getSymbol());
        }
    }

    public void setPeriod(ChartAggregationPeriodEnum period) {
        getChartParams().setPeriod(period);
        periodTextView.setText(ChartParamsUtils.getAggregationPeriodName(getContext(), period));
        periodTextView.setSelected(false);
    }

    public void show() {
        getView().setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showPopup(ViewController viewController, ChangeVisibilityViewWrapper<ViewGroup> changeVisibilityViewWrapper) {
        if (changeVisibilityViewWrapper.getView().getVisibility() == View.VISIBLE) {
            // Hiding runs the current hide listener, which stops the controller already shown.
            changeVisibilityViewWrapper.changeViewVisibility(View.GONE);
        }
        // The new controller gets the container as its root and is resumed right after being
        // started. The previous listener still receives this VISIBLE change but acts only on GONE.
        changeVisibilityViewWrapper.changeViewVisibility(View.VISIBLE);
        viewController.start(changeVisibilityViewWrapper.getView());
        viewController.resume();

        // Both lookups walk up from the popup, so the popup must already have a parent.
        View mainScrollView = findNearestScrollView(changeVisibilityViewWrapper.getView());
        ChartView chartView = findChartSurfaceView(changeVisibilityViewWrapper.getView());

        if (mainScrollView != null) {
            // Any touch on the scroll view closes the popup. Returning false lets the scroll view
            // still handle that touch.
            mainScrollView.setOnTouchListener((v, event) -> {
                changeVisibilityViewWrapper.changeViewVisibility(View.GONE);
                return false;
            });
        }
        if (chartView != null) {
            // While the popup is up, the chart's own touch handling is off and a click on the
            // chart only closes the popup.
            chartView.disableTouchListener();
            chartView.setOnClickListener(v -> changeVisibilityViewWrapper.changeViewVisibility(View.GONE));
        }

        // The listener is replaced only after the earlier hide, so that hide still reached the old
        // listener. On GONE this listener stops the controller and restores both touch handlers;
        // other visibility values are ignored.
        changeVisibilityViewWrapper.setListener(visibility -> {
            if (visibility == View.GONE) {
                viewController.stop();
                if (mainScrollView != null) {
                    mainScrollView.setOnTouchListener(null);
                }
                if (chartView != null) {
                    chartView.enableTouchListener();
                    chartView.setOnClickListener(null);
                }
            }
        });

    }

    /**
     * Refreshes both views from the params without writing anything back, unlike setPeriod and
     * onChartTypeChanged.
     */
    public void updateToolViews() {
        periodTextView.setText(ChartParamsUtils.getAggregationPeriodName(getContext(), getChartParams().getPeriod()));
        typeButton.setImageDrawable(getItemIcon(getChartParams().getCandleType()));
    }

    @NotNull
    private ChartPeriodSettingsController getChartPeriodController(ControllerActivity<?> controllerActivity) {
        return new ChartPeriodSettingsController(new ActivityControllerHost(getContext()),
                currentPeriodSupplier,
                period -> {
                    changeVisibilityViewWrapper.changeViewVisibility(View.GONE);
                    setPeriod(period);
                    return Unit.INSTANCE;
                },
                new GridLayoutManager(controllerActivity, 4, GridLayoutManager.VERTICAL, false));
    }

    @NotNull
    private ChartTypeSettingsController getChartTypeController(ChangeVisibilityViewWrapper<ViewGroup> changeVisibilityViewWrapper) {
        return new ChartTypeSettingsController(new ActivityControllerHost(getContext()),
                type -> getChartParams().getCandleType() == type.intValue(),
                this::getItemIcon,
                type -> {
                    // Here the type is applied before the popup is hidden, the reverse of the
                    // order in the period popup.
                    onChartTypeChanged(type);
                    changeVisibilityViewWrapper.changeViewVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public SymbolDetailsResult getObjectFromUpdate(Object object) {
        // A multi-quote response is narrowed to the entry for this chart's data id. A single
        // result passes through unchanged, and any other object gives null.
        if (object instanceof MultiQuoteDetailsResponse) {
            return getQuoteDetails((MultiQuoteDetailsResponse) object, chartDataModel.getChartDataId());
        } else if (object instanceof SymbolDetailsResult) {
            return (SymbolDetailsResult) object;
        } else {
            return null;
        }
    }

    private SymbolDetailsResult getQuoteDetails(MultiQuoteDetailsResponse object, String requestedSymbolId) {
        // Returns the first entry whose id equals the requested id, so with duplicates the
        // earliest one wins; returns null when none match. An entry with a null id throws
        // NullPointerException.
        for (SymbolDetailsResult detailsResult : object.getQuoteDetails()) {
            if (detailsResult.getId().equals(requestedSymbolId)) {
                return detailsResult;
            }
        }
        return null;
    }

    @Nullable
    private ChartView findChartSurfaceView(@NonNull View view) {
        // Walks up from the popup's parent and returns the chartSurface view from the nearest
        // ancestor whose subtree contains it. The loop returns null at the first ancestor whose
        // parent is null or not a View, without searching that ancestor.
        ViewParent viewParent = view.getParent();
        while (true) {
            if (viewParent.getParent() == null || !(viewParent.getParent() instanceof View)) {
                return null;
            }
            View parent = (View) viewParent;
            if (parent.findViewById(R.id.chartSurface) != null) {
                return parent.findViewById(R.id.chartSurface);
            }
            viewParent = viewParent.getParent();
        }
    }

    @Nullable
    private View findNearestScrollView(@NonNull View view) {
        // Returns the nearest ancestor that is a ScrollView or a subclass of it, using the same
        // stopping rule as findChartSurfaceView.
        ViewParent viewParent = view.getParent();
        while (true) {
            if (viewParent.getParent() == null || !(viewParent.getParent() instanceof View)) {
                return null;
            }
            if (viewParent instanceof ScrollView) {
                return (View) viewParent;
            }
            viewParent = viewParent.getParent();
        }
    }
}
