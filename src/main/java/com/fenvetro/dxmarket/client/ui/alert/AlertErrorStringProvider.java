/*
 * Supplies the message text for an alert price that is not above zero.
 */
package com.fenvetro.dxmarket.client.ui.alert;

public interface AlertErrorStringProvider {

    String priceMustBeMoreThenZero();
}
