/*
 * Ranks instruments by how their symbol relates to one fixed substring and breaks ties by natural
 * String order of the symbol. It is a raw Comparator that casts both arguments to InstrumentTO.
 */
package com.fenvetro.dxmarket.client.model.instrument;

import com.fenvetro.dxmarket.api.InstrumentTO;

import java.util.Comparator;

/**
 * Sorts substring matching strings to subsequently
 * 1. [matching], 2. [starting-with], and 3. all of the rest in the collection, by symbol name
 */
class InstrumentSubstringComparator implements Comparator {

    private static final int MATCH_EQUALS = 1;

    private static final int MATCH_STARTS = 2;

    private static final int MATCH_CONTAINS = 3;

    private final String substring;

    public InstrumentSubstringComparator(String name) {
        substring = name;
    }

    /**
     * Every name that is neither equal to the substring nor starts with it falls into the contains
     * level, even if it does not contain the substring. The tests are case-sensitive.
     */
    private static int getMatchLevel(String name, String substring) {
        if (name.equals(substring)) {
            return MATCH_EQUALS;
        } else if (name.startsWith(substring)) {
            return MATCH_STARTS;
        } else {
            return MATCH_CONTAINS;
        }
    }

    public int compare(Object obj1, Object obj2) {
        InstrumentTO item1 = (InstrumentTO) obj1;
        InstrumentTO item2 = (InstrumentTO) obj2;
        int match1 = getMatchLevel(item1.getSymbol(), substring);
        int match2 = getMatchLevel(item2.getSymbol(), substring);
        // The levels run from 1 to 3, so the difference cannot overflow. For example, equals (1)
        // against starts (2) gives -1, which puts the exact match first.
        int compare = match1 - match2;
        if (compare != 0) {
            return compare;
        }
        return item1.getSymbol().compareTo(item2.getSymbol());
    }
}
