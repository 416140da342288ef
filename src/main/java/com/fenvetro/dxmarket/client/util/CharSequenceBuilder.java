/*
 * Accumulates character sequences through chained appends, then returns the combined result.
 */
package com.fenvetro.dxmarket.client.util;

public interface CharSequenceBuilder {
    CharSequenceBuilder append(CharSequence sequence);

    CharSequence toCharSequence();
}
