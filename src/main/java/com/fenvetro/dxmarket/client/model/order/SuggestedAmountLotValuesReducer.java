/*
 * Shrinks a list of suggested amounts to at most five entries.
 */
package com.fenvetro.dxmarket.client.model.order;

public class SuggestedAmountLotValuesReducer {

    public static String[] getReducedArray(String[] data) {
        if (data.length <= 5) {
            return data;
        }

        // Keeps the first, quarter, middle, three-quarter and last entries; for length 9 these are
        // indices 0, 2, 4, 6 and 8.
        String[] result = new String[5];
        result[0] = data[0];
        result[1] = data[data.length / 4];
        result[2] = data[data.length / 2];
        result[3] = data[data.length / 2 + data.length / 4];
        result[4] = data[data.length - 1];

        return result;
    }
}
