/*
 * Converts raw bound strings for margin, offset, price and quantity into readable text, with
 * OrderErrorStringProvider supplying the words.
 */
package com.fenvetro.dxmarket.client.model.order.base.i18n;

public interface ValueParser {
    String parseMarginBound(final String boundString, final OrderErrorStringProvider stringProvider);

    String parseOffsetBound(final String boundString, final OrderErrorStringProvider stringProvider, int signDigits, int visibleDigits);

    String parsePriceBound(final String boundString, final OrderErrorStringProvider stringProvider, int signDigits, int visibleDigits);

    String parseQuantityBound(final String boundString, final OrderErrorStringProvider stringProvider);
}
