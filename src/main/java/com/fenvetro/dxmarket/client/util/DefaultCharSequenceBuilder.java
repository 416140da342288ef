/*
 * Builds a CharSequence by concatenating each appended sequence onto the text accumulated so far,
 * starting from an empty string.
 */
package com.fenvetro.dxmarket.client.util;

import android.text.TextUtils;

public class DefaultCharSequenceBuilder implements CharSequenceBuilder {
    private CharSequence charSequence = "";

    @Override
    public CharSequenceBuilder append(CharSequence sequence) {
        // TextUtils.concat keeps spans from Spanned inputs, and each call creates a new sequence
        // instead of changing the old one.
        charSequence = TextUtils.concat(charSequence, sequence);
        return this;
    }

    @Override
    public CharSequence toCharSequence() {
        return charSequence;
    }
}
