/*
 * Spinner entry that pairs a localized title with the order entry type it selects. newOrderTypes
 * walks a ListTO of OrderEntryTypeTO and asks the name provider for each type's string resource.
 * It builds items in list order and skips the types the provider has no label for.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.base;

import android.content.Context;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.client.ui.misc.spinner.SlidingSpinnerItem;
import com.fenvetro.mobtr.api.ListTO;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeSpinnerItem implements SlidingSpinnerItem<OrderTypeSpinnerItem> {

    private final String title;
    private final OrderEntryTypeTO orderType;

    public OrderTypeSpinnerItem(String title, OrderEntryTypeTO orderType) {
        this.title = title;
        this.orderType = orderType;
    }

    public static List<OrderTypeSpinnerItem> newOrderTypes(ListTO orderTypes, Context context,
                                                           OrderTypeNameProvider nameProvider) {
        List<OrderTypeSpinnerItem> spinnerItems = new ArrayList<OrderTypeSpinnerItem>(orderTypes.size());
        for (OrderEntryTypeTO orderType : (Iterable<OrderEntryTypeTO>) orderTypes) {
            int resId = nameProvider.resourceFromType(orderType);
            // Only positive ids are real resources. BaseTypeNameProvider returns -1 for unmapped
            // types, so a list of MARKET, an unmapped type and LIMIT yields two items.
            if (resId > 0) {
                spinnerItems.add(new OrderTypeSpinnerItem(context.getResources().getString(resId), orderType));
            }
        }
        return spinnerItems;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OrderTypeSpinnerItem)) {
            return false;
        }
        // Equality ignores the title and compares only the order types.
        return orderType.equals(((OrderTypeSpinnerItem) o).orderType);
    }

    @Override
    public OrderTypeSpinnerItem getValue() {
        // The item itself serves as its value, so a selection hands back the whole item, including
        // its order type.
        return this;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
