/*
 * Holds one session's start and end in milliseconds from the start of the day. Each setter also
 * refreshes the matching HH:MM text, so a merge that changes the end time keeps the text in step.
 */
package com.fenvetro.dxmarket.client.model.conditions.data.impl;

import com.fenvetro.dxmarket.client.model.conditions.data.TradingSession;

public class TradingSessionImpl implements TradingSession {

    private long endTime;
    private String endTimeString;
    private long startTime;
    private String startTimeString;

    /**
     * Integer division drops seconds. For example, 79,200,000 ms gives 1320 min, h = 22, m = 0,
     * which prints as "22:00", and a session ending at midnight prints as "24:00".
     */
    private String buildTimeString(long time) {
        long min = (time / 1000 / 60);
        long h = min / 60;
        long m = min % 60;
        return String.format("%02d:%02d", h, m);
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public String getEndTimeString() {
        return endTimeString;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public String getStartTimeString() {
        return startTimeString;
    }

    /**
     * The text is rebuilt here, which is the only place it is set.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        this.endTimeString = buildTimeString(this.endTime);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        this.startTimeString = buildTimeString(this.startTime);
    }
}
