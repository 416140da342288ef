/*
 * Formats a number with optional prefix and suffix text, wrapped in Unicode left-to-right
 * embedding marks so that it keeps its order inside right-to-left text.
 */
package com.fenvetro.dxmarket.client.util.formatter;

import android.text.TextUtils;

import java.text.NumberFormat;

public class NumberFormatter {
    public static CharSequence format(double value, final NumberFormat format) {
        return format(value, format, null, null, true);
    }

    public static CharSequence format(final double value, final NumberFormat format, String texPref, String textPost) {
        return format(value, format, texPref, textPost, true);
    }

    public static CharSequence format(final double value,
                                      final NumberFormat format,
                                      final String textPref,
                                      final String textPost, boolean removeSpaces) {
        // Example: 12.5 with prefix "$" gives LRE, "$", thin space, "12.5", PDF. The thin space
        // after the prefix is left out when removeSpaces is false, while a suffix always gets one.
        StringBuilder sb = new StringBuilder();
        // left-to-right embedding
        sb.append("\u202a");

        if (!TextUtils.isEmpty(textPref)) {
            sb.append(textPref);
            if (removeSpaces) {
                sb.append(CommonFormatters.THIN_SPACE);
            }
        }

        sb.append(format.format(value));

        if (!TextUtils.isEmpty(textPost)) {
            sb.append(CommonFormatters.THIN_SPACE).append(textPost);
        }

        // pop directional formatting
        sb.append("\u202c");

        return sb;
    }
}
