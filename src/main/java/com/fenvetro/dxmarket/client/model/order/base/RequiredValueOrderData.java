/*
 * Exposes a required value's display string and its error text.
 */
package com.fenvetro.dxmarket.client.model.order.base;

public interface RequiredValueOrderData {

    public String getRequiredValueError();

    public String getRequiredValueString();
}
