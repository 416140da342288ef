/*
 * Orders objects by a string key taken from each one, with the chosen sortSymbol always sorted
 * last.
 */
package com.fenvetro.dxmarket.client.util;

import java.util.Comparator;
import java.util.function.Function;

public class SymbolComparator<T> implements Comparator<T> {

    private final String sortSymbol;
    private final Function<T, String> mappingFunction;

    public SymbolComparator(Function<T, String> mappingFunction, String sortSymbol) {
        this.mappingFunction = mappingFunction;
        this.sortSymbol = sortSymbol;
    }

    @Override
    public int compare(T o1, T o2) {
        String symbol1 = mappingFunction.apply(o1);
        String symbol2 = mappingFunction.apply(o2);

        if (symbol1.equals(sortSymbol)) {
            if (symbol2.equals(sortSymbol)) {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (symbol2.equals(sortSymbol)) {
                return -1;
            }
        }

        return symbol1.compareTo(symbol2);
    }

}
