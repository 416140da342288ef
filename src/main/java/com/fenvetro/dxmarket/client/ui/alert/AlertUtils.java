/*
 * Turns Alert objects, whose condition is a text comparison such as Quote.askPrice("SYM") < 1.25,
 * into AvaAlert objects and returns them filtered and sorted. isValidAlert splits the condition
 * into two operands and requires one to be a number and the other a quote-price call. fromAlert
 * then pulls out the price, the instrument symbol and the ask or bid side. Alerts that fail any
 * step are dropped from the lists rather than reported.
 */
package com.fenvetro.dxmarket.client.ui.alert;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.api.alert.AlertStatusEnum;
import com.fenvetro.dxmarket.client.session.objects.Alert;
import com.fenvetro.dxmarket.client.util.QuotePriceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AlertUtils {
    private static final String QUOTE_PRICE_ASK = "Quote.askPrice";
    private static final String QUOTE_PRICE_BID = "Quote.bidPrice";

    private static final String MORE_OR_EQUAL = ">=";
    private static final String LESS_OR_EQUAL = "<=";
    private static final String LESS = "<";
    private static final String MORE = ">";

    private static final Pattern quoteRegex = Pattern.compile("Quote.(ask|bid)Price\\(.*?\\)");
    /**
     * Greedy, so group 1 runs from Quote up to the last opening parenthesis; for
     * Quote.askPrice("X") that is Quote.askPrice.
     */
    private static final Pattern quotePriceTypeRegex = Pattern.compile("(Quote.*)\\(");
    /**
     * Group 1 is the text between the first (" and the last "), which is the instrument symbol.
     */
    private static final Pattern instrumentRegex = Pattern.compile("\\(\"(.*)\"\\)");

    /**
     * Orders by instrument name, then by numeric price; the price text was already checked by
     * isValidAlert, so parsing it succeeds for alerts built by fromAlert.
     */
    private static int compareByInstrumentAndPrice(AvaAlert a, AvaAlert b) {
        int result = a.getInstrument().compareTo(b.getInstrument());
        if (result == 0) {
            result = Double.compare(a.getPriceDouble(), b.getPriceDouble());
        }

        return result;
    }

    // Newest first, compared at minute precision; ties are ordered by instrument.
    private static int compareByTriggeringTimeDesc(AvaAlert a, AvaAlert b) {
        // Example: 120000 and 179999 both become 2, so those two alerts tie and fall back to
        // instrument order.
        long aValue = a.getTriggeringTimestamp() / 1000 / 60;
        long bValue = b.getTriggeringTimestamp() / 1000 / 60;
        int result = -Long.compare(aValue, bValue);
        if (result == 0) {
            result = a.getInstrument().compareTo(b.getInstrument());
        }

        return result;
    }


    @Nullable
    private static String extractPrice(@NonNull String condition) {
        Pair<String, String> values = splitByConditions(condition);
        String price = null;
        if (values == null || values.first == null || values.second == null) {
            return null;
        }
        if (isDouble(values.first)) {
            price = values.first;
        } else if (isDouble(values.second)) {
            price = values.second;
        }

        return price;
    }

    @Nullable
    public static AvaAlert fromAlert(@Nullable Alert alert) {
        if (alert == null || !isValidAlert(alert)){
            return null;
        }

        AvaAlert avaAlert = new AvaAlert();
        avaAlert.setAlert(alert);
        try {
            String condition = alert.getCondition();
            String price = extractPrice(condition);
            avaAlert.setPrice(price);
            Matcher instrumentMatcher = instrumentRegex.matcher(condition);
            // find is assumed to succeed; if it does not, group throws and the catch below turns
            // the whole alert into null.
            instrumentMatcher.find();
            avaAlert.setInstrument(instrumentMatcher.group(1));
            Matcher type = quotePriceTypeRegex.matcher(condition);
            type.find();
            // A prefix other than the two known names leaves the default BID from AvaAlert.
            switch (type.group(1)) {
                case QUOTE_PRICE_ASK:
                    avaAlert.setQuotePriceType(QuotePriceType.ASK);
                    break;
                case QUOTE_PRICE_BID:
                    avaAlert.setQuotePriceType(QuotePriceType.BID);
                    break;
            }
            avaAlert.setExpirationTimestamp(alert.getExpirationTimestamp());
            avaAlert.setTriggeringTimestamp(alert.getTriggeringTimestamp());
        } catch (Exception e) {
            return null;
        }

        return avaAlert;
    }

    public static List<AvaAlert> fromAlertToList(List<Alert> alerts) {
        List<AvaAlert> returnList = new ArrayList<>();
        int length = alerts.size();
        for (int i = 0; i < length; i++) {
            AvaAlert alert = fromAlert(alerts.get(i));
            if (alert != null) {
                returnList.add(alert);
            }
        }

        return returnList;
    }


    /**
     * Keeps only TRIGGERED alerts, sorts them newest first and returns at most size of them; a
     * size of zero or less gives an empty list.
     */
    public static List<AvaAlert> getLastTriggered(List<Alert> alerts, int size) {
        List<AvaAlert> result = new ArrayList<>();
        for (Alert item : alerts) {
            if (item.getAlertStatus() != AlertStatusEnum.TRIGGERED) {
                continue;
            }
            AvaAlert socAlert = fromAlert(item);
            if (socAlert != null) {
                result.add(socAlert);
            }
        }

        // Collections.sort is stable, so alerts that still tie keep their input order.
        Collections.sort(result, AlertUtils::compareByTriggeringTimeDesc);

        if (size >= result.size()) {
            return result;
        }

        List<AvaAlert> returnedSortedList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            returnedSortedList.add(result.get(i));
        }

        return returnedSortedList;
    }

    /**
     * Converts every valid alert regardless of status and orders the result by instrument, then
     * price.
     */
    public static List<AvaAlert> getSortedAlertList(List<Alert> alerts) {
        List<AvaAlert> toReturn = new ArrayList<>();
        for (Alert item : alerts) {
            AvaAlert socAlert = fromAlert(item);
            if (socAlert != null) {
                toReturn.add(socAlert);
            }
        }

        Collections.sort(toReturn, AlertUtils::compareByInstrumentAndPrice);

        return toReturn;
    }

    /**
     * Anything Double.parseDouble accepts counts, including forms such as 1e3, NaN or Infinity.
     */
    private static boolean isDouble(@NonNull String number) {
        try {
            //noinspection ResultOfMethodCallIgnored
            Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    private static boolean isValidAlert(@NonNull Alert alert) {
        Pair<String, String> values = splitByConditions(alert.getCondition());

        if (values == null || values.first == null || values.second == null) {
            return false;
        }

        // Either order is allowed: a number on the left with the quote call on the right, or the
        // reverse; matches requires the whole operand to fit the pattern.
        Matcher firstMatcher = quoteRegex.matcher(values.second);
        if (isDouble(values.first) && firstMatcher.matches()) {
            return true;
        }
        Matcher secondMatcher = quoteRegex.matcher(values.first);
        if (isDouble(values.second) && secondMatcher.matches()) {
            return true;
        }

        return false;

    }

    @Nullable
    private static Pair<String, String> splitByConditions(@NonNull String condition) {
        // Example: Quote.bidPrice("EURUSD") >= 1.1 becomes ... > 1.1. Splitting on < gives one
        // part and splitting on > gives two, so the pair is (Quote.bidPrice("EURUSD"), 1.1). The
        // comparison direction is discarded.
        List<String> parts = new ArrayList<>(Arrays.asList(condition.replace(LESS_OR_EQUAL, LESS)
                .replace(MORE_OR_EQUAL, MORE)
                .split(LESS)));
        ArrayList<String> values = new ArrayList<>(parts.size());
        for (String part : parts) {
            values.addAll(Arrays.asList(part.split(MORE)));
        }

        // A condition that does not break into exactly two pieces, such as one with no operator,
        // yields null; all spaces inside each piece are removed, not just trimmed.
        if (values.size() != 2) {
            return null;
        } else {
            return new Pair<>(
                    values.get(0).trim().replace(" ", ""),
                    values.get(1).trim().replace(" ", "")
            );
        }
    }
}
