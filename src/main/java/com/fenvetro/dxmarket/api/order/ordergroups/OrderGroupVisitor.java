package com.fenvetro.dxmarket.api.order.ordergroups;

/**
 * Receives an order group from OrderGroupTO.visitBy, by the group's type.
 */
public interface OrderGroupVisitor {

    void onIfThenGroup(IfThenOrderGroupTO group);

    void onIfThenOcoGroup(IfThenOcoOrderGroupTO group);

    void onOcoGroup(OcoOrderGroupTO group);

    void onSingleGroup(SingleOrderGroupTO group);
}
