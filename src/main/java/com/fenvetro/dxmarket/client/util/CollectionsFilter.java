package com.fenvetro.dxmarket.client.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Filtering of untyped lists with a {@link Predicate}.
 */
public final class CollectionsFilter {

    private CollectionsFilter() {
    }

    /**
     * A new list of the items the predicate accepts, in their order; the source is left as it is.
     */
    public static List filter(List source, Predicate predicate) {
        List result = new ArrayList();
        for (Object item : source) {
            if (predicate.apply(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
