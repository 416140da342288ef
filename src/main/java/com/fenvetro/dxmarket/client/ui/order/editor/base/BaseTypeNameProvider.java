/*
 * Maps order types to localized display names and to string resource ids for the order editor.
 * getName for an OrderTO compares the order's type against a fixed set of OrderTypeEnum values.
 * The entry-type path turns an OrderEntryTypeTO or an OrderEntryTypeEnum into a resource id, which
 * getName then resolves through the Context.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.base;

import android.content.Context;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.api.order.OrderTypeEnum;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.BaseEnum;

public class BaseTypeNameProvider implements OrderTypeNameProvider {

    @Override
    public String getName(Context context, OrderTO order) {
        BaseEnum type = order.getType();
        String orderTypeName;
        // A null type, UNDEFINED and any type not listed below all get the same undefined label,
        // so an unrecognised type still shows readable text.
        if (type == null || type.equals(OrderTypeEnum.UNDEFINED)) {
            orderTypeName = context.getResources().getString(R.string.order_type_undefined);
        } else if (type.equals(OrderTypeEnum.STOP_LIMIT)) {
            orderTypeName = context.getResources().getString(R.string.order_type_stop_limit);
        } else if (type.equals(OrderTypeEnum.TRAIL_STOP_LIMIT)) {
            orderTypeName = context.getResources().getString(R.string.order_type_trail_stop_limit);
        } else if (type.equals(OrderTypeEnum.TRAIL_STOP)) {
            orderTypeName = context.getResources().getString(R.string.order_type_trail_stop);
        } else if (type.equals(OrderTypeEnum.CANCEL)) {
            orderTypeName = context.getResources().getString(R.string.order_type_cancel);
        } else if (type.equals(OrderTypeEnum.MARKET)) {
            orderTypeName = context.getResources().getString(R.string.order_type_market);
        } else if (type.equals(OrderTypeEnum.STOP)) {
            orderTypeName = context.getResources().getString(R.string.order_type_stop);
        } else if (type.equals(OrderTypeEnum.LIMIT)) {
            orderTypeName = context.getResources().getString(R.string.order_type_limit);
        } else {
            orderTypeName = context.getResources().getString(R.string.order_type_undefined);
        }

        return orderTypeName;
    }

    @Override
    public int resourceFromType(OrderEntryTypeTO entry) {
        return resourceFromType(entry.getType());
    }

    public int resourceFromType(OrderEntryTypeEnum entryType) {
        // Each check calls constant.equals(entryType), so a null entryType matches nothing and
        // falls through to -1 instead of throwing.
        if (OrderEntryTypeEnum.MARKET.equals(entryType)) {
            return R.string.editor_order_type_market;
        } else if (OrderEntryTypeEnum.LIMIT.equals(entryType)) {
            return R.string.editor_order_type_limit;
        } else if (OrderEntryTypeEnum.STOP.equals(entryType)) {
            return R.string.editor_order_type_stop;
        } else if (OrderEntryTypeEnum.TAKE_PROFIT.equals(entryType)) {
            return R.string.editor_order_type_take_profit;
        } else if (OrderEntryTypeEnum.STOP_LOSS.equals(entryType)) {
            return R.string.editor_order_type_stop_loss;
        } else if (OrderEntryTypeEnum.POSITION.equals(entryType)) {
            // A position entry uses the protect-position label rather than an editor order type
            // label.
            return R.string.protect_position;
        } else if (OrderEntryTypeEnum.OCO.equals(entryType)) {
            return R.string.editor_order_type_oco;
        } else if (OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG.equals(entryType)) {
            // Dynamic single-leg entries reuse the limit label, so they read the same as plain
            // limit entries.
            return R.string.editor_order_type_limit;
        } else {
            // -1 means the entry type has no label. OrderTypeSpinnerItem.newOrderTypes drops such
            // entries because it keeps only ids above zero.
            return -1;
        }
    }

    @Override
    public String getName(Context context, OrderEntryTypeEnum entryType) {
        return context.getString(resourceFromType(entryType));
    }
}
