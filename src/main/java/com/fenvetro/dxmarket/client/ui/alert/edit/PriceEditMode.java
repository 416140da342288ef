/*
 * Records whether the alert's absolute price or its percent offset was edited last.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit;

public enum PriceEditMode {
    PRICE, PERCENT;
}
