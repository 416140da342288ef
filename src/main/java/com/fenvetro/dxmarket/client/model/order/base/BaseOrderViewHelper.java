/*
 * Maps order statuses to page numbers that are single bit flags: 1 for canceled or expired, 2 for
 * working or executing, 4 for filled, 8 for rejected, 16 for sending or canceling and 32 for
 * pending. An order group is mapped to one page by OR-ing its orders' flags and testing them in a
 * fixed priority.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.order.OrderStatusEnum;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupTO;
import com.fenvetro.dxmarket.client.model.order.OrderViewHelper;
import com.fenvetro.mobtr.api.ListTO;

public class BaseOrderViewHelper implements OrderViewHelper {
    private final OrderStatusEnum[] filled = new OrderStatusEnum[] {
            OrderStatusEnum.STATUS_FILLED
    };

    private final OrderStatusEnum[] processing = new OrderStatusEnum[] {
            OrderStatusEnum.STATUS_SENDING,
            OrderStatusEnum.STATUS_CANCELING
    };

    private final OrderStatusEnum[] working = new OrderStatusEnum[] {
            OrderStatusEnum.STATUS_WORKING,
            OrderStatusEnum.STATUS_EXECUTING
    };

    private final OrderStatusEnum[] pending = new OrderStatusEnum[] {
            OrderStatusEnum.STATUS_PENDING
    };

    private final OrderStatusEnum[] canceled = new OrderStatusEnum[] {
            OrderStatusEnum.STATUS_EXPIRED,
            OrderStatusEnum.STATUS_CANCELED
    };

    private final OrderStatusEnum[] rejected = new OrderStatusEnum[] {
            OrderStatusEnum.STATUS_REJECTED
    };

    /**
     * Linear membership test that stops at the first match.
     */
    public static boolean check(OrderStatusEnum orderStatus, OrderStatusEnum[] orderStatuses) {
        boolean result = false;
        for (int i = 0; !result && i < orderStatuses.length; i++) {
            result = orderStatus.equals(orderStatuses[i]);
        }
        return result;
    }

    @Override
    public int getPageForOrderGroup(OrderGroupTO orderGroupTO) {
        // Pages are bit flags; working wins over filled, filled over canceled
        int pageFlag = 0;
        ListTO orders = orderGroupTO.getOrders();
        for (int i = 0; i < orders.size(); i++) {
            // Math.max turns the -1 of an unknown status into 0, because OR-ing -1 would set every
            // bit and push the group onto the working page. Example: one filled and one canceled
            // order give 4 | 1 = 5; bit 2 is clear and bit 4 is set, so the group goes to page 4.
            pageFlag |= Math.max(0, getPageForOrderStatus(((OrderTO) orders.get(i)).getStatus()));
        }
        if ((pageFlag & 2) != 0) {
            return 2;
        }
        if ((pageFlag & 4) != 0) {
            return 4;
        }
        if ((pageFlag & 1) != 0) {
            return 1;
        }

        // Reached by empty groups and by groups holding only rejected, processing, pending or
        // unlisted orders.
        return -1;
    }

    @Override
    public int getPageForOrderStatus(OrderStatusEnum status) {
        // The status sets do not overlap, so the order of these checks does not change the result.
        if (check(status, filled)) {
            return 4;
        }
        if (check(status, canceled)) {
            return 1;
        }
        if (check(status, working)) {
            return 2;
        }
        if (check(status, rejected)) {
            return 8;
        }
        if (check(status, processing)) {
            return 16;
        }
        if (check(status, pending)) {
            return 32;
        }
        return -1;
    }
}
