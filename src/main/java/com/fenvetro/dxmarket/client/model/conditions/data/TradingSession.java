/*
 * One trading period within a day, kept as milliseconds from midnight and as HH:MM text.
 */
package com.fenvetro.dxmarket.client.model.conditions.data;

public interface TradingSession {
    public long getEndTime();
    public String getEndTimeString();
    public long getStartTime();
    public String getStartTimeString();
}
