/*
 * A single-method test on an untyped Object that reports whether it matches.
 */
package com.fenvetro.dxmarket.client.util;

public interface Predicate {
	boolean apply(Object o);
}
