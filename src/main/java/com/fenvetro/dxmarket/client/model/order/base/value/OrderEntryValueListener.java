/*
 * Receives the new raw value and error text from OrderEntryValue.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

public interface OrderEntryValueListener {
    void valueUpdated(long value);

    void errorUpdated(String error);
}
