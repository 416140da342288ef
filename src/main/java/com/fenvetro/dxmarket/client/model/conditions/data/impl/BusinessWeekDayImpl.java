/*
 * Mutable holder for one day's number and sessions. TradingHoursBuilder uses 0 for Sunday through
 * 6 for Saturday. The list is stored by reference, so changes made to it later are visible to
 * every reader.
 */
package com.fenvetro.dxmarket.client.model.conditions.data.impl;

import com.fenvetro.dxmarket.client.model.conditions.data.BusinessWeekDay;
import com.fenvetro.mobtr.util.ArrayList;

public class BusinessWeekDayImpl implements BusinessWeekDay {

    private ArrayList sessions;
    private int weekDay;

    @Override
    public ArrayList getSessions() {
        return sessions;
    }

    @Override
    public int getWeekDay() {
        return weekDay;
    }

    /**
     * Keeps the given list itself without copying; null is stored as is.
     */
    public void setSessions(ArrayList sessions) {
        this.sessions = sessions;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }
}
