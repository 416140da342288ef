/*
 * Turns a week of trading sessions, timed in milliseconds from the start of their day, into a
 * TradingHours shifted by an offset. getTradingHours adds the offset and moves or splits any
 * session that crosses midnight into the neighbouring day, wrapping between Saturday and Sunday.
 * It collects the pieces in a seven-slot array indexed by weekday. prepareAndGetDaySessions then
 * reads that shared array once per day and merges sessions that touch, overlap or lie within a
 * minute of each other.
 */
package com.fenvetro.dxmarket.client.model.conditions;

import com.fenvetro.dxmarket.api.conditions.BusinessWeekDayTO;
import com.fenvetro.dxmarket.api.conditions.TradingSessionTO;
import com.fenvetro.dxmarket.client.model.conditions.data.TradingHours;
import com.fenvetro.dxmarket.client.model.conditions.data.TradingSession;
import com.fenvetro.dxmarket.client.model.conditions.data.impl.BusinessWeekDayImpl;
import com.fenvetro.dxmarket.client.model.conditions.data.impl.TradingHoursImpl;
import com.fenvetro.dxmarket.client.model.conditions.data.impl.TradingSessionImpl;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.util.ArrayList;

class TradingHoursBuilder {

    private static final long ONE_MIN_MS = 1000 * 60;
    /**
     * 86,400,000 ms, which still fits in int, so the int product does not overflow.
     */
    private static final long ONE_DAY_MS = 1000 * 60 * 60 * 24;

    /**
     * Numbering runs from 0 for Sunday to 6 for Saturday and doubles as the index into the
     * sessions array.
     */
    private static final int MONDAY = 1;
    private static final int TUESDAY = 2;
    private static final int WEDNESDAY = 3;
    private static final int THURSDAY = 4;
    private static final int FRIDAY = 5;
    private static final int SATURDAY = 6;
    private static final int SUNDAY = 0;

    private ArrayList getSessionsForDay(int day, ArrayList[] sessions) {
        ArrayList sessionsForDay = sessions[day];
        if (sessionsForDay == null) {
            sessionsForDay = new ArrayList();
            sessions[day] = sessionsForDay;
        }
        return sessionsForDay;
    }

    private ArrayList getSessionsForNextDay(int day, ArrayList[] sessions) {
        day++;
        // Saturday (6) plus one wraps to Sunday (0).
        day = day > SATURDAY ? SUNDAY : day;
        return getSessionsForDay(day, sessions);
    }

    private ArrayList getSessionsForPreviousDay(int day, ArrayList[] sessions) {
        day--;
        // Sunday (0) minus one wraps to Saturday (6).
        day = day < SUNDAY ? SATURDAY : day;
        return getSessionsForDay(day, sessions);
    }

    private TradingSession buildTradingSession(long start, long end) {
        TradingSessionImpl session = new TradingSessionImpl();
        session.setStartTime(start);
        session.setEndTime(end);
        return session;
    }

    /**
     * The offset is added unchanged to millisecond times, so it is read as milliseconds. A weekday
     * outside 0 to 6 throws on the array index, and repeated weekdays append to the same list.
     */
    public TradingHours getTradingHours(ListTO weekDays, int offset) {
        BusinessWeekDayTO days[] = new BusinessWeekDayTO[weekDays.size()];
        for (int i = 0; i < weekDays.size(); i++) {
            days[i] = (BusinessWeekDayTO) weekDays.get(i);
        }

        ArrayList sessions[] = new ArrayList[7];

        for (int i = 0; i < days.length; i++) {
            BusinessWeekDayTO day = days[i];
            ArrayList sessionsForPreviousDay = getSessionsForPreviousDay(day.getWeekDay(), sessions);
            ArrayList sessionsForDay = getSessionsForDay(day.getWeekDay(), sessions);
            ArrayList sessionsForNextDay = getSessionsForNextDay(day.getWeekDay(), sessions);

            for (TradingSessionTO originSession : (Iterable<TradingSessionTO>) day.getSessions()) {
                // Spilled pieces are appended after whatever the target day already holds, so a
                // list follows input order, not time order.
                long startTime = originSession.getStartTime() + offset;
                long endTime = originSession.getEndTime() + offset;

                // Zero-length sessions are skipped.
                if (startTime == endTime) {
                    continue;
                }

                // Sessions shifted by the offset may spill over into the neighbouring days
                if (endTime <= 0) {
                    // With an offset of -3 h, 01:00–03:00 becomes -2 h to 0 and lands whole on the
                    // previous day as 22:00–24:00.
                    sessionsForPreviousDay.add(buildTradingSession(startTime + ONE_DAY_MS, endTime + ONE_DAY_MS));
                } else if (startTime < 0 && endTime <= ONE_DAY_MS) {
                    sessionsForPreviousDay.add(buildTradingSession(startTime + ONE_DAY_MS, ONE_DAY_MS));
                    sessionsForDay.add(buildTradingSession(0, endTime));
                } else if (endTime <= ONE_DAY_MS) {
                    sessionsForDay.add(buildTradingSession(startTime, endTime));
                } else if (startTime < ONE_DAY_MS) {
                    sessionsForDay.add(buildTradingSession(startTime, ONE_DAY_MS));
                    sessionsForNextDay.add(buildTradingSession(0, endTime - ONE_DAY_MS));
                } else {
                    // The shifted start is at or past midnight, e.g. 22:00–23:00 with +3 h becomes
                    // 01:00–02:00 on the next day.
                    sessionsForNextDay.add(buildTradingSession(startTime - ONE_DAY_MS, endTime - ONE_DAY_MS));
                }
            }
        }

        // Every weekday gets a BusinessWeekDay, with an empty list when no session landed on it.
        TradingHoursImpl tradingHours = new TradingHoursImpl();
        tradingHours.setMonday(prepareAndGetDaySessions(MONDAY, sessions));
        tradingHours.setTuesday(prepareAndGetDaySessions(TUESDAY, sessions));
        tradingHours.setWednesday(prepareAndGetDaySessions(WEDNESDAY, sessions));
        tradingHours.setThursday(prepareAndGetDaySessions(THURSDAY, sessions));
        tradingHours.setFriday(prepareAndGetDaySessions(FRIDAY, sessions));
        tradingHours.setSaturday(prepareAndGetDaySessions(SATURDAY, sessions));
        tradingHours.setSunday(prepareAndGetDaySessions(SUNDAY, sessions));
        return tradingHours;
    }

    private BusinessWeekDayImpl prepareAndGetDaySessions(int day, ArrayList[] createdSessions) {
        ArrayList sessions = createdSessions[day];
        // Days not named in the input and not next to a named day are still null here.
        if (sessions == null) {
            sessions = new ArrayList();
            createdSessions[day] = sessions;
        }

        // Merge sessions separated by no more than a minute
        ArrayList correctSessions = new ArrayList();
        TradingSessionImpl prev = null;
        for (int i = 0; i < sessions.size(); i++) {
            TradingSessionImpl session = (TradingSessionImpl) sessions.get(i);
            // Only adjacent entries merge, in list order, and only when the later start is not
            // before the earlier start. A gap up to 60,000 ms, or an overlap, extends prev in
            // place, so 00:00–12:00 followed by 12:00–24:00 becomes 00:00–24:00.
            if (prev != null && session.getStartTime() >= prev.getStartTime()
                    && (session.getStartTime() - prev.getEndTime() <= ONE_MIN_MS)) {
                prev.setEndTime(session.getEndTime());
            } else {
                correctSessions.add(session);
                prev = session;
            }
        }

        BusinessWeekDayImpl businessWeekDay = new BusinessWeekDayImpl();
        businessWeekDay.setWeekDay(day);
        businessWeekDay.setSessions(correctSessions);
        return businessWeekDay;
    }
}
