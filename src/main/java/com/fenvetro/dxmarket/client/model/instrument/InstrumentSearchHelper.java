/*
 * Splits an instrument search response into two lists for display. The first holds the watchlist
 * instruments whose symbol contains the request substring, and it is sorted so that exact matches
 * come first, then prefix matches, then the rest. The second holds the response instruments that
 * are not already in the watchlist. Matching uppercases the symbol and also retries it with every
 * character outside A–Z removed. Watchlist membership is tested by exact symbol equality in a
 * linear scan. The class has only static methods.
 */
package com.fenvetro.dxmarket.client.model.instrument;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.InstrumentsResponseTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.util.ArrayList;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class InstrumentSearchHelper {

    /**
     * Matches any character outside A–Z. It is applied after uppercasing, so digits, punctuation
     * and spaces are removed.
     */
    private static final Pattern IGNORED_SYMBOLS_PATTERN = Pattern.compile("[^A-Z]");

    private InstrumentSearchHelper() {
    }

    /**
     * The argument str must already be uppercase. For example, the symbol "eur/usd" becomes
     * "EUR/USD", which does not contain "EURUSD", but the stripped form "EURUSD" does, so the
     * result is true.
     */
    private static boolean containsIgnoreSymbols(String what, String str) {
        what = what.toUpperCase();
        return what.contains(str) || IGNORED_SYMBOLS_PATTERN.matcher(what).replaceAll("").contains(str);
    }

    public static boolean hasInstrument(List currentWatchlist, InstrumentTO item) {
        return itemIndex(currentWatchlist, item) >= 0;
    }

    private static int itemIndex(List currentWatchlist, InstrumentTO item) {
        return itemIndex(currentWatchlist, item.getSymbol());
    }

    public static PreparedSearchResult prepareLists(InstrumentsResponseTO result,
                                                    List currentWatchlist) {
        ListTO resultList = result.getInstruments();
        // Uppercased once here so that every containsIgnoreSymbols call compares against an
        // uppercased symbol.
        final String what = result.getRequest().getSubstring().toUpperCase();

        ListTO foundInCurrent = new ListTO();
        for (int i = 0; i < currentWatchlist.size(); i++) {
            InstrumentTO item = (InstrumentTO) currentWatchlist.get(i);
            if (containsIgnoreSymbols(item.getSymbol(), what)) {
                foundInCurrent.add(item);
            }
        }
        Collections.sort(foundInCurrent, new InstrumentSubstringComparator(what));

        ArrayList other = new ArrayList();
        for (int j = 0; j < resultList.size(); j++) {
            InstrumentTO item = (InstrumentTO) resultList.get(j);
            // Any watchlist instrument is excluded here, whether or not it matched the substring.
            // Each check rescans the whole watchlist.
            if (!hasInstrument(currentWatchlist, item)) {
                other.add(item);
            }
        }

        return new PreparedSearchResult(foundInCurrent, other);
    }

    /**
     * Returns the position of the first element whose symbol equals name exactly and
     * case-sensitively, or -1 if there is none. The index counter always equals i.
     */
    private static int itemIndex(List currentWatchlist, String name) {
        int index = 0;
        for (int i = 0; i < currentWatchlist.size(); i++) {
            InstrumentTO item = (InstrumentTO) currentWatchlist.get(i);
            if (item.getSymbol().equals(name)) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
