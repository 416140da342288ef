/*
 * Mutable holder of seven BusinessWeekDay references, one per weekday. TradingHoursBuilder sets
 * every field once, giving each day its own object, and then only reads it. Nothing here checks
 * that a field's stored weekday number matches the field's day. A getter returns null only for a
 * day whose setter was never called.
 */
package com.fenvetro.dxmarket.client.model.conditions.data.impl;

import com.fenvetro.dxmarket.client.model.conditions.data.BusinessWeekDay;
import com.fenvetro.dxmarket.client.model.conditions.data.TradingHours;

public class TradingHoursImpl implements TradingHours {

    /**
     * The fields are null until set; the builder fills all seven before returning the object.
     */
    private BusinessWeekDay friday;
    private BusinessWeekDay monday;
    private BusinessWeekDay saturday;
    private BusinessWeekDay sunday;
    private BusinessWeekDay thursday;
    private BusinessWeekDay tuesday;
    private BusinessWeekDay wednesday;

    @Override
    public BusinessWeekDay getFriday() {
        return friday;
    }

    @Override
    public BusinessWeekDay getMonday() {
        return monday;
    }

    @Override
    public BusinessWeekDay getSaturday() {
        return saturday;
    }

    @Override
    public BusinessWeekDay getSunday() {
        return sunday;
    }

    @Override
    public BusinessWeekDay getThursday() {
        return thursday;
    }

    @Override
    public BusinessWeekDay getTuesday() {
        return tuesday;
    }

    @Override
    public BusinessWeekDay getWednesday() {
        return wednesday;
    }

    /**
     * The setters store the reference without copying, so later changes to the BusinessWeekDay
     * show through the getters.
     */
    public void setFriday(BusinessWeekDay friday) {
        this.friday = friday;
    }

    public void setMonday(BusinessWeekDay monday) {
        this.monday = monday;
    }

    public void setSaturday(BusinessWeekDay saturday) {
        this.saturday = saturday;
    }

    public void setSunday(BusinessWeekDay sunday) {
        this.sunday = sunday;
    }

    public void setThursday(BusinessWeekDay thursday) {
        this.thursday = thursday;
    }

    public void setTuesday(BusinessWeekDay tuesday) {
        this.tuesday = tuesday;
    }

    public void setWednesday(BusinessWeekDay wednesday) {
        this.wednesday = wednesday;
    }
}
