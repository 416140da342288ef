/*
 * Binds a chart view to its ChartDataModel. The constructor fires a request event to get the chart
 * and portfolio data sources, builds a chart view model, and sets up the view from the model's
 * parameters. After that, model notifications arrive through the studies-list listener or
 * onChartStateChanged, while incoming updates are converted by getObjectFromUpdate and applied by
 * setDataInternal. A flag set on a profile change defers one state invalidation until the next
 * data update. A progress bar and the chart are cross-faded according to the parameters' data
 * state.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.model.chart.impl.LiveObjectMultiChartSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.session.objects.MultiQuoteDetailsResponse;
import com.fenvetro.dxmarket.client.session.objects.SymbolDetailsResult;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.BaseChartViewModel;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartParamsProviderFacade;
import com.fenvetro.dxmarket.client.ui.quote.details.event.ChartViewDataSourceRequestEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModelListener;
import com.fenvetro.dxmarket.library.R;

import java.util.function.Consumer;

public class ChartViewHolder extends AbstractDetailsViewHolder implements ChartDataModel.ChartStateListener {
    /**
     * Set when the chart profile changes and cleared by setDataInternal once it has invalidated
     * the chart state. The invalidation therefore happens once, after the new data is in place.
     */
    private boolean invalidateStateOnNextUpdate = false;

    private final View loadingBar;
    private final ChartView chartView;
    private final ChartDataModel dataModel;
    private final ChartDataSource chartDataSource;
    private final BaseChartViewModel chartViewModel;

    /**
     * Dispatches by key, and any key other than the three handled here is ignored.
     */
    private final StudiesListModelListener chartDataModelListener = new StudiesListModelListener() {
        @Override
        public void onStudiesListModelChanged(@NonNull String key) {
            switch (key) {
                case "chart_profile":
                    invalidateStateOnNextUpdate = true;
                    break;
                case "chart_params":
                    updateFromParams();
                    break;
                case "data_state":
                    updateLoadingViews();
                    chartView.invalidateState();
                    break;
            }
        }
    };

    public ChartViewHolder(ControllerActivity<?> activity, View rootView, UIEventListener eventListener, @NonNull ChartDataModel dataModel) {
        // Uses a click handler that does nothing.
        this(activity, rootView, eventListener, dataModel, ChartViewHolder::onIndicatorClick);
    }

    public ChartViewHolder(ControllerActivity<?> activity, View rootView, UIEventListener eventListener,
                           @NonNull ChartDataModel dataModel, Consumer<IndicatorButton> onIndicatorClicked) {
        super(activity, rootView, eventListener);
        this.dataModel = dataModel;

        chartView = rootView.findViewById(R.id.chartSurface);
        // The data source is read from the event right after fireEvent returns, so a handler must
        // fill it during that call. The same event also supplies the portfolio source.
        ChartViewDataSourceRequestEvent dataSourceRequestEvent = new ChartViewDataSourceRequestEvent(this);
        getPerformer().fireEvent(dataSourceRequestEvent);
        chartDataSource = dataSourceRequestEvent.getDataSource();
        chartView.setPortfolioDataSource(dataSourceRequestEvent.getPortfolioDataSource());
        chartView.setDataSource(dataSourceRequestEvent.getDataSource());
        chartView.setOnIndicatorClickedListener(onIndicatorClicked);

        // Created only after chartDataSource is set, because it takes that source. It must also
        // exist before updateFromParams, which passes it to the view's setup.
        chartViewModel = new BaseChartViewModel(getChartParams(), chartDataSource, getPerformer()) {
            @Override
            public void modifyPosition(PositionTO position) {
            }
        };

        loadingBar = rootView.findViewById(R.id.chartProgress);
        // loadingBar must be assigned before this call, since updateLoadingViews reads its
        // visibility.
        showProgressIndication();
        updateFromParams();
    }

    private static void onIndicatorClick(IndicatorButton indicatorButton) {
    }

    /**
     * Linear scan that returns the first entry whose id equals the symbol, or null when none
     * matches.
     */
    private SymbolDetailsResult getQuoteDetails(MultiQuoteDetailsResponse multiQuoteDetailsResponse, String symbol) {
        for (SymbolDetailsResult quoteDetail : multiQuoteDetailsResponse.getQuoteDetails()) {
            if (quoteDetail.getId().equals(symbol)) {
                return quoteDetail;
            }
        }
        return null;
    }

    private void showProgressIndication() {
        updateLoadingViews();
    }

    /**
     * The cast requires the source from the constructor's request event to be a
     * LiveObjectMultiChartSource, or it throws ClassCastException.
     */
    private void updateDataSource(SymbolDetailsResult data) {
        ((LiveObjectMultiChartSource) chartDataSource).setSymbolDetailsResult(MobtrExtKt.toSymbolDetailsResultTO(data));
    }

    private void updateFromParams() {
        ChartParamsProviderFacade chartParams = getChartParams();
        chartView.setup(chartParams, chartViewModel);
    }

    /**
     * Each visibility check lets a fade run only on a change, so repeated calls with the same
     * state start no animation, and any other state leaves both views as they are. For example, a
     * DATA_LOADING state while the chart shows fades the bar in and hides the chart as INVISIBLE,
     * which keeps its layout space. The bar instead becomes GONE once data is up to date.
     */
    private void updateLoadingViews() {
        // 1 = data loaded, 2 and 3 = data is loading
        switch (getChartParams().getDataState()) {
            case ChartParams.DATA_UPTODATE:
                if (chartView.getVisibility() != View.VISIBLE) {
                    chartView.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                    chartView.setVisibility(View.VISIBLE);
                }
                if (loadingBar.getVisibility() != View.GONE) {
                    loadingBar.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
                    loadingBar.setVisibility(View.GONE);
                }
                break;
            case ChartParams.DATA_LOADING:
            case ChartParams.DATA_NODATA:
                if (loadingBar.getVisibility() != View.VISIBLE) {
                    loadingBar.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                    loadingBar.setVisibility(View.VISIBLE);
                }
                if (chartView.getVisibility() != View.INVISIBLE) {
                    chartView.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
                    chartView.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    public ChartParamsProviderFacade getChartParams() {
        return dataModel.getParams();
    }

    public StudiesListModelListener getDataModelListener() {
        return chartDataModelListener;
    }

    @Override
    public void onChartStateChanged() {
        updateLoadingViews();
        chartView.invalidateState();
    }

    @Override
    public void setDataInternal(SymbolDetailsResult data) {
        updateDataSource(data);
        // Zero-length data leaves the data state untouched, so the previous loading or no-data
        // state stays in effect.
        final int dataLength = data.getChart().getDataLength();
        if ((dataLength > 0)) {
            getChartParams().setDataState(1);
        }
        // Reconfigures the view before notifying it of the data change, and only then applies any
        // invalidation deferred by a profile change.
        updateFromParams();
        chartView.dataChanged();
        if (invalidateStateOnNextUpdate) {
            chartView.invalidateState();
            invalidateStateOnNextUpdate = false;
        }
    }

    public void setFullscreen(boolean isFullScreen) {
        chartView.setFullscreen(isFullScreen);
    }

    public void setPortfolioCustomizer(PortfolioItemCustomizer portfolioItemCustomizer) {
        chartView.setPortfolioCustomizer(portfolioItemCustomizer);
        chartView.invalidate();
    }

    public void updatePortfolio() {
        // Fetches the portfolio source anew from the model, not the one the constructor got from
        // the request event.
        chartView.setPortfolioDataSource(dataModel.getPortfolioDataSource());
        chartView.invalidate();
    }

    @Override
    public SymbolDetailsResult getObjectFromUpdate(Object update) {
        if (update instanceof MultiQuoteDetailsResponse) {
            return getQuoteDetails((MultiQuoteDetailsResponse) update, dataModel.getChartDataId());
        }

        if (update instanceof SymbolDetailsResult) {
            return (SymbolDetailsResult) update;
        }
        return null;
    }
}
