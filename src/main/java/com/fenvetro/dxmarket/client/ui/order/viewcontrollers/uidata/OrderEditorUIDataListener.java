/*
 * Gives a consumer of OrderEditorModelWrapper its own type, so the bridge and the container can
 * share one listener type.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.uidata;

import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper;

import java.util.function.Consumer;

public interface OrderEditorUIDataListener extends Consumer<OrderEditorModelWrapper> {
}
