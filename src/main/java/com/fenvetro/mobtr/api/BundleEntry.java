package com.fenvetro.mobtr.api;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * <code>BundleEntry</code> is an object that represents an entry in bundle.
 * 
 */
public class BundleEntry {
	private final String name;
	/**
	 * Hashtable rejects null keys and values, so setParameter throws NullPointerException when
	 * given a null tag or value.
	 */
	private final Hashtable params = new Hashtable();

	/**
	 * Creates a new <code>BundleEntry</code> with provided name.
	 * 
	 * @param name
	 *            a name of an entry.
	 */
	public BundleEntry(String name) {
		this.name = name;
	}

	/**
	 * Returns a name of an entry.
	 * 
	 * @return a name of an entry.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Gets parameter names in the entry.
	 * 
	 * @return an array of parameter names.
	 */
	public String[] getParameterNames() {
		// Names come back in Hashtable enumeration order, not insertion order. The writer sends
		// them in this order, and the reader stores them in any order.
		Enumeration keys = params.keys();
		String[] ret = new String[params.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = (String)keys.nextElement();
		}
		return ret;
	}

	/**
	 * Gets a value of a parameter with provided name.
	 * 
	 * @param name
	 *            a name of the parameter.
	 * @return a value of a parameter or null if such parameter doesn't exist.
	 */
	public String getParameterValue(String name) {
		return (String)params.get(name);
	}

	/**
	 * Sets the value of a parameter with the given tag.
	 * 
	 * @param tag
	 *            a tag of a parameter.
	 * @param value
	 *            the value of a parameter.
	 */
	public void setParameter(String tag, String value) {
		params.put(tag, value);
	}
}
