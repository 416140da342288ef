/*
 * Combines two kinds of update into a ComposedOrder for a toolbar consumer. Order list responses
 * locate the copy of the template order by id and fetch its account. Validation responses supply
 * the latest quote. The consumer is called only from the validation path, and only once order,
 * quote and account are all set, so an orders update alone just refreshes the stored values for
 * the next validation response.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.api.order.OrdersResponseTO;
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder;
import com.fenvetro.dxmarket.client.util.CollectionTOUtils;
import com.fenvetro.dxmarket.client.util.ValidationResponseVisitor;

import java.util.Comparator;
import java.util.function.Consumer;

public class OrderEditorToolbarViewHolderUpdater implements Consumer<Object> {
    /**
     * Orders by id; a null on either side yields -1 instead of a comparison.
     */
    private static final Comparator<OrderTO> ORDERS_COMPARATOR =
        (o1, o2) -> {
            if (o1 == null || o2 == null) {
                return -1;
            }
            return o1.getOrderId().compareTo(o2.getOrderId());
        };

    private final OrderEditorResponseVisitor orderEditorResponseVisitor = new ValidationResponseVisitor() {
        @Override
        public void onValidationResponse(OrderValidationDetailsTO response) {
            // Stores the quote first, so tryUpdateDecorable sees it together with the order and
            // account from earlier order updates.
            quoteTO = response.getQuote();
            tryUpdateDecorable();
        }
    };

    private final RxTransportApi transportApi;
    private final OrderTO templateOrder;
    private final Consumer<ComposedOrder> decorable;
    private OrderTO updatedOrder;
    private QuoteTO quoteTO;
    private AccountTO accountTO;

    public OrderEditorToolbarViewHolderUpdater(OrderTO order, Consumer<ComposedOrder> consumer, RxTransportApi transportApi) {
        this.templateOrder = order;
        this.decorable = consumer;
        this.transportApi = transportApi;
    }

    private void tryUpdateDecorable() {
        if (quoteTO != null && accountTO != null && updatedOrder != null) {
            decorable.accept(new ComposedOrder(MobtrExtKt.toOrder(updatedOrder), MobtrExtKt.toQuote(quoteTO), accountTO));
        }
    }

    private void updateOrderTO(OrdersResponseTO response) {
        // When the result is null the account is left as it was, and tryUpdateDecorable stays
        // blocked because updatedOrder is null.
        updatedOrder = CollectionTOUtils.findInIterableRecursive(templateOrder, response.getOrders(), ORDERS_COMPARATOR);
        if (updatedOrder != null) {
            accountTO = transportApi.getAccount(updatedOrder.getAccountId());
        }
    }

    @Override
    public void accept(Object o) {
        if (o instanceof OrderEditorResponse) {
            ((OrderEditorResponse) o).visitWith(orderEditorResponseVisitor);
        }
        // This is not else-if, so an object of both types would be handled by both branches.
        if (o instanceof OrdersResponseTO) {
            updateOrderTO((OrdersResponseTO) o);
        }
    }

}
