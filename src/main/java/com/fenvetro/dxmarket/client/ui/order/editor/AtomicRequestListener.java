/*
 * Forwards live-object listener events to a delegate that may be set late or removed. While no
 * delegate is present, each event is queued as a DelayedListenerEvent. setDelegate replays the
 * queue oldest first, and dismiss makes later events queue again. The static dispatch methods give
 * outside code a way to reach the private delegate calls.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

import java.util.LinkedList;

public class AtomicRequestListener implements LiveObjectListener {
	private LiveObjectListener delegate;
	/**
	 * Events received while no delegate was set, kept in arrival order.
	 */
	private final LinkedList<Runnable> missedEvents = new LinkedList<>();

	public static void dispatchBecomeNotUpToDate(AtomicRequestListener listener, LiveObject model) {
		listener.delegateBecomeNotUpToDate(model);
	}

	public static void dispatchDataChanged(AtomicRequestListener listener, LiveObject model) {
		listener.delegateDataChanged(model);
	}

	public static void dispatchBecomeUpToDate(AtomicRequestListener listener, LiveObject model) {
		listener.delegateBecomeUpToDate(model);
	}

	public static void dispatchBecomeInactive(AtomicRequestListener listener, LiveObject model) {
		listener.delegateBecomeInactive(model);
	}

	/**
	 * Each of these delegate calls assumes a delegate is set; with none, it throws
	 * NullPointerException.
	 */
	private void delegateBecomeInactive(LiveObject model) {
		delegate.becomeInactive(model);
	}

	private void delegateBecomeNotUpToDate(LiveObject model) {
		delegate.becomeNotUpToDate(model);
	}

	private void delegateBecomeUpToDate(LiveObject model) {
		delegate.becomeUpToDate(model);
	}

	private void delegateDataChanged(LiveObject model) {
		delegate.dataChanged(model);
	}

	/**
	 * Events are not dropped here: without a delegate they wait in missedEvents.
	 */
	private void process(Runnable delayedEvent) {
		if (delegate == null) {
			missedEvents.add(delayedEvent);
		} else {
			delayedEvent.run();
		}
	}

	private void processMissedEvents() {
		while (delegate != null && !missedEvents.isEmpty())
			missedEvents.removeFirst().run();
		// Runs only after a delegate is set. Events raised during the replay go straight to the
		// delegate; if it is dismissed meanwhile, the rest stay queued for the next setDelegate.
	}

	@Override
	public void becomeInactive(LiveObject model) {
		process(new DelayedListenerEvent(this, model, 0));
	}

	@Override
	public void becomeNotUpToDate(LiveObject model) {
		process(new DelayedListenerEvent(this, model, 3));
	}

	@Override
	public void becomeUpToDate(LiveObject model) {
		process(new DelayedListenerEvent(this, model, 1));
	}

	@Override
	public void dataChanged(LiveObject model) {
		process(new DelayedListenerEvent(this, model, 2));
	}

	public void dismiss() {
		this.delegate = null;
	}

	/**
	 * A null delegate is refused, and clearing the delegate is done through dismiss. Setting a
	 * delegate replays every queued event before this method returns.
	 */
	public void setDelegate(LiveObjectListener delegate) {
		if (delegate == null)
			throw new IllegalArgumentException("AtomicRequestListener delegate shall not be set to null explicitly");
		this.delegate = delegate;
		if (!missedEvents.isEmpty())
			processMissedEvents();
	}
}
