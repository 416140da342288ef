/*
 * Weekly schedule with one BusinessWeekDay per day; TradingHoursBuilder sets all seven, each with
 * a list that may be empty.
 */
package com.fenvetro.dxmarket.client.model.conditions.data;

public interface TradingHours {

    BusinessWeekDay getFriday();

    BusinessWeekDay getMonday();

    BusinessWeekDay getSaturday();

    BusinessWeekDay getSunday();

    BusinessWeekDay getThursday();

    BusinessWeekDay getTuesday();

    BusinessWeekDay getWednesday();
}
