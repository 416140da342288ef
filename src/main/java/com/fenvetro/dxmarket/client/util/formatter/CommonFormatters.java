/*
 * Provides shared number and date formatters. Number formatters use one locale chosen at class
 * load. Each getter builds a new DecimalFormat from that locale with a pattern applied, so a
 * caller may alter what it receives without affecting others. Date formatters are public static
 * instances built at class load, most with the default locale.
 */
package com.fenvetro.dxmarket.client.util.formatter;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CommonFormatters {
    public static final String THIN_SPACE = "\u2009";
    /**
     * Fixed at class load, so a later change of the default locale does not reach the number
     * formatters.
     */
    private static final Locale numLocale;
    static {
        // for the Arabic locale numbers are formatted with English (western) digits
        numLocale = Locale.getDefault().getLanguage().equals("ar") ? Locale.ENGLISH : Locale.getDefault();
    }

    private CommonFormatters() {
    }

    public static NumberFormat getDefaultLongFormatter() {
        // Groups thousands and shows up to five fraction digits, dropping trailing zeros.
        return buildNumberFormatter("#,###.#####");
    }

    public static NumberFormat getGeneralDecimalFormatter(int fractionDigits) {
        // With 2 the pattern is "#,##0.##", so 1234.5 prints as 1,234.5 in an English locale.
        return createFromParts("#,##0", decimalPartString("#", fractionDigits));
    }

    public static NumberFormat getGeneralPriceFormatter(int maxFractionDigits) {
        // Fixed fraction digits without grouping: with 3 the pattern is "0.000", so 2.5 prints as
        // 2.500.
        return createFromParts("0", decimalPartString("0", maxFractionDigits));
    }

    public static final DateFormat SIMPLE_DATE_FORMAT = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    public static final DateTimeFormatter SIMPLE_JODA_DATE_FORMAT = DateTimeFormat.shortDateTime();
    public static final DateFormat POSITION_DATE_FORMAT = new SimpleDateFormat("dd MMM HH:mm:ss");

    public static final PeriodFormatter INSURANCE_REMAIN_TIME_FORMAT = new PeriodFormatter();

    public static final DateFormat CHART_LONG_DATE_FORMAT = new SimpleDateFormat("HH:mm dd/MM/yy");
    public static final DateFormat CHART_DATE_FORMAT = new SimpleDateFormat("dd/MM/yy");
    public static final DateFormat CHART_SHORT_DATE_FORMAT = new SimpleDateFormat("MMM yyyy");

    public static final String TRADING_CENTRAL_NEWS_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'";
    public static final String TRADING_CENTRAL_NEWS_FALlBACK_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    public static final SimpleDateFormat CRM_DATE_FORMATTER =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
    /**
     * Date format for alert dates: medium date, short time.
     */
    public static final DateFormat ALERT_DATE_FORMATTER =
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);

    /**
     * Zero gives an empty part, so the pattern has no decimal separator.
     */
    private static String decimalPartString(String s, int count) {
        if (count==0) {
            return "";
        }

        final StringBuilder sb = new StringBuilder(".");
        for (int i = 0; i < count; i++) {
            sb.append(s);
        }
        return sb.toString();
    }

    private static NumberFormat createFromParts(String integerPart, String decimalPart) {
        // The comma and dot in the pattern stand for the locale's grouping and decimal symbols, so
        // a German locale prints 1.234,5.
        final DecimalFormat result = (DecimalFormat) NumberFormat.getInstance(numLocale);
        result.applyPattern(integerPart + decimalPart);
        return result;
    }

    public static NumberFormat getNumberFormatterWithoutSign() {
        // After the semicolon comes a negative subpattern; DecimalFormat takes only its prefix,
        // the U+2212 minus sign, and reuses the positive digits, so -3 prints as −3.00.
        return buildNumberFormatter("#,##0.00;\u2212#");
    }

    public static NumberFormat getNumberFormatterWithoutSignNoCommas() {
        return buildNumberFormatter("#0.00;\u2212#");
    }

    public static NumberFormat getNumberFormatterWithSign() {
        // Example: 1234.5 prints as +1,234.50 and -3 as −3.00.
        return buildNumberFormatter("+#,##0.00;\u2212#");
    }

    public static NumberFormat getNumberFormatterWithSignNoCommas() {
        return buildNumberFormatter("+#0.00;\u2212#");
    }


    public static NumberFormat getDefaultNumberFormatter() {
        return NumberFormat.getNumberInstance(numLocale);
    }

    public static NumberFormat getDefaultPercentFormatter() {
        // No scaling or percent sign is applied: 0.5 prints as 0.5.
        return getDefaultNumberFormatter();
    }

    private static NumberFormat buildNumberFormatter(String format) {
        // default number formatter with a custom pattern applied
        DecimalFormat defaultFormat = (DecimalFormat) getDefaultNumberFormatter();
        defaultFormat.applyPattern(format);
        return defaultFormat;
    }
}
