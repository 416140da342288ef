package com.fenvetro.dxmarket.api.editor;

/**
 * Receives what an OrderCancelRequest asks for; OrderCancelRequest.visitWith calls exactly one
 * method.
 */
public interface OrderCancelRequestVisitor {

    void cancelAllOrdersRequested();

    void cancelOrderRequested(String orderId);
}
