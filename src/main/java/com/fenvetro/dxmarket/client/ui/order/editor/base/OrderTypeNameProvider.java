/*
 * Contract for turning orders and order entry types into display text or string resource ids; it
 * is implemented by BaseTypeNameProvider and used to build spinner items.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.base;

import android.content.Context;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.order.OrderTO;

public interface OrderTypeNameProvider {

    String getName(Context context, OrderTO order);

    String getName(Context context, OrderEntryTypeEnum orderType);

    int resourceFromType(OrderEntryTypeTO orderType);
}
