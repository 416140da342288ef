package com.fenvetro.dxmarket.client.model.order.base;

/**
 * Gives the margin as display text together with its current error text.
 */
public interface MarginOrderData {

   String getMarginString();
   String getMarginError();

}
