/*
 * Holds one event's type, severity and time as a diffable, serializable value. Every setter first
 * calls checkReadOnly, and the object setters also reject null, so both enum fields stay non-null
 * from their defaults onward. diffImpl and patchImpl run the superclass step first and then go
 * field by field through Util. equals and hashCode cover the same three fields. writeSelf and
 * readSelf must keep the same field order: type, severity, time.
 */
package com.fenvetro.dxmarket.api.events;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Event with its type, severity and time.
 */
public class EventTO extends DiffableObject implements CustomSerializable {
	/**
	 * Shared default instance, frozen by the static block below; getEmptyInstance returns it.
	 */
	public static final EventTO EMPTY = new EventTO();

	static {
		EMPTY.setReadOnly();
	}

	/**
	 * Event severity.
	 */
	private EventSeverityEnum severity = EventSeverityEnum.NORMAL;
	/**
	 * Event type.
	 */
	private EventTypeEnum eventType = EventTypeEnum.PLACED_ORDER_EVENT;
	/**
	 * Time when event occurred.
	 */
	private long time;

	public EventSeverityEnum getSeverity() {
		return severity;
	}

	public EventTypeEnum getEventType() {
		return eventType;
	}

	/**
	 * Returns time when event occurred.
	 *
	 * @return time when event occurred.
	 */
	public long getTime() {
		return time;
	}

public void setEventType(EventTypeEnum eventType) {
	checkReadOnly();
	// Keeping eventType non-null matters because setReadOnly calls eventType.setReadOnly() without
	// a null check.
	checkIfNull(eventType);

		this.eventType = eventType;
}
public void setSeverity(EventSeverityEnum severity) {
	checkReadOnly();
	checkIfNull(severity);

		this.severity = severity;
}
/**
 * Sets time when event occurred.
 *
 * @param time the time when event occurred.
 */
public void setTime(long time) {
	checkReadOnly();

		this.time = time;
}
/**
 * Shallow copy: dest shares the same enum constants, and only the references are assigned.
 */
public void copySelf(EventTO dest) {
	super.copySelf(dest);
	dest.severity = severity;
	dest.eventType = eventType;
	dest.time = time;
}

public Object cloneInternal() {
	EventTO dest = new EventTO();
	copySelf(dest);
	return dest;
}
public void diffImpl(DiffableObject base) {
	super.diffImpl(base);
	EventTO p = (EventTO)base;
	// Each field is replaced by Util's diff of it against the matching field of base. patchImpl
	// undoes this with Util.patch over the same fields.
	eventType = (EventTypeEnum)Util.diff(eventType, p.eventType);
	severity = (EventSeverityEnum)Util.diff(severity, p.severity);
	time = Util.diff(time, p.time);
}
public boolean equals(Object that) {
	if (!super.equals(that)) {
		return false;
	}

	EventTO y = (EventTO)that;

	if (eventType != null ? !eventType.equals(y.eventType) : y.eventType != null) {
		return false;
	}
	if (severity != null ? !severity.equals(y.severity) : y.severity != null) {
		return false;
	}
	if (time != y.time) {
		return false;
	}

	return true;
}
public DiffableObject getEmptyInstance() {
	return EMPTY;
}
public int hashCode() {
	int result = super.hashCode();
	result = 31*result + (eventType != null ? eventType.hashCode() : 0);
	result = 31*result + (severity != null ? severity.hashCode() : 0);
	// Casting to int keeps only the low 32 bits of time. For example, 4294967296L and 0L both add
	// 0 to the hash.
	result = 31*result + (int)time;
	return result;
}
public void patchImpl(DiffableObject base) {
	super.patchImpl(base);
	EventTO p = (EventTO)base;
	eventType = (EventTypeEnum)Util.patch(eventType, p.eventType);
	severity = (EventSeverityEnum)Util.patch(severity, p.severity);
	time = Util.patch(time, p.time);
}
public boolean setReadOnly() {
	if (super.setReadOnly()) {
		// The enums are frozen only when super.setReadOnly() reports a change, so a later call to
		// this method does nothing more.
		eventType.setReadOnly();
		severity.setReadOnly();
		return true;
	} else {
		return false;
	}
}

public void readSelf(CustomInputStream in) throws IOException {
	final int __version = in.getProtocolVersion();
	if( __version < 1 ) {
		throw new InvalidObjectException(
			"Unable to serialize/deserialize this class for protocol version "+__version );
	}
	super.readSelf( in );
	// Fields are read in the same order writeSelf wrote them: type, severity, then time. Changing
	// one side without the other corrupts the stream.
	eventType = (EventTypeEnum)in.readCustomSerializable();
	severity = (EventSeverityEnum)in.readCustomSerializable();
	// Time uses the stream's compact long encoding, which matches writeCompactLong in writeSelf.
	time = in.readCompactLong();
}

public void writeSelf(CustomOutputStream out) throws IOException {
	final int __version = out.getProtocolVersion();
	if( __version < 1 ) {
		throw new InvalidObjectException(
			"Unable to serialize/deserialize this class for protocol version "+__version );
	}
	super.writeSelf( out );
	out.writeCustomSerializable(eventType);
	out.writeCustomSerializable(severity);
	out.writeCompactLong(time);
}

public String toString() {
    StringBuffer sb = new StringBuffer(256);
    sb.append("EventTO{");
    sb.append("eventType=").append(eventType);
    sb.append(", severity=").append(severity);
    sb.append(", time=").append(time);
    sb.append(", ");
        
    sb.append(super.toString());
    sb.append("}");
    return sb.toString();
}




}
