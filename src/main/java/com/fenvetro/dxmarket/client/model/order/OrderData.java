/*
 * Describes an order held by the editor: its entry type, carrying state over from a previous
 * order, applying validation details, local validation, conversion to a template and shutdown.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;

public interface OrderData {
    OrderEntryTypeTO getOrderType();

    void retainPreviousOrderState(OrderData previous);

    void setInitialConfiguration(OrderEditorModelConfiguration modelConfiguration);

    void updateWith(OrderValidationDetailsTO orderValidationDetails);

    void stopValuesAutoUpdate();

    OrderTemplateTO toTemplate(boolean saveTif);

    boolean validate();

    void close();
}
