package com.fenvetro.dxmarket.client.util.printer;

/**
 * Formats data
 *
 * @param <T> type of data to format
 */
public interface Printer<T> {
    /**
     * Format data and return corresponding character sequence
     *
     * @param what data to be formatted
     * @return formatted data as character sequence
     */
    CharSequence print(T what);
}
