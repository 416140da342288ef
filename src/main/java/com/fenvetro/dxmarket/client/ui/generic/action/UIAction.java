package com.fenvetro.dxmarket.client.ui.generic.action;

/**
 * A user action that may need preparation before it runs; execute returns whether it started and
 * runs the callback when it is done.
 */
public interface UIAction {

    boolean execute(Runnable callback);
}
