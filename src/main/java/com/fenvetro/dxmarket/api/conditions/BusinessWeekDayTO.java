/*
 * Represents one business weekday as a day index plus a list of trading sessions, in a form that
 * can be cloned, compared, diffed and patched against another instance, frozen read-only, and
 * written to or read from the custom stream. New instances start at day 0 with the shared
 * `ListTO.EMPTY` session list. The stream layout is superclass data, then sessions, then the day
 * as a compact int, so `readSelf` and `writeSelf` must keep the same order.
 */
package com.fenvetro.dxmarket.api.conditions;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class BusinessWeekDayTO extends DiffableObject implements CustomSerializable {

    /**
     * Shared default returned by `getEmptyInstance`; it is frozen once, when the class loads, so
     * that every caller sees the same unchanged template.
     */
    public static final BusinessWeekDayTO EMPTY = new BusinessWeekDayTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        BusinessWeekDayTO to = new BusinessWeekDayTO();
        copySelf(to);
        return to;
    }

    public void copySelf(BusinessWeekDayTO to) {
        super.copySelf(to);
        to.weekDay = weekDay;
        // The clone gets the same `ListTO` reference, not a copy of the list, so the two instances
        // share one sessions object.
        to.sessions = sessions;
    }

    @Override
    public void diffImpl(DiffableObject d) {
        super.diffImpl(d);
        // The cast requires `d` to be a `BusinessWeekDayTO`; any other subtype of `DiffableObject`
        // fails here with a `ClassCastException`.
        BusinessWeekDayTO o = (BusinessWeekDayTO)d;
        // Each field is replaced by whatever `Util.diff` derives from this value and the matching
        // value of `d`; `patchImpl` applies the reverse step field by field.
        sessions = (ListTO)Util.diff(sessions, o.sessions);
        weekDay = Util.diff(weekDay, o.weekDay);
    }

    @Override
    public boolean equals(Object o) {
        if(!super.equals(o)) {
            return false;
        }
        BusinessWeekDayTO businessweekday = (BusinessWeekDayTO)o;
        if(sessions != null ? !sessions.equals(businessweekday.sessions) : businessweekday.sessions != null) {
            return false;
        }
        // Equality covers the superclass state, the session list's own `equals`, and the day index
        // compared by value.
        return weekDay == businessweekday.weekDay;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ListTO getSessions() {
        return sessions;
    }

    public int getWeekDay() {
        return weekDay;
    }

    @Override
    public int hashCode() {
        int i = super.hashCode();
        i = 31 * i + (sessions != null ? sessions.hashCode() : 0);
        // With a superclass hash h, a sessions hash s and day 3, the result is 31 * (31 * h + s) +
        // 3.
        i = 31 * i + weekDay;
        return i;
    }

    @Override
    public void patchImpl(DiffableObject d) {
        super.patchImpl(d);
        BusinessWeekDayTO o = (BusinessWeekDayTO)d;
        sessions = (ListTO)Util.patch(sessions, o.sessions);
        weekDay = Util.patch(weekDay, o.weekDay);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Versions below 28 are refused before anything is consumed from the stream, so no partial
        // state is read.
        if(protocolVersion < 28) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
        // These reads must mirror the write order in `writeSelf`: sessions first, then the
        // compact-int day.
        sessions = (ListTO)in.readCustomSerializable();
        weekDay = in.readCompactInt();
    }

    @Override
    public boolean setReadOnly() {
        if(super.setReadOnly()) {
            // The list is frozen only on the call where the superclass reports a change of state,
            // and it relies on `sessions` being non-null; `setSessions` passes its argument
            // through `checkIfNull`.
            sessions.setReadOnly();
            return true;
        }
        return false;
    }

    public void setSessions(ListTO sessions) {
        checkReadOnly();
        checkIfNull(sessions);
        this.sessions = sessions;
    }

    public void setWeekDay(int weekDay) {
        checkReadOnly();
        // Only indexes 0 to 6 are accepted; for example, 7 or -1 throws before the field changes.
        if(weekDay < 0 || weekDay > 6) {
            throw new IllegalArgumentException("week day must be in 0..6 range");
        }
        this.weekDay = weekDay;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("BusinessWeekDayTO{sessions=");
        TransferObjectStrings.appendValue(sessions, sb, ", weekDay=");
        sb.append(weekDay).append(", ");
        return TransferObjectStrings.finish(super.toString(), "}", sb);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if(protocolVersion < 28) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        out.writeCustomSerializable(sessions);
        out.writeCompactInt(weekDay);
    }

    private int weekDay = 0;
    private ListTO sessions = ListTO.EMPTY;
}
