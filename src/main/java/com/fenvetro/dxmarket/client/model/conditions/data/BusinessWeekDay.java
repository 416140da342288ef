/*
 * One weekday's number together with its list of trading sessions.
 */
package com.fenvetro.dxmarket.client.model.conditions.data;

import com.fenvetro.mobtr.util.ArrayList;

public interface BusinessWeekDay {

    int getWeekDay();

    ArrayList getSessions();
}
