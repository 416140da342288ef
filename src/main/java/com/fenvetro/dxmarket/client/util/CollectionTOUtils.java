/*
 * Searches iterables for the first element that a comparator ranks equal to a target, returning
 * null when none matches. findInIterableRecursive walks an iterable of iterables and descends
 * while the first element of an inner iterable is itself an Iterable. Once it reaches a level of
 * plain elements, it hands each inner iterable to findObjectInCollection for a linear scan.
 */
package com.fenvetro.dxmarket.client.util;

import androidx.annotation.Nullable;

import java.util.Comparator;

public class CollectionTOUtils {

	@Nullable
	public static <E, R extends Iterable> E findInIterableRecursive(E toFind, Iterable<R> iterable, Comparator<E> comparator) {
		for (R next : iterable) {
			if (next == null) {
				continue;
			}
			// iterator() is called twice here, so the peek uses a fresh iterator and the later
			// loop over next starts from the beginning.
			if (next.iterator().hasNext() && next.iterator().next() instanceof Iterable) {
				E nested = (E) findInIterableRecursive(toFind, next, comparator);
				if (nested != null) {
					return nested;
				}
			} else {
                E result = (E) findObjectInCollection(toFind, next, comparator);
                if (result != null) {
                    return result;
                }
            }
		}

		return null;
	}

	@Nullable
	public static <E, I extends Iterable<E>> E findObjectInCollection(E toFind, I iterable, Comparator<E> comparator) {
		// The comparator always receives toFind as its first argument, and the first element that
		// compares as 0 wins.
		for (E currentOrder : iterable) {
			if (comparator.compare(toFind, currentOrder) == 0) {
				return currentOrder;
			}
		}
		return null;
	}
}
