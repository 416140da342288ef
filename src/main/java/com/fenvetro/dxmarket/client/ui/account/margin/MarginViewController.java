/*
 * Hosts the margin widget layout and, on resume, binds four model streams to it. The liquidation
 * and alert levels go to MarginBarView, the margin level updates both the bar and the percent
 * text, and the margin state toggles the widget's visibility and text color. Tapping the title
 * opens a hint popup that quotes the most recent liquidation level.
 */
package com.fenvetro.dxmarket.client.ui.account.margin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController;
import com.fenvetro.dxmarket.client.ui.widgets.HintPopupView;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

public class MarginViewController extends SimpleViewController {
    private final MarginLevelModel.Data marginLevelModelData;
    /**
     * Kept only for the tooltip text; it stays 0 until the liquidation stream first emits.
     */
    private int lastLiquidationLevel;

    public MarginViewController(ControllerHost host, MarginLevelModel model) {
        super(host);
        this.marginLevelModelData = model.data();
    }

    @Override
    public int getLayoutId() {
        return R.layout.margin_level_widget_layout;
    }

    /**
     * Views are looked up and subscriptions added on every resume, and the lambdas capture these
     * view references.
     */
    @Override
    public void onResume() {
        super.onResume();
        TextView marginLevelValue = getView().findViewById(R.id.margin_level_value);
        MarginBarView marginBarView = getView().findViewById(R.id.margin_bar_view);
        getView().findViewById(R.id.margin_clickable_title).setOnClickListener(v -> openLiquidationTooltip(v));
        addRxSubscription(marginLevelModelData.liquidationLevel(), liquidationLevel -> applyLiquidationLevel(marginBarView, liquidationLevel));
        addRxSubscription(marginLevelModelData.marginAlertLevelObservable(), marginBarView::setMarginAlertLevelPercent);
        addRxSubscription(marginLevelModelData.marginLevelObservable(), marginLevel -> applyMarginLevel(marginBarView, marginLevelValue, marginLevel));
        addRxSubscription(marginLevelModelData.marginStateObservable(), marginState -> applyMarginState(marginLevelValue, marginState));
    }
    /**
     * The popup is anchored on the content layout rather than on the tapped view v, and its
     * message is formatted with lastLiquidationLevel.
     */
    private void openLiquidationTooltip(View v) {
        View anchorView = getView().findViewById(R.id.margin_level_content_layout);
        HintPopupView.PopupUiParams errorPopupParams = new HintPopupView.PopupUiParams(getContext().getString(
                R.string.margin_level_info_tooltip_message, lastLiquidationLevel),
                UIUtilsKt.getAttributeColor(getContext(), R.attr.andr_tooltip_background_color),
                HintPopupView.ArrowLocation.CENTER);
        new HintPopupView(getHost(), (ViewGroup) getView(), anchorView, errorPopupParams, anchorView).show();
    }

    /**
     * Updates the bar and records the value so that a later tooltip shows it.
     */
    private void applyLiquidationLevel(MarginBarView marginBarView, Integer liquidationLevel) {
        marginBarView.setLiquidationLevelPercent(liquidationLevel);
        lastLiquidationLevel = liquidationLevel;
    }

    private void applyMarginLevel(MarginBarView marginBarView, TextView marginLevelValue, Integer marginLevel) {
        marginBarView.setMarginLevel(marginLevel);
        marginLevelValue.setText(getContext().getString(R.string.margin_percent, marginLevel));
    }

    /**
     * NONE hides the whole widget and any other state shows it; the switch has no NONE branch, so
     * the text color stays unchanged in that case.
     */
    private void applyMarginState(TextView marginLevelValue, MarginStateModel.MarginState marginState) {
        if (marginState.equals(MarginStateModel.MarginState.NONE)) {
            getView().setVisibility(View.GONE);
        } else {
            getView().setVisibility(View.VISIBLE);
        }
        switch (marginState) {
            case LIQUIDATION:
                marginLevelValue.setTextColor(UIUtilsKt.getAttributeColor(getContext(), R.attr.liquidation_level_color));
                break;
            case ALERT:
                marginLevelValue.setTextColor(UIUtilsKt.getAttributeColor(getContext(),
                        R.attr.alert_level_color));
                break;
            case NORMAL:
                marginLevelValue.setTextColor(UIUtilsKt.getAttributeColor(getContext(),
                        R.attr.text_positive_color));
                break;
        }
    }
}
