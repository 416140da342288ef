/*
 * Defers one listener call: the constructor captures the listener, model and kind, and run later
 * passes the listener and model to the matching static dispatch method of AtomicRequestListener.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import com.fenvetro.mobtr.model.LiveObject;

/**
 * One listener call held by AtomicRequestListener until it has a delegate. The kind picks the
 * call: 0 becomeInactive, 1 becomeUpToDate, 2 dataChanged, 3 becomeNotUpToDate.
 */
public class DelayedListenerEvent implements Runnable {
	private final AtomicRequestListener listener;
	private final LiveObject model;
	private final int kind;

	public DelayedListenerEvent(AtomicRequestListener listener, LiveObject model, int kind) {
		this.listener = listener;
		this.model = model;
		this.kind = kind;
	}

	@Override
	public void run() {
		// A kind outside 0 to 3 is not rejected by the constructor; it fails only when the queued
		// event runs.
		switch (kind) {
			case 0:
				AtomicRequestListener.dispatchBecomeInactive(listener, model);
				break;
			case 1:
				AtomicRequestListener.dispatchBecomeUpToDate(listener, model);
				break;
			case 2:
				AtomicRequestListener.dispatchDataChanged(listener, model);
				break;
			case 3:
				AtomicRequestListener.dispatchBecomeNotUpToDate(listener, model);
				break;
			default:
				throw new IllegalArgumentException("Unknown listener event " + kind);
		}
	}
}
