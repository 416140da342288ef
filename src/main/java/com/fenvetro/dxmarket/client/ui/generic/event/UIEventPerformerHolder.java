package com.fenvetro.dxmarket.client.ui.generic.event;

/**
 * Owner of a performer that others fire events through.
 */
public interface UIEventPerformerHolder {

    UIEventPerformer getPerformer();
}
