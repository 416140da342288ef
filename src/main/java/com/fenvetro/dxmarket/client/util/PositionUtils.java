/*
 * Reads an aggregated positions response in which the account list and the positions list line up
 * by index, so the positions at index i belong to account i. It also maps a position side value to
 * a label or colour. The side is checked with LongDecimal.compare against 1L: equal gives the
 * neutral label or colour, greater gives buy or long, and less gives sell or short.
 */
package com.fenvetro.dxmarket.client.util;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.position.AggregatedPositionsResponseTO;
import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimal;

import java.util.Collections;
import java.util.List;

public class PositionUtils {

    public static List<PositionTO> getAccountPositions(AggregatedPositionsResponseTO response, AccountTO account) {
        if (account != null) {
            int id = account.getId();
            // The first account with a matching id wins. A null account or no match returns the
            // immutable empty list.
            for (int i = 0; i < response.getAccounts().size(); ++i) {
                if (((AccountTO) response.getAccounts().get(i)).getId() == id) {
                    return (List<PositionTO>) response.getPositions().get(i);
                }
            }
        }
        return Collections.emptyList();
    }

    public static int getAccountPositionCount(AggregatedPositionsResponseTO response, AccountTO account) {
        int positionCount = 0;
        if (account != null) {
            int id = account.getId();
            // Unlike getAccountPositions, this loop does not stop at a match, so the last matching
            // index decides the count. A null account or no match gives 0.
            for (int i = 0; i < response.getAccounts().size(); ++i) {
                if (((AccountTO) response.getAccounts().get(i)).getId() == id) {
                    positionCount = ((ListTO) response.getPositions().get(i)).size();
                }
            }
        }
        return positionCount;
    }

    public static String getSideString(Context context, long side) {
        // A result of 0 picks the neutral label, above 0 picks BUY and below 0 picks SELL.
        int compare = LongDecimal.compare(side, 1L);
        return context.getResources()
                .getString(
                        compare == 0
                                ? R.string.position_details_neutral
                                : compare > 0
                                ? R.string.buy_caps
                                : R.string.sell_caps
                );
    }

    public static @ColorInt int getSideColor(Context context, long side,  @ColorRes int buyColor, @ColorRes int sellColor) {
        int compare = LongDecimal.compare(side, 1L);
        // The neutral colour is a fixed resource, while the buy and sell colours come from the
        // caller. The chosen resource is resolved to a colour int.
        @ColorRes int resColor = compare == 0
                ? R.color.ava_text_base_05
                : compare > 0
                ? buyColor
                : sellColor;
        return ContextCompat.getColor(context, resColor);
    }

    /**
     * Works like the two-argument overload, but the caller supplies string resource ids for the
     * long and short labels. The neutral label is still fixed.
     */
    public static String getSideString(Context context, long side, int longSideString, int shortSideString) {
        int compare = LongDecimal.compare(side, 1L);
        return context.getResources()
                .getString(
                        compare == 0
                                ? R.string.position_details_neutral
                                : compare > 0
                                ? longSideString
                                : shortSideString
                );
    }
}
