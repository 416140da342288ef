/*
 * Maps order groups and order statuses to page codes.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.order.OrderStatusEnum;
import com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupTO;

public interface OrderViewHelper {

    /**
     * The page codes are distinct powers of two, so they can be combined as bits; -1 marks no
     * valid page.
     */
    int PAGE_INVALID = -1;
    int PAGE_CANCELED = 1;
    int PAGE_WORKING = 2;
    int PAGE_FILLED = 4;
    int PAGE_REJECTED = 8;
    int PAGE_PROCESSING = 16;
    int PAGE_PENDING = 32;


    int getPageForOrderGroup(OrderGroupTO orderGroup);

    int getPageForOrderStatus(OrderStatusEnum orderStatus);
}
