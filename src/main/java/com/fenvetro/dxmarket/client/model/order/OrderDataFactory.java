/*
 * Supplies the order editor with formatting and parsing helpers, display and validation settings,
 * an empty listener and parameter holders. It also builds order data for a chosen entry type.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.editor.OrderEditorRefererEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.dxmarket.client.model.order.base.i18n.ValueParser;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;

public interface OrderDataFactory {
    DecimalFormatter getDecimalFormatter();

    ValueParser getValueParser();

    String composePriceRegex(int decimals);

    boolean isShowOffsetAsPips();

    OrderEditorListener getEmptyOrderEditorListener();

    boolean computeViolatedBounds();

    OrderEditorParameters newOrderEditorParametersHolder(
            String currencyId,
            boolean enableSellOnMarket,
            OrderEditorRefererEnum referer,
            OrderEditorModel model
    );

    void onOrderEditorParametersChanged(OrderEditorModel orderEditorModel);

    /**
     * Takes the order being replaced along with the model and the target type;
     * OrderData.retainPreviousOrderState is the interface's hook for carrying the old order's
     * state over.
     */
    OrderData newOrderFromType(OrderEditorModel orderEditorModel, OrderEntryTypeTO orderType, OrderData oldOrder);
}
