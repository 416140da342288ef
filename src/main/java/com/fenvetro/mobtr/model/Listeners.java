/*
 * Copy-on-write listener list: add and remove build a new array under the object lock and swap it
 * into the volatile field. fireEvent walks whichever array it read first, so changes made during
 * dispatch take effect on the next event.
 */
package com.fenvetro.mobtr.model;

public class Listeners {
	private volatile Listener[] listeners = new Listener[0];

	public Listeners() {
	}

	/**
	 * Matches by equals, so add skips a listener equal to one already present, and remove works
	 * with any equal instance.
	 */
	private static int indexOf(Listener listener, Listener[] listeners) {
		int index = -1;
		for (int i = 0; i < listeners.length && index == -1; i++)
			if (listeners[i].equals(listener)) {
				index = i;
			}

		return index;
	}

	private static Listener[] removeElementAt(int i, Listener[] listeners) {
		if (i >= listeners.length) {
			throw new ArrayIndexOutOfBoundsException((new StringBuffer())
					.append(i).append(" >= ").append(listeners.length)
					.toString());
		}
		if (i < 0) {
			throw new ArrayIndexOutOfBoundsException(i);
		} else if (i >= 0) {
			// Example: for length 4 and i 1, this copies element 0, then copies the two elements
			// from index 2 into indexes 1 and 2.
			Listener[] newListeners = new Listener[listeners.length - 1];
			System.arraycopy(listeners, 0, newListeners, 0, i);
			if (i < listeners.length - 1) {
				System.arraycopy(listeners, i + 1, newListeners, i,
						(listeners.length - i) - 1);
			}
			return newListeners;
		} else {
			return listeners;
		}
	}

	public synchronized void add(Listener listener) {
		if (listener == null) {
			throw new NullPointerException("Listener is null");
		}
		if (indexOf(listener, listeners) == -1) {
			Listener[] newListeners = new Listener[listeners.length + 1];
			System.arraycopy(listeners, 0, newListeners, 0,
					listeners.length);
			newListeners[listeners.length] = listener;
			listeners = newListeners;
		}
	}

	/**
	 * No lock is taken here; an exception from one listener stops the ones after it.
	 */
	public void fireEvent(Object obj) {
		Listener[] current = listeners;
		for (int i = 0; i < current.length; i++) {
			current[i].fireEvent(obj);
		}

	}

	public synchronized boolean remove(Listener listener) {
		if (listener == null) {
			throw new NullPointerException("Listener is null");
		}
		int i = indexOf(listener, listeners);
		if (i != -1) {
			listeners = removeElementAt(i, listeners);
			return true;
		} else {
			return false;
		}
	}

	public int size() {
		return listeners.length;
	}
}
