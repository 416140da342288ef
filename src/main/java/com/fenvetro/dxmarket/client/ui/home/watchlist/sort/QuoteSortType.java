/*
 * Lists the watchlist sort orders, each pairing a quote comparator with a string resource label
 * for display. Callers take getComparator() to sort QuoteTO lists and getLabel() to show the
 * choice. The three numeric orders put the highest value first by subtracting the first quote's
 * value from the second's. The two name orders compare instrument symbols as strings, in either
 * direction.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.sort;

import androidx.annotation.StringRes;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.library.R;

import java.util.Comparator;

public enum QuoteSortType {

    /**
     * The declared order of the constants is their ordinal order, for any code that lists or
     * indexes them.
     */
    POPULARITY(QuoteSortType::compareByPopularity, R.string.watchlist_sort_order_popularity),
    MOST_BOUGHT(QuoteSortType::compareByBuySentiment, R.string.watchlist_sort_order_most_bought),
    MOST_SOLD(QuoteSortType::compareBySellSentiment, R.string.watchlist_sort_order_most_sold),
    NAME_A_Z(QuoteSortType::compareBySymbolAscending, R.string.watchlist_sort_order_name_az),
    NAME_Z_A(QuoteSortType::compareBySymbolDescending, R.string.watchlist_sort_order_name_za);

    private final Comparator<QuoteTO> comparator;
    /**
     * String resource id shown as the name of this sort option.
     */
    @StringRes
    private final int label;

    QuoteSortType(Comparator<QuoteTO> comparator, @StringRes int label) {
        this.comparator = comparator;
        this.label = label;
    }

    public Comparator<QuoteTO> getComparator() {
        return comparator;
    }

    /**
     * Most popular instruments first.
     */
    public static int compareByPopularity(QuoteTO quoteTO1, QuoteTO quoteTO2) {
        return popularityDescending(quoteTO1, quoteTO2);
    }

    /**
     * Highest buy market sentiment first.
     */
    public static int compareByBuySentiment(QuoteTO quoteTO1, QuoteTO quoteTO2) {
        return buySentimentDescending(quoteTO1, quoteTO2);
    }

    /**
     * Highest sell market sentiment first.
     */
    public static int compareBySellSentiment(QuoteTO quoteTO1, QuoteTO quoteTO2) {
        return sellSentimentDescending(quoteTO1, quoteTO2);
    }

    /**
     * Alphabetical order A-Z based on symbol.
     */
    public static int compareBySymbolAscending(QuoteTO quoteTO1, QuoteTO quoteTO2) {
        return symbolAscending(quoteTO1, quoteTO2);
    }

    /**
     * Alphabetical order Z-A based on symbol.
     */
    public static int compareBySymbolDescending(QuoteTO quoteTO1, QuoteTO quoteTO2) {
        return symbolDescending(quoteTO1, quoteTO2);
    }

    private static int popularityDescending(QuoteTO quoteTO1, QuoteTO quoteTO2) {
        // Second minus first puts higher values first. For popularity 9 versus 5 the result is -4,
        // so the quote with 9 sorts ahead. Equal values give 0 and keep no defined order between
        // them.
        return quoteTO2.getPopularity() - quoteTO1.getPopularity();
    }

    private static int buySentimentDescending(QuoteTO quoteTO1, QuoteTO quoteTO2) {
        // Same descending pattern as popularity, using buy sentiment.
        return quoteTO2.getBuyMarketSentiment() - quoteTO1.getBuyMarketSentiment();
    }

    private static int sellSentimentDescending(QuoteTO quoteTO1, QuoteTO quoteTO2) {
        // Same descending pattern as popularity, using sell sentiment.
        return quoteTO2.getSellMarketSentiment() - quoteTO1.getSellMarketSentiment();
    }

    private static int symbolAscending(QuoteTO quoteTO1, QuoteTO quoteTO2) {
        // String.compareTo orders by UTF-16 code units, so this is case-sensitive: "Zinc" sorts
        // before "apple". The instrument and its symbol must be non-null.
        return quoteTO1.getInstrument().getSymbol().compareTo(quoteTO2.getInstrument().getSymbol());
    }

    private static int symbolDescending(QuoteTO quoteTO1, QuoteTO quoteTO2) {
        // Swapping the operands reverses the ascending order rather than negating its result.
        return quoteTO2.getInstrument().getSymbol().compareTo(quoteTO1.getInstrument().getSymbol());
    }

    @StringRes
    public int getLabel() {
        return label;
    }
}
