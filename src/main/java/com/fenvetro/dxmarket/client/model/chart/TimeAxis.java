/*
 * Turns a sequence of candle times, given in seconds, into time labels and decides which fit on
 * screen. buildAxis finds, for each pair of neighbouring times, the coarsest calendar unit and
 * multiple whose boundary lies between them, and stores a TimeAxisLabel with text, scale in
 * seconds, calendar step and fractional offset. buildVisibleLabels walks a candle window right to
 * left, drops overlapping labels in favour of coarser ones and assigns x positions, which the
 * static draw methods render. Day and month names sit in static arrays that the setters replace
 * for every axis.
 */
package com.fenvetro.dxmarket.client.model.chart;

import java.util.Calendar;
import java.util.Vector;

public class TimeAxis {
    private final static int MINUTE_LENGTH = 60;
    private final static int HOUR_LENGTH = 60 * 60;
    private final static int DAY_LENGTH = 24 * 60 * 60;
    private final static int MONTH_LENGTH = DAY_LENGTH * 30;
    private final static int YEAR_LENGTH = DAY_LENGTH * 365;
    /**
     * Allowed multiples of each unit, in STEPS order: index 0 for minutes through 4 for years.
     */
    private final static Vector MULTIPLIERS_VECTOR = new Vector(5);
    static {
        MULTIPLIERS_VECTOR.addElement(new int[] { 1, 5, 10, 15, 30 });
        MULTIPLIERS_VECTOR.addElement(new int[] { 1, 3, 6, 12 });
        MULTIPLIERS_VECTOR.addElement(new int[] { 1, 5, 10, 15 });
        MULTIPLIERS_VECTOR.addElement(new int[] { 1, 3, 6 });
        MULTIPLIERS_VECTOR.addElement(new int[] { 1, 5 });
    }

    private static String[] DAYS_OF_WEEK = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };
    private static String[] MONTHS = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

    /**
     * Ordered finest to coarsest; the Calendar constants for these fields decrease along the list
     * (MINUTE is 12, YEAR is 1), so a larger value means a finer unit.
     */
    private final static int[] STEPS = {
            Calendar.MINUTE, Calendar.HOUR_OF_DAY, Calendar.DATE, Calendar.MONTH, Calendar.YEAR,
    };

    /**
     * Seconds per unit, with a month counted as 30 days and a year as 365.
     */
    private final static int[] STEP_LENGTHS = {
            MINUTE_LENGTH, HOUR_LENGTH, DAY_LENGTH, MONTH_LENGTH, YEAR_LENGTH
    };

    private TimeAxisLabel[] labels;

    public static int getHour(Calendar cal) {
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Returns at most two characters: "5" becomes "05", "45" stays, and longer input is cut to its
     * first two characters.
     */
    public static String addZeros(String n) {
        if (n.length() >= 2) {
            return n.substring(0, 2);
        }

        return "0".concat(n);
    }

    /**
     * Builds new TimeAxis.
     *
     * @param secs date/times in seconds that need labels
     */
    public static TimeAxis buildAxis(int[] secs, int firstCandle, int lastCandle, int itemWidth) {
        TimeAxis axis = new TimeAxis();
        axis.labels = buildLabels(secs, firstCandle, lastCandle, itemWidth);
        return axis;
    }

    /**
     * @param scale label scale in seconds
     */
    private static String buildLabelText(Calendar cal, int scale) {
        // Under a day the label is hours and minutes, under 30 days weekday and day of month,
        // under 365 days the month name, else the year. DAY_OF_WEEK runs 1 (Sunday) to 7 and MONTH
        // 0 to 11, so the name arrays must be Sunday-first and January-first.
        if (scale < DAY_LENGTH) {
            return calculateHourString(cal);
        } else if (scale < MONTH_LENGTH) {
            int dayNumber = cal.get(Calendar.DAY_OF_WEEK) - 1;
            String dayString = DAYS_OF_WEEK[dayNumber];
            int day = cal.get(Calendar.DATE);
            String dayWithNumber;
            dayWithNumber = dayString + " " + String.valueOf(day);
            return dayWithNumber;
        } else if (scale < YEAR_LENGTH) {
            int month = cal.get(Calendar.MONTH);
            return MONTHS[month];
        } else {
            int year = cal.get(Calendar.YEAR);
            return String.valueOf(year);
        }
    }

    private static TimeAxisLabel[] buildLabels(int[] secs, int firstCandle, int lastCandle, int itemWidth) {
        int items = secs.length;
        TimeAxisLabel[] labels = new TimeAxisLabel[items];

        Calendar calendar = Calendar.getInstance();
        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();

        if (items != 0) {
            int[] steps = STEPS;
            int[] stepLength = STEP_LENGTHS;
            Vector multipliers = MULTIPLIERS_VECTOR;

            // Each pair (i-1, i) gets its label in slot i-1, filled from the end backwards so
            // getPreviousStep can read labels already built for later pairs; the last slot is
            // never filled here.
            for (int i = items - 1; i > 0; i--) {
                long itemTimeFloor = secs[i - 1] * 1000L;
                date1.setTimeInMillis(itemTimeFloor);
                long itemTimeCeil = secs[i] * 1000L;
                date2.setTimeInMillis(itemTimeCeil);
                // Tries units from years down to minutes and stops at the first whose field value
                // rises from the earlier time to the later; a field that wraps, such as minutes
                // across an hour, is caught by the coarser unit first, and if no field rises the
                // slot stays null.
                for (int j = steps.length - 1; labels[i - 1] == null && j >= 0; j--) {
                    int step = steps[j];
                    int date2num = date2.get(step);
                    int date1num = date1.get(step);
                    if (date1num < date2num) {
                        int[] multiplier = (int[]) multipliers.elementAt(j);
                        // When the nearest later label uses a finer unit than this one, only the
                        // plain unit is allowed and no multiple applies.
                        if (i < items - 1 && getPreviousStep(labels, i) > step) {
                            multiplier = new int[]{ 1 };
                        }
                        // Largest multiple first, so the label marks the coarsest boundary
                        // crossed: from 10:13 to 10:16, 30 gives 0 and 0, but 15 gives 0 and 1, so
                        // the scale is 900 seconds.
                        for (int k = multiplier.length - 1; k >= 0; k--) {
                            int mult = multiplier[k];
                            if (date1num / mult < date2num / mult) {
                                int scale = stepLength[j] * mult;

                                // The later time is rounded down to that boundary, and the offset
                                // is its distance back from the later time as a fraction of the
                                // interval: 10:15 is 60 of 180 seconds back from 10:16, so the
                                // offset is 1/3.
                                long labelFloor = setCal(calendar, step, mult, itemTimeCeil);
                                double offset = (double) (labelFloor - itemTimeCeil) / (itemTimeFloor - itemTimeCeil);
                                labels[i - 1] = new TimeAxisLabel(buildLabelText(calendar, scale), scale, offset, step);
                                break;
                            }
                        }
                    }
                }
            }

            TimeAxisLabel firstLabel = labels[0];

            // A single item, or an empty first slot, returns the array as it is, null holes
            // included.
            if (items == 1 || firstLabel == null) {
                return labels;
            } else {
                // Otherwise the result gets a new first label at secs[0] itself, offset 0, reusing
                // the first label's scale and step, followed by the non-null labels packed in
                // order; the idx check keeps the copy inside the array.
                TimeAxisLabel[] oldTimeAxisWithoutNull = new TimeAxisLabel[items];
                calendar.setTimeInMillis(secs[0] * 1000L);
                int scale = firstLabel.getScale();
                int firstLabelStep = firstLabel.getStep();
                oldTimeAxisWithoutNull[0] = new TimeAxisLabel(buildLabelText(calendar, scale), scale, 0.0D, firstLabelStep);
                int idx = 1;
                for (int i = 0; i < items; ++i) {
                    if (labels[i] == null || idx >= items) {
                        continue;
                    }
                    oldTimeAxisWithoutNull[idx] = labels[i];
                    ++idx;
                }
                return oldTimeAxisWithoutNull;
            }
        } else {
            return labels;
        }
    }

    /**
     * Calculates label time in hour:minute form.
     *
     * @param cal calendar object with preset time.
     */
    public static String calculateHourString(Calendar cal) {
        // Hours are not padded while minutes are, giving forms like 9:05.
        StringBuilder str = new StringBuilder();
        str.append(getHour(cal))
           .append(":")
           .append(addZeros(String.valueOf(cal.get(Calendar.MINUTE))));
        return str.toString();
    }

    /**
     * Draws time axis.
     *
     * @param timeAxisArrayList time axis items
     */
    public static void drawAxis(Vector timeAxisArrayList, ChartGraphics awt, int compositeColor) {
            // Each label's text is centred on the x position set by buildVisibleLabels.
            awt.setColor(compositeColor);
            for (int i = 0; i < timeAxisArrayList.size(); ++i) {
                TimeAxisLabel timeAxisLabel = (TimeAxisLabel) timeAxisArrayList.get(i);
                String txt = timeAxisLabel.getText();
                awt.drawString(
                    timeAxisLabel.getXPos() - awt.getStringWidth(txt) / 2, 0, txt
                );
            }
        }

    public static void drawDots(Vector timeAxisArrayList, ChartGraphics awt, int axisDotColor) {
            awt.setColor(axisDotColor);
            for (int i = 0; i < timeAxisArrayList.size(); ++i) {
                TimeAxisLabel tal = (TimeAxisLabel) timeAxisArrayList.get(i);
                int xpos = tal.getXPos();
                awt.fillRect(xpos - 1, -1, xpos + 1, 1);
            }
        }

    public static void drawVerticals(Vector timeAxisArrayList, ChartGraphics awt, DashProperties dashProperties,
                                     int compositeColor, int start, int height, boolean isDraw) {
            awt.setColor(compositeColor);

            for (int i = 0; i < timeAxisArrayList.size(); ++i) {
                TimeAxisLabel tal = (TimeAxisLabel) timeAxisArrayList.get(i);
                int xpos = tal.getXPos();
                // isDraw true draws a dashed line with the gap and stroke lengths from
                // dashProperties; false draws a solid line.
                if (!isDraw) {
                    awt.drawLine(xpos, start, xpos, height);
                } else {
                    int space = dashProperties.getDashedLineGapLength();
                    int dash = dashProperties.getDashedLineStrokeLength();
                    awt.drawDashedLine(xpos, start, xpos, height, space, dash);
                }
            }
        }

    /**
     * Step of the first non-null label at index i or later, or -1 if there is none.
     */
    private static int getPreviousStep(TimeAxisLabel[] labels, int i) {
        for (int j = i; j < labels.length; j++) {
            if (labels[j] != null) {
                return labels[j].getStep();
            }
        }
        return -1;
    }

    /**
     * Sets calendar with chosen parameters.
     *
     * @param cal        calendar object that should be set.
     * @param step       step wanted in label.
     * @param multiplier step scale
     * @param itemTime   time that is displayed on graphics.
     * @return rounded time in milliseconds.
     */
    private static long setCal(Calendar cal, int step, int multiplier, long itemTime) {
        // Clears seconds and milliseconds, rounds the chosen unit down to a multiple of multiplier
        // and resets each finer unit to its start. Day of month starts at 1, so a rounded 0 (day 7
        // with multiplier 10) becomes 1; months are 0-based, so with multiplier 3 month 4 rounds
        // to 3.
        cal.setTimeInMillis(itemTime);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        if (step == Calendar.MINUTE) {
            cal.set(Calendar.MINUTE, (cal.get(Calendar.MINUTE) / multiplier) * multiplier);
        } else {
            cal.set(Calendar.MINUTE, 0);
            if (step == Calendar.HOUR_OF_DAY) {
                cal.set(Calendar.HOUR_OF_DAY, (cal.get(Calendar.HOUR_OF_DAY) / multiplier) * multiplier);
            } else {
                cal.set(Calendar.HOUR_OF_DAY, 0);
                if (step == Calendar.DATE) {
                    int dayOfMonth = (cal.get(Calendar.DATE) / multiplier) * multiplier;
                    cal.set(Calendar.DATE, dayOfMonth == 0 ? 1 : dayOfMonth);
                } else {
                    cal.set(Calendar.DATE, 1);
                    if (step == Calendar.MONTH) {
                        cal.set(Calendar.MONTH, (cal.get(Calendar.MONTH) / multiplier) * multiplier);
                    } else {
                        cal.set(Calendar.MONTH, 0);
                        cal.set(Calendar.YEAR, (cal.get(Calendar.YEAR) / multiplier) * multiplier);
                    }
                }
            }
        }
        return cal.getTimeInMillis();
    }

    /**
     * Replaces the shared array for every axis; needs seven entries, Sunday first.
     */
    public static void setDaysLabels(String[] daysLabels) {
        TimeAxis.DAYS_OF_WEEK = daysLabels;
    }

    /**
     * Sets months labels from {months}
     *
     * @param months months label array
     */
    public static void setMonthsLabels(String[] months) {
        // Replaces the shared array for every axis; needs twelve entries, January first.
        TimeAxis.MONTHS = months;
    }

    /**
     * Calculates visible label block.
     *
     * @param labelWidth width reserved for a label
     */
    public Vector buildVisibleLabels(int firstCandle, int lastCandle, int minLabelWidth,
                                     int itemWidth, int labelWidth) {
        Vector visibleLabels = new Vector(20);

        // Labels whose scale, doubled, is below this threshold are skipped as too fine for the
        // current zoom.
        int scale = (int) ((float) minLabelWidth * labelWidth / itemWidth);

        // labels is set only by buildAxis; an axis created any other way has null labels and this
        // throws.
        TimeAxisLabel[] timeAxis = labels;
        int itemsCount = timeAxis.length;
        if (lastCandle >= itemsCount) {
            lastCandle = itemsCount - 1;
        }
        if (firstCandle < 0) {
            firstCandle = 0;
        }

        TimeAxisLabel fctl = null;
        int xPos = 0; // left position stored for fctl

        // Walks right to left holding one pending label fctl and its position. A label ending at
        // or left of the pending one commits the pending and becomes pending itself; an
        // overlapping label is dropped when it is no coarser, or when it shares the pending step
        // and the last committed label is finer than the pending, else it replaces the pending.
        // Results come out right to left.
        for (int i = lastCandle; i >= firstCandle; --i) {
            TimeAxisLabel tal = timeAxis[i];
            if (tal == null || tal.getScale() * 2 < scale) {
                continue;
            }

            // Centre of candle i moved left by the offset: itemWidth 10, i 3, offset 0.5 gives 5 +
            // 30 - 5 = 30.
            int item_pos = itemWidth / 2 + itemWidth * i - (int) (tal.getOffset() * itemWidth);

            if (fctl != null) {
                if (item_pos + labelWidth <= xPos) {
                    // setXPos writes into the stored label object itself, so the position stays
                    // until a later call overwrites it.
                    fctl.setXPos(xPos);
                    visibleLabels.addElement(fctl);
                } else if ((tal.getStep() == fctl.getStep() && visibleLabels.size() > 0
                        && ((TimeAxisLabel) visibleLabels.get(visibleLabels.size() - 1)).getScale() < fctl.getScale())
                        || tal.getScale() <= fctl.getScale())
                {
                    continue;
                }
            }

            fctl = tal;
            xPos = item_pos;
        }

        // The last pending label has no left neighbour to test against, so it is kept.
        if (fctl != null) {
            fctl.setXPos(xPos);
            visibleLabels.addElement(fctl);
        }

        return visibleLabels;
    }
}
