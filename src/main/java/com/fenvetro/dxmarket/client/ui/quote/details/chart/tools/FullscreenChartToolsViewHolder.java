/*
 * Sets up the fullscreen chart toolbar: a chart-type button and a period button or text each open
 * a selection popup inside one shared panel, an optional title shows the instrument symbol, and an
 * optional close button leaves fullscreen. Each click builds a fresh popup controller whose
 * selection callback hides the panel and applies the chosen candle type or period through the base
 * class. Chart parameters are read through a wrapping facade, so the starting icon and the popup's
 * selected state both come from the same wrapped parameters.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.ui.generic.ChangeVisibilityViewWrapper;
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.popup.ChartPeriodSettingsController;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.popup.ChartTypeSettingsController;
import com.fenvetro.dxmarket.library.R;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class FullscreenChartToolsViewHolder extends ChartToolsViewHolder {

    public FullscreenChartToolsViewHolder(ControllerActivity<?> context, View view, ViewGroup panel,
            ChartToolsModel model, UIEventListener listener) {
        super(context, view, model, listener);
        // One wrapper around the panel is captured by both click listeners, so either popup is
        // shown in, and later hidden from, the same container.
        ChangeVisibilityViewWrapper viewWrapper = new ChangeVisibilityViewWrapper<>(panel);
        ImageButton chartTypeButton = view.findViewById(R.id.chart_type);
        chartTypeButton.setOnClickListener(v -> onChartTypeButtonClickInternal(viewWrapper, v));

        chartTypeButton.setVisibility(View.VISIBLE);
        // The button starts with the icon of the current candle type; if that type has no
        // fullscreen icon, getItemIcon returns null and the button shows no image.
        chartTypeButton.setImageDrawable(getItemIcon(getChartParams().getCandleType()));

        ImageButton periodButton = view.findViewById(R.id.period_button);
        TextView periodView = view.findViewById(R.id.period_text_view);

        // The period text and the period button share this one listener, so tapping either opens
        // the same period popup.
        View.OnClickListener periodClickListener = v -> onPeriodButtonClickInternal(viewWrapper, v);

        periodView.setOnClickListener(periodClickListener);
        periodButton.setOnClickListener(periodClickListener);

        updateToolViews();


        // Title and close button are null-checked, so layouts without them still work; the title
        // shows the symbol taken from the chart data model's params.
        TextView itle = view.findViewById(R.id.fullscreen_chart_instrument_name);
        if (itle != null) {
            itle.setText(model.getChartDataModel().getParams().getSymbol());
        }
        View closeButton = view.findViewById(R.id.close_fullscreen_chart);
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> onCloseFullscreenClickInternal(model, v));
        }
    }

    @Override
    public ChartParamsProviderFacade getChartParams() {
        // A new facade wrapping the base class's parameters is built on every call; the
        // constructor and the selection check both read parameters through it.
        return new ChartParamsWithoutIndicatorsFacade(super.getChartParams());
    }

    @NotNull
    private ChartTypeSettingsController getChartTypeController(ChangeVisibilityViewWrapper<ViewGroup> panel) {
        return new ChartTypeSettingsController(
                new ActivityControllerHost(getContext()),
                this::isCandleTypeSelectedInternal,
                this::getItemIcon,
                item -> onChartTypeSelectedInternal(panel, item)
        );
    }

    @NotNull
    private ViewController getPeriodController(ChangeVisibilityViewWrapper<ViewGroup> panel) {
        // The popup reads the current period from the inherited supplier and, when the user picks
        // one, hides the panel before calling setPeriod.
        return new ChartPeriodSettingsController(
                new ActivityControllerHost(getContext()),
                currentPeriodSupplier,
                period -> onPeriodSelectedInternal(panel, period)
        );
    }

    @Nullable
    @Override
    public Drawable getItemIcon(int candleType) {
        Integer iconResId = null;
        // Only the candle, area and line types map to a drawable; any other value leaves iconResId
        // null, so the method returns null instead of loading a resource.
        switch (candleType) {
            case ChartMetrics.TYPE_CANDLE:
                iconResId = R.drawable.ic_candle_graph_fullscreen_states;
                break;
            case ChartMetrics.TYPE_AREA:
                iconResId = R.drawable.ic_area_graph_fullscreen_states;
                break;
            case ChartMetrics.TYPE_LINE:
                iconResId = R.drawable.ic_line_graph_fullscreen_states;
                break;
        }

        if (iconResId != null) {
            return AppCompatResources.getDrawable(getContext(), iconResId);
        } else {
            return null;
        }
    }


    private Boolean isCandleTypeSelectedInternal(final Integer candleType) {
        return getChartParams().getCandleType() == candleType;
    }

    private Unit onChartTypeSelectedInternal(ChangeVisibilityViewWrapper panel, final Integer candleType) {
        onChartTypeChanged(candleType);
        panel.changeViewVisibility(View.GONE);
        // Returning Unit.INSTANCE lets this method serve as the Kotlin function that the popup
        // controller expects as its callback.
        return Unit.INSTANCE;
    }

    private Unit onPeriodSelectedInternal(ChangeVisibilityViewWrapper panel, final ChartAggregationPeriodEnum period) {
        panel.changeViewVisibility(View.GONE);
        setPeriod(period);
        return Unit.INSTANCE;
    }

    private void onChartTypeButtonClickInternal(ChangeVisibilityViewWrapper panel, View v) {
        showPopup(getChartTypeController(panel), panel);
    }

    private void onPeriodButtonClickInternal(ChangeVisibilityViewWrapper panel, View v) {
        showPopup(getPeriodController(panel), panel);
    }

    private static void onCloseFullscreenClickInternal(final ChartToolsModel model, View v) {
        model.getChartToolsNavigation().closeFullscreenChart();
    }
}
